/*
 * Turns each non-null UserProfile emission into an OnLoginSuccess event for the fragment's
 * authListener.
 */
package vn.pelrevex.feature.auth.login18

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.models.user.UserProfile

private class LoginZ18FragmentBindTo8Collector(private val fragment: LoginZ18Fragment) :
    FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // Null profiles are dropped, and if authListener is null the event is skipped without any
        // error.
        if (value != null) {
            fragment.authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(value))
        }
    }
}
