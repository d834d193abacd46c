/*
 * Sends a forgot-password request as a multipart form and reports the result through flows the
 * screen collects. forgotPassword builds the form, waits briefly, then runs the use case call. A
 * 200 status goes to isSuccess, any other status or a null response goes to the shared snackbar
 * message, and a failure goes to handleAPIException along with a retry that repeats the same call.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.forgotPassword

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.feature.share.R

class ForgotPasswordViewModel @Inject constructor(
    private val useCase: AuthUseCase
) : CommonViewModel() {

    /**
     * There is no replay, so a success emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _isSuccess = MutableSharedFlow<Boolean>()
    val isSuccess: SharedFlow<Boolean> = _isSuccess.asSharedFlow()

    fun forgotPassword(appId: String, email: String) {
        // The app id is sent in the "domain" field. Each call builds a fresh body, so a retry
        // rebuilds it from the same arguments.
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("email", email)
            .addFormDataPart("domain", appId)
            .build()

        launch {
            delay(500) // short pause before sending the request

            useCase.forgotPassword(requestBody).injectLoading()
                .catch { exception ->
                    handleAPIException(exception as? Exception) {
                        forgotPassword(
                            appId = appId,
                            email = email
                        )
                    }
                }
                .collect { response ->
                    if (response?.status == 200) {
                        _isSuccess.emit(true)
                    } else {
                        _snackbarMessageId.emit(R.string.error_general)
                    }
                }
        }
    }
}
