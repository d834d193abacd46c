/*
 * Shows the profile update bottom sheet when the flow emits false and AppState does not yet mark
 * the profile verified.
 */
package vn.pelrevex.android.ui.main.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

class ProfileUpdateCollector<T>(private val activity: MainAdvancedActivity) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (!value!! && !AppState.instance.isProfileVerified) {
            // The flag is set before the sheet is shown, so later false values skip it. A null
            // value throws.
            AppState.instance.setProfileVerification(true)
            activity.showProfileUpdateModalBottomSheet(activity)
        }
    }
}
