/*
 * Runs collectFragmentFlowD on a Boolean flow only while owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun DeviceListAdvancedFragment.bindFragmentFlowD(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Each move back to STARTED starts this collection again from the beginning.
    collectFragmentFlowD(flow)
}
