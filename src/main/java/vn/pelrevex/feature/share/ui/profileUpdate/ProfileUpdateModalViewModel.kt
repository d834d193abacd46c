/*
 * Sends the edited profile as a multipart form, and on success keeps the returned result in
 * AppState memory and the submitted profile in the data store before emitting true on
 * _updateResult. A loading indicator wraps the request, and failures emit false;
 * handleAPIException receives a lambda that re-runs the whole update.
 */
package vn.pelrevex.feature.share.ui.profileUpdate

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.share.R

class ProfileUpdateModalViewModel @Inject constructor(private val accountUseCase: AccountUseCase) : CommonViewModel() {

    fun updateProfile(profile: UserProfile) {

        // Null fields become empty strings, so all four form parts are always sent.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", profile.name ?: "")
            .addFormDataPart("phone", profile.phone ?: "")
            .addFormDataPart("email", profile.email ?: "")
            .addFormDataPart("address", profile.address ?: "")
            .build()

        launch {
            showLoading()
           delay(500)
            // Catching here consumes the error, so the flow can complete and hideLoading below is
            // reached.
            accountUseCase.updateProfile(requestBody).catch {
                handleAPIException(it as? Exception, {
                    updateProfile(profile)
                })
                _updateResult.emit(false)
            }.collect {
                val result = it?.result
                // A response without a result counts as a failure and shows the general error
                // message.
                if (result == null) {
                    _updateResult.emit(false)
                    _snackbarMessageId.emit(R.string.error_general)
                } else {
                    AppState.getInstance().saveProfileOnMemory(result)
                    // This saves the submitted profile, not the returned result.
                    dataStorePrefRepository.saveProfile(profile)
                    delay(500)
                    _updateResult.emit(true)
                }
            }
            hideLoading()
        }
    }
}
