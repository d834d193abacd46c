/*
 * Runs collectFragmentFlowC on a list flow only while owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Does not return until owner is destroyed, so it needs its own coroutine.
 */
suspend fun DeviceListAdvancedFragment.bindFragmentFlowC(
    owner: LifecycleOwner,
    flow: Flow<List<*>>,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectFragmentFlowC(flow)
}
