/*
 * Checks a loaded user profile, then tells the view model either that the profile check completed
 * or that the profile is invalid.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.user.UserProfileResponse

/**
 * Collector for profile verification flow
 */
private class ProfileVerifyCollector(
    private val model: MainActivityViewModel,
) : FlowCollector<UserProfileResponse?> {
    override suspend fun emit(value: UserProfileResponse?) {
        // A null response or result emits nothing.
        val user = value?.result ?: return
        // A profile that needs no verification counts as completed straight away.
        if (user.needToVerify()) {
            if (model.profileIsValid(user)) {
                model._isCheckProfileCompleted.emit(true)
            } else {
                model._profileIsValid.emit(false)
            }
        } else {
            model._isCheckProfileCompleted.emit(true)
        }
    }
}
