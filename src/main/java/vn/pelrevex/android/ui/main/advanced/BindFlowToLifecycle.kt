package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow only while the lifecycle is at least STARTED.
private suspend fun bindFlowToLifecycle(
    lifecycle: Lifecycle,
    flow: Flow<*>,
    context: MainAdvancedActivity
) {
    // repeatOnLifecycle cancels the block on stop and restarts it on start, so collection begins
    // afresh each time.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        context.collectFlow(flow)
    }
}
