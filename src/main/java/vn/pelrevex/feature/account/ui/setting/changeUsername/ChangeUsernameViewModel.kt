/*
 * Drives a username change in two requests to AccountUseCase.changeUserName, both built by
 * buildBody. sendEmailConfirmCode sends no code and reports success on sendCodeResult.
 * changeUserName then sends the code the user typed and reports on changeResult.
 * fetchUserEmailLink runs the email-link lookup whose answer hasEmailLinked carries. Server
 * failures become string resource IDs on _toastMessageId: a known username error from
 * ChangeUsernameErrorCode, or a common message.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.user.UserLinkType
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

/**
 * A username can change only for a user with a linked email: the change is asked for once
 * without a code (the server mails one), then sent again with the code the user typed.
 */
@HiltViewModel
class ChangeUsernameViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    /**
     * Internal rather than private, so module code such as the UserLinkCollector handed this
     * ViewModel can emit into it. With no replay, a value emitted while nothing collects is lost.
     */
    internal val _hasEmailLinked = MutableSharedFlow<Boolean>()
    val hasEmailLinked: SharedFlow<Boolean> = _hasEmailLinked

    private val _sendCodeResult = MutableSharedFlow<Boolean>()
    val sendCodeResult: SharedFlow<Boolean> = _sendCodeResult

    private val _changeResult = MutableSharedFlow<Boolean>()
    val changeResult: SharedFlow<Boolean> = _changeResult

    fun fetchUserEmailLink(userId: String) {
        launch {
            // Only this lookup goes through withCommonRetry; the two change requests are not
            // retried.
            useCase.getUserLinks(userId, UserLinkType.EMAIL.value)
                .injectLoading()
                .withCommonRetry()
                .catch { e -> handleAPIException(e as? Exception) }
                .collect(UserLinkCollector(this@ChangeUsernameViewModel))
        }
    }

    fun sendEmailConfirmCode(userId: String, username: String) {
        launch {
            useCase.changeUserName(buildBody(userId, username, null))
                .injectLoading()
                .catch { e -> handleError(e) }
                .collect { response ->
                    if (response.status == 200) {
                        _sendCodeResult.emit(true)
                    } else {
                        // Only status 200 counts as success. Any other status shows the matching
                        // username error, or common_failed when validate returns null.
                        _toastMessageId.emit(ChangeUsernameErrorCode.validate(response) ?: R.string.common_failed)
                    }
                }
        }
    }

    fun changeUserName(userId: String, username: String, code: String) {
        launch {
            useCase.changeUserName(buildBody(userId, username, code))
                .injectLoading()
                .catch { e -> handleError(e) }
                .collect { response ->
                    if (response.status == 200) {
                        _toastMessageId.emit(R.string.common_success)
                        // The next profile load picks up the new name.
                        handleAutoProfile()
                        _changeResult.emit(true)
                    } else {
                        _toastMessageId.emit(ChangeUsernameErrorCode.validate(response) ?: R.string.common_failed)
                    }
                }
        }
    }

    /**
     * The code part is left out when code is null, and that is what separates the two steps.
     * buildBody("42", "neo", null) has the parts userId and username, while a code of "123456"
     * adds a third part, code.
     */
    private fun buildBody(userId: String, username: String, code: String?): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("userId", userId)
            addFormDataPart("username", username)
            code?.let { addFormDataPart("code", it) }
        }.build()

    /**
     * A known username error from the server body gets its own message; anything else goes
     * through the common API handling.
     */
    private suspend fun handleError(e: Throwable) {
        // A failure that is not an HttpException passes null here.
        val response: BaseAPIResponse? = parseBaseAPIResponse(e as? HttpException)
        // emit returns Unit, so the elvis branch runs only when validate returns null, never after
        // a toast.
        ChangeUsernameErrorCode.validate(response)?.let {
            _toastMessageId.emit(it)
        } ?: handleAPIException(e as? Exception)
    }
}
