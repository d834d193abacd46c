/*
 * Applies each emitted map layer to ExoLiveFragment's views, inside the coroutine that collects
 * the flow.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the map layer (a GoogleMap MAP_TYPE_* value): the layer icon is toggled before the
 * fragment's own map layer UI. A value that is not an Int throws ClassCastException.
 */
internal class ExoLiveBindTo4Collector(private val fragment: ExoLiveFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value also fails this cast, since the target type is non-null Int.
        val layer = value as Int
        fragment.binding.mapLayerView.toggleLayerIcon(layer)
        fragment.updateMapLayerUI(layer)
    }
}
