/*
 * On a true value, asks the view model to load the profile for verification, unless AppState
 * already marks it verified.
 */
package vn.pelrevex.android.ui.main.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

class ProfileVerifyCollector<T>(private val activity: MainAdvancedActivity) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null value throws at the !! here.
        if (value!! && !AppState.instance.isProfileVerified) {
            activity.viewModel.loadProfileForVerify()
        }
    }
}
