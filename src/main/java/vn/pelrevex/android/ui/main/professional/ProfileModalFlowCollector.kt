/*
 * Prompts for a profile update when an emission reports incomplete info and AppState has not yet
 * marked the profile verified. Setting the shared flag first makes later false emissions skip the
 * prompt.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

internal class ProfileModalFlowCollector(private val activity: MainProfessionalActivity) : FlowCollector<Boolean> {
    override suspend fun emit(isFullyInfo: Boolean) {
        if (!isFullyInfo && !AppState.getInstance().isProfileVerified) {
            // Flag the profile as checked before prompting for an update
            AppState.getInstance().setProfileVerification(true)
            activity.showProfileUpdateModalBottomSheet(activity)
        }
    }
}
