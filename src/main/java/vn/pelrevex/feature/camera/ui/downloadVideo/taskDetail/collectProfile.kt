/*
 * Copies the user id from each non-null profile emission into the form data. Null profiles are
 * skipped, and a null id becomes an empty string.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

private suspend fun DownloadTaskDetailBottomSheetFragment.collectProfile(
    profile: Flow<UserProfile?>
) {
    // Unlike the other collectors, this one has no lifecycle gating and runs until the flow
    // completes or its coroutine is cancelled.
    profile.collect {
        it?.let { userProfile ->
            LogHelper.logDebug(this::class.java, "update profile from API response ..." )
            formData.userId = userProfile.id.orEmpty()
        }
    }
}
