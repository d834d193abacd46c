package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun bindRecordListWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<List<VideoRemoteCamera>?>,
    fragment: ExoPlaybackFragment,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A null list is skipped and the current records stay; an empty list is still passed on.
        flow.collect { records: List<VideoRemoteCamera>? ->
            if (records != null) {
                fragment.handleRecordList(records)
            }
        }
    }
}
