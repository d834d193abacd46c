/*
 * Signs in with an app id and IMEI sent as a multipart form, and publishes the returned login
 * model, or null, through a shared flow. Each call shows loading, waits 400 ms, runs the request
 * and turns failures into snackbar messages.
 */
package vn.pelrevex.feature.auth.scanCodeBottomSheet

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.feature.auth.R

class ScanCodeLoginModalViewModel @Inject constructor() : CommonViewModel() {

    private val _loginModel = MutableSharedFlow<LoginImeiModel?>()
    val loginModel: SharedFlow<LoginImeiModel?> get() = _loginModel

    fun signInWithImei(appId: String, imei: String) {
        val body: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("appId", appId)
            .addFormDataPart("imei", imei)
            .build()
        launch {
            showLoading()
            delay(400)

            commonUseCase.signInWithImei(body)
                .catch { e ->
                    val status =
                        handleAPIException(e as? Exception) { signInWithImei(appId, imei) }
                    // Null is emitted first so observers always see the failed login; status 404
                    // and 400 get their own texts, and any other status gets the general one.
                    _loginModel.emit(null)
                    if (status == 404) {
                        _snackbarMessageId.emit(R.string.login_error_imei_not_exist)
                    } else if (status == 400) {
                        _snackbarMessageId.emit(R.string.login_error_imei_invalid)
                    } else _snackbarMessageId.emit(R.string.error_general)
                }
                .collect { response ->
                    _loginModel.emit(response?.result)
                }
            // Catch consumes the error, so the flow completes normally and loading is hidden on
            // both the success and failure paths.
            hideLoading()
        }
    }
}
