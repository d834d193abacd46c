/*
 * Collects command response statuses by handing each emission to a BindViewModelEmit4 bound to
 * this fragment.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal suspend fun DeviceTrackingProfessionalFragment.bindViewModelCollect4(
    flow: Flow<CommandResponseStatus?>,
) {
    flow.collect(BindViewModelEmit4(this))
}
