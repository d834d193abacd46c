/*
 * Collects the flow through fragment.collectFlowBlock5 whenever the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * The block is cancelled on stop and rerun on restart; the call returns only after destruction.
 */
private suspend fun collectFlowWhenStarted5(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: DevicePlaybackFragment,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.collectFlowBlock5(flow) }
