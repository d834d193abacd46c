/*
 * Events from the change-password screen: a submit request, and the edited password with its
 * confirmation text.
 */
package vn.pelrevex.feature.account.ui.setting.changePassword

sealed class ChangePasswordUiEvent {
    data object Submit : ChangePasswordUiEvent()
    data class ChangeInformation(val passWord: String, val confirmPassword: String) : ChangePasswordUiEvent()
}
