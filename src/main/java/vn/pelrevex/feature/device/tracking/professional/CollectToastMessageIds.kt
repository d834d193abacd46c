/*
 * Collects the integer flow and passes every emitted id to the fragment through a
 * ToastMessageCollector.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.Flow

internal suspend fun collectToastMessageIds(
    flow: Flow<Int>,
    fragment: DeviceTrackingProfessionalFragment,
) = flow.collect(ToastMessageCollector(fragment))
