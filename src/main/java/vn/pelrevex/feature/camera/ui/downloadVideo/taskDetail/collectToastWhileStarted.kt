/*
 * Shows each emitted message resource as a centered toast. Collection happens only while the owner
 * is at least STARTED and restarts whenever it returns to that state.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.toast.ToastHelper

private suspend fun DownloadTaskDetailBottomSheetFragment.collectToastWhileStarted(
    owner: LifecycleOwner,
    toastMessage: Flow<Int>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        toastMessage.collect {
            ToastHelper.showToastMessageCenter(requireContext(), it)
        }
    }
}
