/*
 * Adapts the generated binding's inflate call to a three-argument function, so code that takes an
 * inflater lambda can create FragmentExoPlaybackBinding views.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.camera.databinding.FragmentExoPlaybackBinding

private object ExoPlaybackFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    FragmentExoPlaybackBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentExoPlaybackBinding = FragmentExoPlaybackBinding.inflate(inflater, parent, attachToParent)
}
