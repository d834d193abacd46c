/*
 * Collects verify-notice values only while the lifecycle is STARTED, restarting after each stop
 * and start; suspends until destroyed.
 */
package vn.pelrevex.android.ui.main.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun VerifyNoticeFlow(lifecycle: Lifecycle, flow: kotlinx.coroutines.flow.Flow<Boolean>, activity: MainProfessionalActivity){
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        VerifyNoticeCollect(flow, activity)
    }
}
