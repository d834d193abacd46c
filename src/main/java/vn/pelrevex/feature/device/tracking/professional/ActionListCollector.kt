/*
 * Forwards each emitted list of DeviceActionModel items, unchanged, to the submitList call on the
 * fragment's actionAdapter.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.FlowCollector

internal class ActionListCollector(
    private val fragment: DeviceTrackingProfessionalFragment,
) : FlowCollector<List<DeviceActionModel>> {
    override suspend fun emit(value: List<DeviceActionModel>) = fragment.actionAdapter.submitList(value)
}
