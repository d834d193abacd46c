/*
 * Runs collectToastText while the owner is at least STARTED and restarts it each time the owner
 * returns to that state; the call suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun observeToastText(
    owner: LifecycleOwner,
    flow: Flow<String>,
    toaster: Toaster,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectToastText(flow, toaster)
}
