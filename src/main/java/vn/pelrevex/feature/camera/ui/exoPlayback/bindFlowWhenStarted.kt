package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner reaches STARTED
private suspend fun bindFlowWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: ExoPlaybackFragment,
) {
    // Suspends until the owner is destroyed; below STARTED collection is cancelled, then restarted
    // from scratch.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectFlowInBlock(fragment)
    }
}

// Any emission shows the create-task success dialog; the value is not read (as bindViewModel's updateResult).
private suspend fun Flow<*>.collectFlowInBlock(fragment: ExoPlaybackFragment) = collect { fragment.showCreateTaskSuccessDialog() }
