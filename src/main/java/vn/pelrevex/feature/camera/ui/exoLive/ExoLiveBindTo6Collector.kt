package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

internal class ExoLiveBindTo6Collector(private val fragment: ExoLiveFragment) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The whole list, with unchecked element type, goes to handleCameraList as is.
        val cams = value
        fragment.handleCameraList(cams)
    }
}
