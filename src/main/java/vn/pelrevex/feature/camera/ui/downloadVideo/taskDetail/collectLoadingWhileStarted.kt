/*
 * Mirrors the save-task loading flag into the binding. repeatOnLifecycle stops collecting when the
 * owner drops below STARTED and starts again when it returns.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

private suspend fun DownloadTaskDetailBottomSheetFragment.collectLoadingWhileStarted(
    owner: LifecycleOwner,
    isLoadingSaveTask: Flow<Boolean>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        isLoadingSaveTask.collect {
            binding.isLoading = it
        }
    }
}
