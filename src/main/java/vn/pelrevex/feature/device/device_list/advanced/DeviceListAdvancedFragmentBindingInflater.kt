/*
 * Exposes the advanced device list binding's inflate call as a plain function value.
 */
package vn.pelrevex.feature.device.device_list.advanced

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDeviceListAdvancedBinding

/**
 * The parent group may be null, and the Boolean says whether to attach the inflated view to it.
 */
private typealias FragmentDeviceListAdvancedBindingInflater = (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListAdvancedBinding

/**
 * Inflates binding for [DeviceListAdvancedFragment].
 */
internal val deviceListAdvancedBindingInflater: FragmentDeviceListAdvancedBindingInflater =
    { inflater, group, attachToParent -> FragmentDeviceListAdvancedBinding.inflate(inflater, group, attachToParent) }
