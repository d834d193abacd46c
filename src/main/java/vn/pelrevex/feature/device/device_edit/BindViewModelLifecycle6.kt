/*
 * Passes each non-null DeviceDetail from the flow to handleDeviceUpdateResult, collecting only
 * while the owner is at least STARTED and starting again on return.
 */
package vn.pelrevex.feature.device.device_edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.DeviceDetail

internal suspend fun bindViewModelLifecycle6(
    owner: LifecycleOwner,
    flow: Flow<DeviceDetail?>,
    fragment: DeviceEditFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect { updatedDevice ->
        updatedDevice?.let { device -> fragment.handleDeviceUpdateResult(device) }
    }
}
