/*
 * Passes each emitted Boolean, unchanged, to the fragment's toggleLoading.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val fragment: DeviceTrackingProfessionalFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = fragment.toggleLoading(value)
}
