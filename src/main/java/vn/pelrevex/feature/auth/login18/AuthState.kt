/*
 * Models the Z18 login as a closed set of states, each mapped to one visible effect: a spinner, a
 * toast, or a handoff to the host.
 */
package vn.pelrevex.feature.auth.login18

import androidx.annotation.StringRes
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.models.user.UserProfile

/**
 * One state of the Z18 login, as shown by displayAuthState.
 */
sealed class AuthState {
    data class Loading(val isLoading: Boolean) : AuthState()
    data class Failed(@StringRes val messageId: Int) : AuthState()
    data class LoggedIn(val profile: UserProfile) : AuthState()
}

/**
 * The when covers every subclass, so a new state needs a branch here. LoggedIn has no effect while
 * authListener is null.
 */
internal fun LoginZ18Fragment.displayAuthState(state: AuthState) {
    when (state) {
        is AuthState.Loading -> toggleLoading(state.isLoading)
        is AuthState.Failed -> displayToast(state.messageId)
        is AuthState.LoggedIn -> authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(state.profile))
    }
}
