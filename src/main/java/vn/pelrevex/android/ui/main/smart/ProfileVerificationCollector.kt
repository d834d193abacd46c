/*
 * Marks the profile verification flag and shows the profile update sheet when a false value
 * arrives while the profile is not yet verified.
 */
package vn.pelrevex.android.ui.main.smart

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

class ProfileVerificationCollector(private val activity: MainSmartActivity):
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A true value, or an already verified profile, changes nothing.
        if (!value && !AppState.instance.isProfileVerified) {
            AppState.instance.setProfileVerification(true)
            activity.showProfileUpdateModalBottomSheet(activity)
        }
    }
}
