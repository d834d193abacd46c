/*
 * Wraps FragmentDeviceRenewalBinding.inflate as a function value, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentDeviceRenewalBinding

internal object DeviceRenewalFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceRenewalBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDeviceRenewalBinding {
        // group may be null; attachToParent decides whether the root joins it.
        return FragmentDeviceRenewalBinding.inflate(inflater, group, attachToParent)
    }
}
