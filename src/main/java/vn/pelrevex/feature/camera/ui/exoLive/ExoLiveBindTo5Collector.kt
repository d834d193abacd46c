package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.camera.databinding.FragmentExoLiveBinding

internal class ExoLiveBindTo5Collector(private val fragment: ExoLiveFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The cast below throws if binding is not FragmentExoLiveBinding; the icon toggles before
        // the fragment's own traffic UI.
        val isShow = value
        (fragment.binding as FragmentExoLiveBinding).mapLayerView.toggleTrafficIcon(isShow)
        fragment.updateMapTrafficUI(isShow)
    }
}
