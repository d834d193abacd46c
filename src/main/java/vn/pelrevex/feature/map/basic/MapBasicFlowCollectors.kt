/*
 * Adapts MapBasicFragment's flows to its drawing methods: one function for the device list, and
 * collectors for the loading and fence flags. Each casts its untyped value before it calls the
 * fragment.
 */
package vn.pelrevex.feature.map.basic

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device

// The pieces MapBasicFragment's flow helpers name: each does what the matching bindTo in the fragment does.

/** A tracking-tail point: the view model's tail is a list of map positions. */
typealias PointLatLngModel = LatLng

/** The devices' live positions: every new device list is drawn as handleDeviceList draws it. */
@Suppress("UNCHECKED_CAST")
internal fun MapBasicFragment.bindDeviceRealTimeTracking(devices: Any) = handleDeviceList(devices as List<Device>)

/** Loading shown or hidden. */
internal class FragmentFlowCollector(private val fragment: MapBasicFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value throws here, because the cast is non-nullable even though
        // the collector accepts Any?.
        fragment.showLoading(value as Boolean)
    }
}

/** bindViewModel's 8th binding: fences shown or hidden. */
internal class BindViewModelFlow8Collector(private val fragment: MapBasicFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This uses the same cast as the loading collector, so a null flag ends the collection.
        fragment.showFences(value as Boolean)
    }
}
