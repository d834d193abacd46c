/*
 * Passes each emitted integer message id, unchanged, to the fragment's displayToastMessage.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(
    private val fragment: DeviceTrackingProfessionalFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = fragment.displayToastMessage(value)
}
