/*
 * Wraps FragmentDeviceListGalaxyBinding.inflate as a function of inflater, optional parent and
 * attach flag, so it can be passed wherever a binding factory function is expected.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDeviceListGalaxyBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListGalaxyBinding {
    override fun invoke(
        inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean
    ): FragmentDeviceListGalaxyBinding = FragmentDeviceListGalaxyBinding.inflate(inflater, group, attachToParent)
}
