/*
 * Runs bindViewModelCollect4 on the flow and fragment each time the owner reaches STARTED, and
 * cancels it when the owner drops below STARTED.
 */
package vn.pelrevex.feature.device.device_edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindViewModelLifecycle4(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: DeviceEditFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    bindViewModelCollect4(flow, fragment)
}
