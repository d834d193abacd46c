/*
 * Sends each value of a Boolean flow to a VerifyServiceNoticeCollector while the lifecycle is at
 * least STARTED.
 */
package vn.pelrevex.android.ui.main.bike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindTo5(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>,
    activity: MainBikeActivity
) {
    // Collection is cancelled on stop and restarted on start, and this call suspends until the
    // lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(VerifyServiceNoticeCollector(activity))
    }
}
