/*
 * Wraps FragmentMapCommonBinding inflation in a single function value, so code that expects a
 * three-argument inflater lambda can take it without building a new lambda each time.
 */
package vn.pelrevex.feature.map.common

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.map.databinding.FragmentMapCommonBinding

private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapCommonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMapCommonBinding =
        FragmentMapCommonBinding.inflate(inflater, container, attachToParent)
}
