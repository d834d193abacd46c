/*
 * Inflates FragmentDeviceTrackingBasicBinding as a function object, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) inflater can use this one shared instance.
 */
package vn.pelrevex.feature.device.tracking.basic

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBasicBinding

internal object DeviceTrackingBasicBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingBasicBinding {
    /**
     * The attach flag is passed through unchanged, and when it is true the inflated root is added
     * to parent.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): FragmentDeviceTrackingBasicBinding = FragmentDeviceTrackingBasicBinding.inflate(inflater, parent, attach)
}
