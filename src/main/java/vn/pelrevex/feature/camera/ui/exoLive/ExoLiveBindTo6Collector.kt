package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.camera.Camera

internal class ExoLiveBindTo6Collector(private val fragment: ExoLiveFragment) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Only the Camera elements of the list go to handleCameraList.
        fragment.handleCameraList(value.filterIsInstance<Camera>())
    }
}
