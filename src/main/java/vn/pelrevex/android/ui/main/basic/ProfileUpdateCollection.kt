package vn.pelrevex.android.ui.main.basic

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState

// On false while the profile is not yet verified, marks it verified and shows the profile update modal
internal suspend fun collectProfileUpdate(flow: Flow<Boolean>, activity: MainBasicActivity) {
    flow.collect { isFilled ->
        if (!isFilled && !AppState.getInstance().isProfileVerified()) {
            // Marked verified before showing the modal, so later false values never reopen it.
            AppState.getInstance().setProfileVerification(true)
            activity.showProfileUpdateModalBottomSheet(activity)
        }
    }
}
