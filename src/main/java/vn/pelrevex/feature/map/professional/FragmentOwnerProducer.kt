/*
 * Supplies the fragment itself as the owner, captured by the returned lambda.
 */
package vn.pelrevex.feature.map.professional

import androidx.fragment.app.Fragment

private fun Fragment.ownerProducer(): () -> Fragment = { this }
