/*
 * Wraps the generated FragmentMapBasicBinding.inflate as a plain function value, so it can be
 * passed wherever a binding factory of this shape is expected.
 */
package vn.pelrevex.feature.map.basic

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.map.databinding.FragmentMapBasicBinding

internal object MapBasicBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapBasicBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentMapBasicBinding = FragmentMapBasicBinding.inflate(inflater, container, attachToRoot)
}
