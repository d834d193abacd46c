/*
 * Adapts FragmentDeviceAddBinding.inflate to a three-argument function value, so it can be passed
 * wherever an inflater lambda is expected.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding

/**
 * As a singleton object, every caller shares the same function instance.
 */
internal object DeviceImportBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceAddBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDeviceAddBinding {
        return FragmentDeviceAddBinding.inflate(inflater, parent, attachToParent)
    }
}
