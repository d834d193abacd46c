package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

internal class ExoLiveBindTo5Collector(private val fragment: ExoLiveFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The icon toggles before the fragment's own traffic UI.
        fragment.binding.mapLayerView.toggleTrafficIcon(value)
        fragment.updateMapTrafficUI(value)
    }
}
