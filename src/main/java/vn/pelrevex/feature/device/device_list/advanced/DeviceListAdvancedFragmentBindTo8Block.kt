/*
 * Feeds each value of the flow, cast to a number, into a TimeStampCollector made for the fragment.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.Flow

/**
 * Hands every server time stamp the flow emits to the list adapter (through [TimeStampCollector]).
 */
class DeviceListAdvancedFragmentBindTo8Block(
    private val flow: Flow<*>,
    private val fragment: DeviceListAdvancedFragment,
) {
    suspend fun collect() {
        // Built once per collect() call, so each collection gets its own collector.
        val collector = TimeStampCollector(fragment)
        // A value that is not a number ends the collection with a ClassCastException.
        flow.collect { collector.emit(it as Number) }
    }
}
