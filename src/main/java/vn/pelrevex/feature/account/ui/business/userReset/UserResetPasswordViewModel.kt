/*
 * Keeps the reset-password form for a target account and turns UI events into form updates, a
 * confirmation signal or a password request. Confirm and Submit both check the current form
 * through buildOperatorResult, which gives either an error message id or a ready request body.
 * Confirm re-emits the form on confirmEvent, while Submit sends the body through the use case.
 * Validation errors and API outcomes end as string resource ids on _toastMessageId.
 */
package vn.pelrevex.feature.account.ui.business.userReset

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import okhttp3.RequestBody

import retrofit2.HttpException

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorMessageCode
import vn.pelrevex.feature.account.ui.business.BusinessOperatorResult
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent

@HiltViewModel
class UserResetPasswordViewModel @Inject constructor(private val useCase: AccountUseCase): CommonViewModel() {
    private val _formData = MutableStateFlow(UserResetPasswordFormData())
    val formData: StateFlow<UserResetPasswordFormData> = _formData
    /**
     * Emits only after Confirm passes validation, carrying the form value read at emission time.
     */
    val confirmEvent = MutableSharedFlow<UserResetPasswordFormData>()

    fun handleUiEvent(event: BusinessOperatorUiEvent) {
        when (event) {
            is BusinessOperatorUiEvent.ViewLoaded -> {
                val data = _formData.value.copy(needUpdate = true)
                // Defaults fill only empty slots, so values already chosen survive a repeated
                // ViewLoaded.
                if (data.targetAccount == null) {
                    // Falls back to the logged-in profile; it stays null when there is no profile.
                    data.targetAccount = AppState.getInstance().profile?.toUser()
                }
                if (data.newPassword.isEmpty()) {
                    data.newPassword = ThemeHelper.defaultPassword
                }
                launch {
                    _formData.emit(data)
                }
            }
            is BusinessOperatorUiEvent.ChangeInformation -> {
                (event.formData as? UserResetPasswordFormData)?.copy()?.let { newData ->
                    launch {
                        // Events whose formData is not a UserResetPasswordFormData are dropped
                        // with no toast.
                        _formData.emit(newData)
                    }
                }
            }
            BusinessOperatorUiEvent.Confirm -> {
                handleOperatorResult(formData.value.buildOperatorResult()) {
                    launch {
                        confirmEvent.emit(_formData.value)
                    }
                }
            }
            is BusinessOperatorUiEvent.Submit -> {
                handleOperatorResult(formData.value.buildOperatorResult()) {
                    // Submit rebuilds the body from the current form instead of reusing Confirm's
                    // result.
                    setPassword(it)
                }
            }
        }
    }

    /**
     * An ErrorMessage shows its message id; a BuildRequest hands its body to callBack, and a null
     * callBack does nothing.
     */
    private fun handleOperatorResult(result: BusinessOperatorResult, callBack: ((body: RequestBody) -> Unit)? = null) {
        when (result) {
            is BusinessOperatorResult.ErrorMessage -> {
                launch {
                    _toastMessageId.emit(result.messageId)
                }
            }
            is BusinessOperatorResult.BuildRequest -> {
                launch {
                    callBack?.invoke(result.body)
                }
            }
        }
    }

    private fun setPassword(body: RequestBody) {
        launch {
            // Non-HTTP exceptions reach parseBaseAPIResponse as null because the cast fails.
            useCase.setPassword(body).injectLoading().catch { exception ->
                handleApiResponse(parseBaseAPIResponse(exception as? HttpException))
            }.collect { response ->
                response?.let {
                    handleApiResponse(it, true)
                }

            }
        }
    }

    /**
     * isOnCollection marks the success path, where an unrecognised messageCode (UNKNOWN) shows
     * common_success; on the error path the same code shows UNKNOWN's own message, and a null
     * response shows common_failed.
     */
    private fun handleApiResponse(response: BaseAPIResponse?, isOnCollection: Boolean = false) {
        response?.let {
            val messageType = BusinessOperatorMessageCode.getMessageTypeByName(it.messageCode)
            if (isOnCollection && messageType == BusinessOperatorMessageCode.UNKNOWN) {
                launch { _toastMessageId.emit(R.string.common_success) }
            } else {
                launch { _toastMessageId.emit(messageType.message) }
            }
        } ?: launch { _toastMessageId.emit(R.string.common_failed) }
    }
}
