/*
 * Turns a UserProfile into a four-part multipart form and sends it through AccountUseCase in a
 * coroutine, with showLoading and hideLoading around the request.
 */
package vn.pelrevex.feature.auth.profile

import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * Sends the profile edited on ProfileUpdateFragment. The outcome arrives on updateResult (and a
 * snackbar message on failure) through UpdateProfileCollector.
 */
class ProfileUpdateViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
) : CommonViewModel() {

    fun updateProfile(profile: UserProfile) {
        // A null field is sent as an empty string, so phone = null still posts an empty phone
        // part.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", profile.name ?: "")
            .addFormDataPart("phone", profile.phone ?: "")
            .addFormDataPart("email", profile.email ?: "")
            .addFormDataPart("address", profile.address ?: "")
            .build()

        launch {
            showLoading()
            accountUseCase.updateProfile(body)
                .catch {
                    // The lambda reruns updateProfile with the same profile, which rebuilds the
                    // form; once this block returns, the flow ends normally and hideLoading below
                    // still runs.
                    handleAPIException(it as? Exception) { updateProfile(profile) }
                    _updateResult.emit(false)
                }
                .collect(UpdateProfileCollector(this@ProfileUpdateViewModel))
            hideLoading()
        }
    }
}
