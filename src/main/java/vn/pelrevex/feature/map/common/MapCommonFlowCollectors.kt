/*
 * Collects MapCommonFragment's view-model flows into its UI. Toggle flows call the show methods,
 * the selected-vehicle flow goes through VehicleSelectedCollector, and the map observers update
 * both the layer control's icons and the map. Each function suspends until its flow completes, so
 * each needs its own coroutine to run alongside the others.
 */
package vn.pelrevex.feature.map.common

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.feature.map.MapVehicleSelected

// What MapCommonFragment's flow helpers collect with: collectViewModelFlowN does what the N-th bindTo of
// bindViewModel does, collectMapObserversFlowN the N-th of setupMapObservers. Values are cast to the
// element type of their flow.

/** Landmarks shown or hidden. */
internal suspend fun collectViewModelFlow7(flow: Flow<*>, fragment: MapCommonFragment) =
    flow.collect { fragment.showLandmarks(it as Boolean) }

/** Fences shown or hidden. */
internal suspend fun collectViewModelFlow8(flow: Flow<*>, fragment: MapCommonFragment) =
    flow.collect { fragment.showFences(it as Boolean) }

/** The selected vehicle, on the bottom sheet. */
internal suspend fun collectViewModelFlow9(flow: Flow<MapVehicleSelected>, fragment: MapCommonFragment) =
    flow.collect(VehicleSelectedCollector(fragment))

/** Map layer, on the layer button's icon and on the map. */
internal suspend fun collectMapObserversFlow1(flow: Flow<*>, fragment: MapCommonFragment) = flow.collect {
    // The icon is set first, then the map; both get the same cast value, so the button and the map
    // layer stay in step.
    fragment.binding.mapLayerView.toggleLayerIcon(it as Int)
    fragment.updateMapLayerUI(it)
}

/** Traffic, on the traffic button's icon and on the map. */
internal suspend fun collectMapObserversFlow2(flow: Flow<*>, fragment: MapCommonFragment) = flow.collect {
    // A non-Boolean value throws here, before either the icon or the map changes.
    fragment.binding.mapLayerView.toggleTrafficIcon(it as Boolean)
    fragment.updateMapTrafficUI(it)
}

/** Device list. */
@Suppress("UNCHECKED_CAST")
internal suspend fun collectMapObserversFlow3(flow: Flow<*>, fragment: MapCommonFragment) =
    flow.collect { fragment.handleDeviceList(it as List<Device>) }

/** Landmark list, redrawn with the current landmark toggle. */
@Suppress("UNCHECKED_CAST")
internal suspend fun collectMapObserversFlow4(flow: Flow<*>, fragment: MapCommonFragment) = flow.collect {
    // The list is stored before the toggle, so the redraw uses the new list under the current
    // showLandmark flag.
    fragment.landmarkList = it as List<Landmark>
    fragment.toggleLandmarkMarkers(fragment.viewModel.showLandmark.value)
}
