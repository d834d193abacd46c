/*
 * While the owner is STARTED, this logs each non-empty session id and passes it to
 * NetClient.SetSession, dropping empty ones.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper
import com.babelstar.gviewer.NetClient

private suspend fun bindSessionWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<String>,
    fragment: ExoPlaybackFragment,
) {
    // Collection stops below STARTED and restarts on return, so a replaying flow would set its
    // latest session again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { sessionId ->
            if (sessionId.isNotEmpty()) {
                LogHelper.logDebug(fragment.javaClass, "update CMSV session: $sessionId")
                NetClient.SetSession(sessionId)
            }
        }
    }
}
