/*
 * Runs collectFragmentFlowB on a Number flow only while owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun DeviceListAdvancedFragment.bindFragmentFlowB(
    owner: LifecycleOwner,
    flow: Flow<Number>,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Cancelled when owner drops below STARTED, then rerun from scratch on the next start.
    collectFragmentFlowB(flow)
}
