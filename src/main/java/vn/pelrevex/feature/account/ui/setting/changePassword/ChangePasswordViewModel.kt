/*
 * Validates a new password locally and sends it for the signed-in user. The fragment reports each
 * edit through ChangeInformation, which replaces the stored pair. Submit reads that pair and
 * checks it with errorMessageId. If the check passes and a profile id exists, Submit posts a
 * multipart form through AccountUseCase. Failures go out as snackbar message ids, and success
 * saves and emits the returned profile.
 */
package vn.pelrevex.feature.account.ui.setting.changePassword

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

/**
 * Keeps the typed pair (new password, repeated password) and, on Submit, sends the new password
 * for the signed-in user. A successful change emits the returned profile.
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    private val _inputPassWord = MutableStateFlow(Pair("", ""))
    val inputPassWord: StateFlow<Pair<String, String>> = _inputPassWord

    /**
     * With no replay, a profile emitted while nothing is collecting is not delivered later.
     */
    private val _profileResult = MutableSharedFlow<UserProfile?>()
    val profileResult: SharedFlow<UserProfile?> = _profileResult

    fun handleUiEvent(event: ChangePasswordUiEvent) {
        when (event) {
            is ChangePasswordUiEvent.ChangeInformation -> {
                _inputPassWord.value = Pair(event.passWord, event.confirmPassword)
            }

            ChangePasswordUiEvent.Submit -> handleSubmit()
        }
    }

    /**
     * The first failed check is shown in the snackbar and nothing is sent.
     */
    private fun errorMessageId(password: String, confirmPassword: String): Int? = when {
        // The checks run in order and only the first failure is reported: "abc" with "abd" gives
        // the length message, not the mismatch.
        password.isEmpty() -> R.string.profile_page_new_password_input
        password.length < 6 -> R.string.profile_page_new_password_length
        password != confirmPassword -> R.string.form_error_password_repeat_not_match
        else -> null
    }

    private fun handleSubmit() {
        val (password, confirmPassword) = _inputPassWord.value
        errorMessageId(password, confirmPassword)?.let { messageId ->
            launch { _snackbarMessageId.emit(messageId) }
            return
        }
        // Without a signed-in profile id, no request is sent and a general error is shown.
        val userId = AppState.instance.profile?.id ?: run {
            launch { _snackbarMessageId.emit(R.string.error_general) }
            return
        }
        // The form carries the user id and the new password; the repeated password is only checked
        // locally.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("password", password)
            .build()
        launch {
            // A Throwable that is not an Exception reaches handleAPIException as null.
            useCase.changePassword(body)
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) }
                .collect { response ->
                    // The server answers with the updated profile; without one the change is
                    // reported as failed and the screen stays.
                    val profile = response.result
                    if (profile == null) {
                        _snackbarMessageId.emit(R.string.common_failed)
                    } else {
                        // The profile is saved before it is emitted to collectors.
                        saveProfile(profile)
                        _profileResult.emit(profile)
                    }
                }
        }
    }
}
