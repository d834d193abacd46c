/*
 * Posts an app id and a scanned IMEI as a multipart form and publishes the account the server
 * returns on loginModel, with loading shown around the request.
 */
package vn.pelrevex.feature.auth.scanCode

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.feature.auth.R

/**
 * View model of the scan-IMEI login screen. Everything it needs (loading, messages, sign-in with an
 * IMEI through commonUseCase) comes from CommonViewModel, whose members its factory injects.
 */
class LoginScanImeiViewModel @Inject constructor() : CommonViewModel() {

    /** The account the server holds for a scanned IMEI; null when the lookup failed. */
    private val _loginModel = MutableSharedFlow<LoginImeiModel?>()
    /**
     * With no replay, only collectors active at the moment of an emission receive it; a lookup
     * answered while nothing collects is lost.
     */
    val loginModel: SharedFlow<LoginImeiModel?> get() = _loginModel

    fun signInWithImei(appId: String, imei: String) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("appId", appId)
            .addFormDataPart("imei", imei)
            .build()
        launch {
            showLoading()
            commonUseCase.signInWithImei(body)
                .catch { e ->
                    val status = handleAPIException(e as? Exception)
                    // null goes out first so the fragment's handler returns early, then the toast
                    // follows the returned status: 404 and 400 each pick their own message, and
                    // any other status, null included, picks the general error.
                    _loginModel.emit(null)
                    _toastMessageId.emit(
                        when (status) {
                            404 -> R.string.login_error_imei_not_exist
                            400 -> R.string.login_error_imei_invalid
                            else -> R.string.error_general
                        }
                    )
                }
                .collect { response -> _loginModel.emit(response?.result) }
            hideLoading()
        }
    }
}
