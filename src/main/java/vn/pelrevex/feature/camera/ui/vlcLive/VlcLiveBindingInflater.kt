/*
 * Wraps FragmentVlcLiveBinding.inflate as a plain function value, so it can be passed wherever an
 * inflater lambda is expected.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.camera.databinding.FragmentVlcLiveBinding

internal object VlcLiveBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVlcLiveBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) = FragmentVlcLiveBinding.inflate(inflater, container, attach)
}
