package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.models.user.UserProfile

/**
 * Collector for successful login events.
 * Clears the cached login list and notifies the AuthListener of the login.
 */
class UserProfileCollector(private val fragment: LoginTwoFragment) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // A null profile means no login has succeeded yet and is ignored.
        value?.let {
            // Clears the shared cache so the next onResume reloads the list instead of reusing the
            // pre-login one. postValue applies the change asynchronously on the main thread.
            fragment.activitySharedViewModel.lastLoginList.postValue(null)

            // Notify main activity via AuthListener
            fragment.authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(it))
        }
    }
}
