/*
 * Routes tracking updates into DeviceTrackingBasicFragment. A device-list collector and a
 * tracking-state handler both end in handleDeviceResult, and a command acknowledgment starts a
 * fresh loadTrackingDetail. Each path needs either the fragment's deviceSelected or a Device
 * value; without one it returns and leaves the screen as it is.
 */
package vn.pelrevex.feature.device.tracking.basic

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBasicBinding

/** One point of the tracking tail, as [DeviceTrackingBasicFragment.handleTrackingTail] draws it. */
typealias TrackingDetail = LatLng

/**
 * A list of tracked devices: the entry of the device this screen follows (same id) is shown as its
 * new state; a list without it changes nothing.
 */
internal class DeviceListCollector(private val fragment: DeviceTrackingBasicFragment) :
    FlowCollector<List<Device>> {
    override suspend fun emit(value: List<Device>) {
        // With no selected device, the whole list is skipped before any search.
        val id = fragment.deviceSelected?.id ?: return
        // Only the first entry with a matching id is used: for ids [3, 7, 7] and selection 7, the
        // first 7 is shown. With no match, nothing is shown.
        value.firstOrNull { it.id == id }?.let { fragment.handleDeviceResult(it) }
    }
}

/**
 * A new tracking state of the device: only a [Device] counts; it ends the loading state and is
 * shown as the device's result (bottom sheet, marker, address and tail).
 */
internal fun DeviceTrackingBasicViewModel.deviceTrackingStateCollector(
    value: Any,
    fragment: DeviceTrackingBasicFragment,
    binding: FragmentDeviceTrackingBasicBinding,
) {
    val device = value as? Device ?: return
    // Loading is cleared before the result is handled, so it stays off even if handleDeviceResult
    // throws.
    binding.isLoading = false
    fragment.handleDeviceResult(device)
}

/** The device acknowledged a command: its tracking detail is reloaded to show the new state. */
internal fun DeviceTrackingBasicFragment.onCommandAcked() = loadTrackingDetail()
