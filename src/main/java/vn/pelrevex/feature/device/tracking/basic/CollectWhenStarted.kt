/*
 * Forwards every emission of a flow to the view model's state collector, together with the
 * fragment and its binding, while the owner is STARTED.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun DeviceTrackingBasicFragment.collectWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<Any>,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            viewModel.deviceTrackingStateCollector(
                it,
                this@collectWhenStarted,
                binding,
            )
        }
    }
}
