/*
 * Email-linking UI events: an edited value, a confirmation code, a submit and the initial load.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

sealed class LinkEmailUiEvent {
    data class ChangeInformation(val value: String) : LinkEmailUiEvent()
    data class Confirm(val code: String) : LinkEmailUiEvent()
    data object Submit : LinkEmailUiEvent()
    data object ViewDidLoaded: LinkEmailUiEvent()
}
