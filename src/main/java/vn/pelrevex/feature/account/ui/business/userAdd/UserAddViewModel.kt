/*
 * A Hilt view model for an add-user form: UI events replace the form held in _formData, and
 * Confirm or Submit check it through buildOperatorResult, which yields an error message id to
 * toast or a request body to pass on. Confirm re-emits the current form on confirmEvent. Submit
 * posts the body through the account use case and turns the API reply into a toast.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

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
class UserAddViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    private val _formData = MutableStateFlow(
        UserAddFormData()
    )
    val formData: StateFlow<UserAddFormData> = _formData

    /**
     * Created with the default arguments, so nothing is replayed and values emitted while no
     * collector is active are lost.
     */
    val confirmEvent = MutableSharedFlow<UserAddFormData>()

    fun handleUiEvent(event: BusinessOperatorUiEvent) {
        when (event) {
            is BusinessOperatorUiEvent.ViewLoaded -> {
                val initialData = _formData.value.copy(
                    needUpdate = true
                                                      )
                // Defaults are applied only when no parent account is set and a profile is
                // present. Otherwise the copy differs from the stored form only in needUpdate.
                if (initialData.parentAccount == null) {
                    AppState.instance.profile?.let {
                        initialData.updateDefaultValues(it, ThemeHelper.defaultPassword)
                    }
                }

                launch { _formData.emit(initialData) }
            }
            is BusinessOperatorUiEvent.ChangeInformation -> {
                (event.formData as? UserAddFormData)?.let { formData ->
                    val formDataCopy = formData.copy()

                    // Stores a copy rather than the caller's instance, so the held state is a
                    // different object from the one the UI passed in.
                    launch { _formData.emit(formDataCopy) }
                }
            }
            BusinessOperatorUiEvent.Confirm -> {
                // The form emitted here is read when the launched coroutine runs, not at the
                // moment it was checked.
                handleOperatorResult(_formData.value.buildOperatorResult()) {
                    launch { confirmEvent.emit(_formData.value) }
                }
            }
            is BusinessOperatorUiEvent.Submit -> {
                handleOperatorResult(_formData.value.buildOperatorResult()) {
                    createAccount(it)
                }
            }
        }
    }

    // Shows the error message, or passes the built request body to the callback
    private fun handleOperatorResult(result: BusinessOperatorResult, callBack: ((RequestBody) -> Unit)? = null) {
        // Result kinds other than these two are ignored.
        when (result) {
            is BusinessOperatorResult.ErrorMessage -> {
                launch { _toastMessageId.emit(result.messageId) }
            }
            is BusinessOperatorResult.BuildRequest -> {
                launch { callBack?.invoke(result.body) }
            }

            else -> {  }
        }
    }

    // Creates the account and reports the API response as a toast
    private fun createAccount(body: RequestBody) {
        launch {
            useCase
                .createAccount(body)
                .injectLoading()
                .catch {
                    // A failure that is not an HttpException passes null to parseBaseAPIResponse.
                    val response = parseBaseAPIResponse(it as? HttpException)
                    handleApiResponse(response)
                }
                .collect {
                    // Null emissions are skipped without a toast.
                    it?.let { response -> handleApiResponse(response, isOnCollection = true) }
                }
        }
    }

    private fun handleApiResponse(response: BaseAPIResponse?, isOnCollection: Boolean = false) {
        response?.let {
            val messageType = BusinessOperatorMessageCode.getMessageTypeByName(response.messageCode)
            // For example, a reply whose messageCode maps to UNKNOWN toasts common_success when it
            // arrives through collect, but toasts UNKNOWN's own message when it comes from the
            // catch path.
            if (isOnCollection && messageType == BusinessOperatorMessageCode.UNKNOWN) {
                launch { _toastMessageId.emit(R.string.common_success) }
            } else {
                launch { _toastMessageId.emit(messageType.message) }
            }
        } ?: run {
            launch { _toastMessageId.emit(R.string.common_failed) }
        }
    }

}
