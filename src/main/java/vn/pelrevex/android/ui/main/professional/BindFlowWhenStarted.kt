package vn.pelrevex.android.ui.main.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collect Flow mỗi khi activity vào trạng thái STARTED.
 */
suspend fun MainProfessionalActivity.bindFlowWhenStarted(
    lifecycle: Lifecycle,
    flow: Flow<*>
) {
    // Suspends until the lifecycle is destroyed; collection cancels on each stop and restarts on
    // start.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlow(flow, null)
    }
}
