/*
 * Runs collectFragmentFlowE on a Number flow only while owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspends the caller until owner reaches DESTROYED.
 */
suspend fun DeviceListAdvancedFragment.bindFragmentFlowE(
    owner: LifecycleOwner,
    flow: Flow<Number>,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectFragmentFlowE(flow)
}
