package vn.pelrevex.android.ui.main.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.app.AppState

/**
 * Shows the profile update modal at most once while the verified flag stays set.
 */
class ProfileVerificationCollector(private val activity: MainGalaxyActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only a false value continues; true emissions do nothing.
        if (value) return

        val appState = AppState.getInstance()
        if (appState.isProfileVerified()) return  // Already verified

        // Mark as verified EARLY - trước khi show modal
        appState.setProfileVerification(true)

        // Show profile update modal
        activity.showProfileUpdateModalBottomSheet(activity)
    }
}
