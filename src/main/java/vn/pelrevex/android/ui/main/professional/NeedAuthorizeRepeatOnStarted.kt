/*
 * Collects the re-authorization flow only while the lifecycle is at least STARTED. Collection is
 * cancelled on stop and restarted with a new collector.
 */
package vn.pelrevex.android.ui.main.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun needAuthorizeRepeatOnStarted(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>,
    activity: MainProfessionalActivity,
) = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(NeedAuthorizeFlowCollector(activity))
}
