/*
 * Wraps FragmentMapAdvancedBinding.inflate as a singleton function object, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) inflater function is expected.
 */
package vn.pelrevex.feature.map.advanced

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.map.databinding.FragmentMapAdvancedBinding

internal object MapAdvancedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapAdvancedBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMapAdvancedBinding = FragmentMapAdvancedBinding.inflate(inflater, viewGroup, attachToParent)
}
