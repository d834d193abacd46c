package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that gives each emitted number to the fragment's adapter as a Long timestamp.
 */
class TimeStampCollector(private val fragment: DeviceListAdvancedFragment) :
    FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // toLong drops any fraction, so 1.9 becomes 1.
        fragment.adapter.setTimeStamp(value.toLong())
    }
}
