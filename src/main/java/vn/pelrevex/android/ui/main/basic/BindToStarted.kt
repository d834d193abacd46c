/*
 * Runs bindToStartedBlock with the flow and activity each time the lifecycle reaches STARTED, and
 * cancels it when the lifecycle drops below.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun MainBasicActivity.bindToStarted(lifecycle: Lifecycle, flow: Flow<*>, activity: MainBasicActivity) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bindToStartedBlock(flow, activity)
    }
}
