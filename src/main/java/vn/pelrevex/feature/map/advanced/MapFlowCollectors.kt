/*
 * Feeds MapAdvancedFragment's map state from its view-model flows. Each collector holds the
 * fragment and, for every emitted value, either writes straight to mMap or stores a list on the
 * fragment and redraws it. The landmark and fence collectors store the new list before they
 * toggle, so the toggle draws the fresh list under the current show flag.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark

// The collectors of MapAdvancedFragment's flows that bindMapFlow1..5 and collectBoundFlow hand in: the
// N-th runs what the N-th bindTo of setupMapObservers does; FragmentFlowCollector runs bindViewModel's
// loading binding. Each value is cast to its flow's element type.

/** Map layer: the layer value is the map type. */
internal class MapFlow1Collector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an Int throws ClassCastException here, which ends the collection.
        fragment.mMap.mapType = value as Int
    }
}

/** Traffic shown or hidden. */
internal class MapFlow2Collector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.mMap.isTrafficEnabled = value as Boolean
    }
}

/** Device list. */
internal class MapFlow3Collector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    /**
     * Only the List itself is checked at runtime, not its elements, so a wrong element type fails
     * only where handleDeviceList uses the elements.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        fragment.handleDeviceList(value as List<Device>)
    }
}

/** Landmark list, redrawn with the current landmark toggle. */
internal class MapFlow4Collector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // This is assigned first so that toggleLandmarkMarkers draws this list and not the
        // previous one.
        fragment.landmarkList = value as List<Landmark>
        // The toggle is read from showLandmark.value at this moment, not awaited, so a new list is
        // redrawn under whatever flag is set now.
        fragment.toggleLandmarkMarkers(fragment.viewModel.showLandmark.value)
    }
}

/** Fence list, redrawn with the current fence toggle. */
internal class MapFlow5Collector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        fragment.fenceList = value as List<Fence>
        // Like the landmark case, the fence list is drawn under the showFence value that is
        // current at this moment.
        fragment.toggleFences(fragment.viewModel.showFence.value)
    }
}

/** Loading shown or hidden. */
internal class FragmentFlowCollector(private val fragment: MapAdvancedFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        fragment.showLoading(value as Boolean)
    }
}
