/*
 * Screen events; ChangeInformation carries its form data as Any, so receivers must check or cast
 * it.
 */
package vn.pelrevex.feature.account.ui.business

sealed class BusinessOperatorUiEvent {
    data object ViewLoaded : BusinessOperatorUiEvent()
    data object Submit : BusinessOperatorUiEvent()
    class ChangeInformation(val formData: Any) : BusinessOperatorUiEvent()
    data object Confirm : BusinessOperatorUiEvent()
}
