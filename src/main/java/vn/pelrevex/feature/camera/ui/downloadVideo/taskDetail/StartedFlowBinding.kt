/*
 * Keeps the fragment's formData.userId in step with a profile flow, collecting it only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.user.UserProfile

class StartedFlowBinding(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: DownloadTaskDetailBottomSheetFragment
) {

    suspend fun bind() {
        // Suspends until the owner is destroyed; collection is cancelled on each stop and
        // restarted from scratch on the next start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectFlowWhileStarted(flow, fragment)
        }
    }
}

// The profile flow, as bindViewModel binds it: a null profile clears userId to "".
private suspend fun collectFlowWhileStarted(flow: Flow<*>, fragment: DownloadTaskDetailBottomSheetFragment) =
    flow.collect { fragment.formData.userId = (it as? UserProfile)?.id ?: "" }
