/*
 * Runs bindViewModelCollect3 on the flow only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal suspend fun DeviceTrackingProfessionalFragment.bindViewModelRepeat3(
    owner: LifecycleOwner,
    flow: Flow<CommandResponseStatus?>,
) {
    // repeatOnLifecycle cancels collection below STARTED, restarts it on each return, and suspends
    // until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bindViewModelCollect3(flow)
    }
}
