/*
 * Forwards each emitted value, converted to a Long, to the fragment adapter's setTimeStamp.
 */
package vn.pelrevex.feature.device.device_list.basic

import kotlinx.coroutines.flow.FlowCollector

class TimeStampCollector<T>(
    private val fragment: DeviceListBasicFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-numeric or null values throw here, and fractional values truncate, so 3.9 becomes 3.
        fragment.adapter.setTimeStamp((value as Number).toLong())
    }
}
