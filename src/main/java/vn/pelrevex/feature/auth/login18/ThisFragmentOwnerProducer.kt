/*
 * Supplies the given fragment itself as the owner on every call.
 */
package vn.pelrevex.feature.auth.login18

import androidx.fragment.app.Fragment

private fun ThisFragmentOwnerProducer(fragment: Fragment): () -> Fragment = { fragment }
