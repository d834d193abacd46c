/*
 * Same binding as bindServiceNoticeVerifier, but collecting into ServiceNoticeVerifierAlt.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindServiceNoticeVerifierAlt(
    activity: MainAdvancedActivity,
    lifecycle: Lifecycle,
    flow: Flow<Boolean>
) {
    // Suspends the caller until the lifecycle is destroyed, so it needs its own coroutine.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ServiceNoticeVerifierAlt(activity))
    }
}
