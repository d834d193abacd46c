/*
 * Wraps the generated binding's inflate call in a three-argument function object, so this one
 * instance can be passed wherever an inflater function for this fragment's binding is expected.
 */
package vn.pelrevex.feature.device.tracking.professional

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingProfessionalBinding

// Inflates the view binding of DeviceTrackingProfessionalFragment
internal object DeviceTrackingProfessionalBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingProfessionalBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentDeviceTrackingProfessionalBinding {
        // All three arguments are passed on unchanged, so the caller decides whether the root view
        // is attached to the container.
        return FragmentDeviceTrackingProfessionalBinding.inflate(inflater, container, attachToRoot)
    }
}
