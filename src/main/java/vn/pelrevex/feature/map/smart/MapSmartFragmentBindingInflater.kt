/*
 * Wraps FragmentMapSmartBinding.inflate as a function value of type (LayoutInflater, ViewGroup?,
 * Boolean) -> binding, so it can be passed wherever an inflater function is expected.
 */
package vn.pelrevex.feature.map.smart

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.map.databinding.FragmentMapSmartBinding

internal object MapSmartFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapSmartBinding {
    /**
     * The arguments go to inflate unchanged, including a null group and the attachToParent flag.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentMapSmartBinding = FragmentMapSmartBinding.inflate(inflater, group, attachToParent)
}
