/*
 * A single function object that inflates FragmentExoLiveBinding, for code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) factory.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.camera.databinding.FragmentExoLiveBinding

internal object ExoLiveFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentExoLiveBinding {
    /**
     * Passes all three arguments straight through. When attachToParent is true and parent is
     * non-null, the inflated root is added to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentExoLiveBinding = FragmentExoLiveBinding.inflate(inflater, parent, attachToParent)
}
