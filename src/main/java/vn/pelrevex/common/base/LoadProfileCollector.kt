/*
 * Takes each nullable user profile from a flow and republishes it through the view model's
 * _userProfile. A null value is published first and then handed to handleAutoProfile, while a real
 * profile is first stored in AppState's memory.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

class LoadProfileCollector(private val model: CommonViewModel) : FlowCollector<UserProfile?> {

    override suspend fun emit(value: UserProfile?) {
        if (value == null) {
            model._userProfile.emit(null)

            model.handleAutoProfile()
        } else {
            LogHelper.logDebug(model.javaClass, "loadProfile from LOCAL OK: $value")

            //save on memory
            AppState.getInstance().saveProfileOnMemory(value)

            model._userProfile.emit(value)
        }
    }
}
