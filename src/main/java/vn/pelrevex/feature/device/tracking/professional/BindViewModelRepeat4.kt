/*
 * Runs bindViewModelCollect4 on the flow only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal suspend fun DeviceTrackingProfessionalFragment.bindViewModelRepeat4(
    owner: LifecycleOwner,
    flow: Flow<CommandResponseStatus?>,
) {
    // Collection is cancelled below STARTED and restarted afresh each time the owner becomes
    // STARTED again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bindViewModelCollect4(flow)
    }
}
