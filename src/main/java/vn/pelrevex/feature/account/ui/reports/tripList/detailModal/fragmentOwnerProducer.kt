/*
 * Returns a lambda that always yields this same fragment instance.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.fragment.app.Fragment

internal fun Fragment.fragmentOwnerProducer(): () -> Fragment = { this }
