/*
 * Each time the owner reaches STARTED, runs bindFlow for the flow and fragment, and cancels it
 * when the owner drops below STARTED.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun bindToStarted(
    owner: LifecycleOwner, flow: Flow<*>, fragment: DeviceListGalaxyFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.bindFlow(this, fragment) }
