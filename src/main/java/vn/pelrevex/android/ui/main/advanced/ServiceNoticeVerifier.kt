/*
 * On each true value, has the activity's view model verify the service notice for the current
 * profile.
 */
package vn.pelrevex.android.ui.main.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

class ServiceNoticeVerifier(
    private val activity: MainAdvancedActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // A missing profile or null id skips verification.
            AppState.instance.profile?.id?.let {
                activity.viewModel.verifyServiceNotice(it)
            }
        }
    }
}
