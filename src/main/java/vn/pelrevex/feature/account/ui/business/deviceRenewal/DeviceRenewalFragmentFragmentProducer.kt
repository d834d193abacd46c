/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.fragment.app.Fragment

internal class DeviceRenewalFragmentFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
