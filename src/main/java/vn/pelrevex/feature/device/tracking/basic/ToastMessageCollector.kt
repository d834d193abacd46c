/*
 * Flow collector that turns each emitted number into a fragment toast message.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(private val fragment: DeviceTrackingBasicFragment) : FlowCollector<Any?> {
    /**
     * Any Number type is accepted and truncated, so 2.9 becomes message 2.
     */
    override suspend fun emit(value: Any?) { fragment.displayToastMessage((value as Number).toInt()) }
}
