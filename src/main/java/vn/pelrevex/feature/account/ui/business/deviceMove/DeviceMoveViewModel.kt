/*
 * Drives a device-move form: UI events replace the form-data state, and both Confirm and Submit
 * validate the current form through buildOperatorResult. A validation error becomes a toast
 * message id. A built request either emits confirmEvent on Confirm or is sent through
 * useCase.moveDevice on Submit. Submit validates again on its own rather than reusing Confirm's
 * result. Responses emitted by the move call and responses parsed from caught errors both go to
 * handleApiResponse, which turns the response's messageCode into a toast.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.usecase.DeviceUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorMessageCode
import vn.pelrevex.feature.account.ui.business.BusinessOperatorResult
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent

class DeviceMoveViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {

    /**
     * Replaced wholesale on each ChangeInformation; events whose form data is not a
     * DeviceMoveFormData are dropped by the safe cast.
     */
    private val _formData = MutableStateFlow(DeviceMoveFormData())
    val formData: StateFlow<DeviceMoveFormData> = _formData

    /**
     * Emits the current form only when Confirm's validation yields a request; the built request
     * body is discarded at that point.
     */
    val confirmEvent = MutableSharedFlow<DeviceMoveFormData>()

    fun handleUiEvent(event: BusinessOperatorUiEvent) {
        when (event) {
            is BusinessOperatorUiEvent.ViewLoaded -> {
                // When needUpdate is false, every ViewLoaded resets the selected user to the
                // profile's user; when true, any existing selection is left as is.
                if (!_formData.value.needUpdate) {
                    // Default selection on first load
                    val selectedUser = AppState.getInstance().profile?.toUser()
                    AppState.getInstance().selectedUser = selectedUser
                }
            }

            is BusinessOperatorUiEvent.ChangeInformation -> {
                (event.formData as? DeviceMoveFormData)?.copy()?.let { newData ->
                    launch {
                        _formData.emit(newData)
                    }
                }
            }

            BusinessOperatorUiEvent.Confirm -> {
                val errorResult = formData.value.buildOperatorResult()
                handleOperatorResult(
                    errorResult,
                    callBack = {
                        launch {
                            confirmEvent.emit(_formData.value)
                        }
                    }
                )
            }

            is BusinessOperatorUiEvent.Submit -> {
                val errorResult = formData.value.buildOperatorResult()
                handleOperatorResult(
                    errorResult,
                    callBack = { body ->
                        moveDevice(body = body)
                    }
                )
            }
        }
    }

    /**
     * ErrorMessage shows its toast id, and BuildRequest hands its body to callBack inside a
     * coroutine; with no callBack, a valid result does nothing.
     */
    private fun handleOperatorResult(
        result: BusinessOperatorResult,
        callBack: ((RequestBody) -> Unit)? = null
    ) {
        when (result) {
            is BusinessOperatorResult.ErrorMessage -> {
                launch { _toastMessageId.emit(result.messageId) }
            }

            is BusinessOperatorResult.BuildRequest -> {
                launch { callBack?.invoke(result.body) }
            }
        }
    }

    private fun moveDevice(
        body: RequestBody
    ) {
        launch {
            useCase.moveDevice(body)
                .injectLoading()
                .withCommonRetry()
                .catch { ex ->
                    val errorMessage = parseBaseAPIResponse(ex as? HttpException)
                    handleApiResponse(errorMessage)
                }
                .collect {
                    // Null emissions are skipped; non-null ones are flagged as collected, so an
                    // unrecognized code counts as success.
                    it?.let { handleApiResponse(it, true) }
                }
        }
    }

    private fun handleApiResponse(
        response: BaseAPIResponse?,
        isOnCollection: Boolean = false
    ) {
        // Example: a collected response whose messageCode maps to UNKNOWN shows common_success,
        // the same response from catch shows UNKNOWN's message, and a null response shows
        // common_failed.
        response
            ?.run {
                val messageType =
                    BusinessOperatorMessageCode.getMessageTypeByName(name = messageCode)
                val shouldShowSuccess =
                    isOnCollection && messageType == BusinessOperatorMessageCode.UNKNOWN
                if (shouldShowSuccess) {
                    launch { _toastMessageId.emit(R.string.common_success) }
                } else {
                    launch { _toastMessageId.emit(messageType.message) }
                }
            }
            ?: launch { _toastMessageId.emit(R.string.common_failed) }
    }
}
