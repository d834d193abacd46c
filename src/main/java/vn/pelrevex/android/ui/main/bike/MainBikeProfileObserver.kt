/*
 * Shows the profile update sheet on a false emission while AppState's profile is still unverified.
 */
package vn.pelrevex.android.ui.main.bike

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState

suspend fun MainBikeActivity.observeProfile(flow: Flow<Boolean>) {
    return flow.collect { isEditingBirthDate ->
        if (!isEditingBirthDate && !AppState.getInstance().isProfileVerified()) {
            // Marking the profile verified first makes later false emissions fail the check, so
            // the sheet opens once.
            AppState
                .getInstance()
                .setProfileVerification(true)
            showProfileUpdateModalBottomSheet(this@observeProfile)
        }
    }
}
