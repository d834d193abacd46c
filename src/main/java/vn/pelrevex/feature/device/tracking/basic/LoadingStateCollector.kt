/*
 * Flow collector that sets the fragment's loading indicator from each emitted value.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(private val fragment: DeviceTrackingBasicFragment) : FlowCollector<Any?> {
    /**
     * A null or non-Boolean value makes the cast throw.
     */
    override suspend fun emit(value: Any?) { fragment.showLoading(value as Boolean) }
}
