/*
 * Collects record lists only while the owner is STARTED, restarting on each return to STARTED, and
 * passes non-null lists to the fragment.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.feature.camera.model.RecordFileCommon

private suspend fun bindRecordListWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<List<RecordFileCommon>?>,
    fragment: ExoPlaybackFragment,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Null emissions are skipped, but an empty list is still passed on.
        flow.collect { records: List<RecordFileCommon>? ->
            if (records != null) {
                fragment.handleRecordList(records)
            }
        }
    }
}
