/*
 * Collects the flow and hands each emitted list to the fragment through an ActionListCollector.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.Flow

internal suspend fun collectActionList(
    flow: Flow<List<DeviceActionModel>>,
    fragment: DeviceTrackingProfessionalFragment,
) = flow.collect(ActionListCollector(fragment))
