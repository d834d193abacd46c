/*
 * A single function object that inflates FragmentDeviceEditBinding, so it can be passed wherever a
 * three-argument inflate lambda is expected.
 */
package vn.pelrevex.feature.device.device_edit

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDeviceEditBinding

internal object DeviceEditBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceEditBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentDeviceEditBinding {
        return FragmentDeviceEditBinding.inflate(inflater, group, attachToParent)
    }
}
