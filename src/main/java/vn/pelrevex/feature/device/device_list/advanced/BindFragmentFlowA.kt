/*
 * Runs collectFragmentFlowA on a Boolean flow only while owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspends the caller until owner is destroyed.
 */
suspend fun DeviceListAdvancedFragment.bindFragmentFlowA(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectFragmentFlowA(flow)
}
