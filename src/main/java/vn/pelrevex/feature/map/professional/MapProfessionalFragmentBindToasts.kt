package vn.pelrevex.feature.map.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

/**
 * Thu thập Flow chuỗi khi ở trạng thái STARTED và hiển thị qua Toaster.
 */
suspend fun bindToasts(
    owner: LifecycleOwner,
    flow: Flow<String>,
    toaster: Toaster,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Suspends until the owner is destroyed; collection stops when stopped and restarts on start.
    flow.collect { message -> toaster.display(message) }
}
