/*
 * Holds the state of a user-move form and turns screen events into checking, confirmation and a
 * move-account request. Form edits replace the StateFlow value. Confirm and Submit both run
 * buildOperatorResult on the current form, which gives either a message id to toast or a request
 * body. Confirm then emits the form on confirmEvent, while Submit sends the body through the use
 * case and maps the reply's message code to a toast.
 */
package vn.pelrevex.feature.account.ui.business.userMove

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorMessageCode
import vn.pelrevex.feature.account.ui.business.BusinessOperatorResult
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent

@HiltViewModel
class UserMoveViewModel @Inject constructor(
    private val useCase: AccountUseCase,
) : CommonViewModel() {

    private val _formData = MutableStateFlow<UserMoveFormData>(UserMoveFormData())
    /**
     * A read-only view of _formData, so callers outside cannot emit new form values.
     */
    val formData = _formData as StateFlow<UserMoveFormData>
    /**
     * With no replay, a form emitted while nothing collects this flow is dropped.
     */
    val confirmEvent = MutableSharedFlow<UserMoveFormData>()

    fun handleUiEvent(event: BusinessOperatorUiEvent) {
        when (event) {
            is BusinessOperatorUiEvent.ViewLoaded -> {}

            is BusinessOperatorUiEvent.ChangeInformation -> {
                // Form data of any type other than UserMoveFormData is ignored.
                when (val data = event.formData) {
                    is UserMoveFormData -> {
                        val dataEmit = data.copy()
                        launch {
                            _formData.emit(dataEmit)
                        }
                    }

                    else -> {}
                }
            }

            BusinessOperatorUiEvent.Confirm -> {
                // Confirm and Submit each check the current form again, so a Submit is still
                // checked even if Confirm never ran.
                handleOperatorResult(_formData.value.buildOperatorResult()) {
                    launch {
                        confirmEvent.emit(_formData.value)
                    }
                }
            }

            is BusinessOperatorUiEvent.Submit -> {
                handleOperatorResult(formData.value.buildOperatorResult()) { requestBody ->
                    moveAccount(requestBody)
                }
            }
        }
    }

    /**
     * With a null callBack, a BuildRequest result does nothing.
     */
    private fun handleOperatorResult(
        result: BusinessOperatorResult,
        callBack: ((requestBody: RequestBody) -> Unit)? = null
    ) {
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

    private fun moveAccount(body: RequestBody) {
        launch {
            useCase.moveAccount(body)
                .injectLoading()
                .catch {
                    // Errors other than HttpException reach parseBaseAPIResponse as null.
                    val param = parseBaseAPIResponse(it as? HttpException)
                    handleApiResponse(param)
                }.collect { response ->
                    response?.let { handleApiResponse(it, isOnCollection = true) }
                }
        }
    }

    /**
     * A null response toasts common_failed. From the error path, the toast is the message of the
     * parsed code, even when the code is UNKNOWN. From collection, an UNKNOWN code toasts
     * common_success.
     */
    private fun handleApiResponse(response: BaseAPIResponse?, isOnCollection: Boolean = false) {
        response?.let {
            val messageType =
                BusinessOperatorMessageCode.getMessageTypeByName(response.messageCode)
            // A collected response without a known message code counts as success
            if (isOnCollection && messageType == BusinessOperatorMessageCode.UNKNOWN) {
                launch {
                    _toastMessageId.emit(R.string.common_success)
                }
            } else {
                launch {
                    _toastMessageId.emit(messageType.message)
                }
            }
        } ?: run {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
        }
    }
}
