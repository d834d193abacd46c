/*
 * Adapts FragmentDeviceModifyServiceExpiryBinding.inflate to a three-argument function, so it can
 * be passed wherever a binding factory is expected.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentDeviceModifyServiceExpiryBinding

internal object FragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDeviceModifyServiceExpiryBinding> {
    /**
     * The Boolean is passed unchanged as inflate's attach-to-parent flag.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, load: Boolean): FragmentDeviceModifyServiceExpiryBinding {
        return FragmentDeviceModifyServiceExpiryBinding.inflate(inflater, group, load)
    }
}
