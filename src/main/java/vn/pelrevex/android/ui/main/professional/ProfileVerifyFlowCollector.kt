/*
 * Loads the profile for verification on each authenticated emission while AppState's verified flag
 * is unset. Once ProfileModalFlowCollector sets that flag, these loads stop.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

internal class ProfileVerifyFlowCollector(private val activity: MainProfessionalActivity) : FlowCollector<Boolean> {
    override suspend fun emit(isAuthenticated: Boolean) {
        if (isAuthenticated && !AppState.getInstance().isProfileVerified) {
            activity.viewModel.loadProfileForVerify()
        }
    }
}
