/*
 * Runs ProfileVerifyFlowCollector on the authentication flow while the lifecycle is STARTED. It
 * cancels on stop and resubscribes on every restart.
 */
package vn.pelrevex.android.ui.main.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun profileVerifyRepeatOnStarted(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>,
    activity: MainProfessionalActivity,
) = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(ProfileVerifyFlowCollector(activity))
}
