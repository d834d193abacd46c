/*
 * Signs the user out. signOut shows loading, sends the application id and Firebase token, then
 * hands each result to clearData. clearData wipes the stored profile, session and in-memory state,
 * then sets signOutSuccess to true. On failure it emits false and an error instead.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.login.SignOutBody
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.domain.usecase.DataStoreUseCase

class AccountViewModel @Inject constructor(
    private val useCase: AuthUseCase, private val dataStoreUseCase: DataStoreUseCase
) : CommonViewModel() {

    private val _signOutSuccess = MutableStateFlow(false)
    /**
     * Starts false; StateFlow drops equal values, so emitting false after a failure does not
     * re-notify collectors already holding false.
     */
    val signOutSuccess: StateFlow<Boolean> = _signOutSuccess


    fun signOut() {
        launch {
            showLoading()
            val token = AppState.instance.tokenFireBase()
            val signOutBody = SignOutBody(
                ThemeHelper.applicationId, token, 1
            )
            // Only upstream failures reach this block; a throwable without a message yields an
            // empty error.
            useCase.signOut(signOutBody).catch {
                hideLoading()
                _signOutSuccess.emit(false)
                _error.emit(it.message.orEmpty())
            }.collect {
                clearData()
            }
        }
    }


    private fun clearData() {
        LogHelper.logDebug(javaClass, "clearData ...")
        // Runs in its own coroutine, so loading is hidden and success emitted only after every
        // clearing step below has finished.
        launch {
            AppState.instance.profile?.apply {
                username?.lowercase()?.apply { lastLoginRepository.updateAutoLogin(this, false) }
            }
            dataStorePrefRepository.clearProfile()
            dataStorePrefRepository.clearSession()
            // Waits 200 ms after stored data is cleared and before in-memory state is dropped.
            delay(200)
            //clear memory data
            AppState.instance.clearMemoryData()
            hideLoading()
            _signOutSuccess.emit(true)
        }
    }

    private fun updateAutoLogin(username: String, isAutoLogin: Boolean) {
        try {
            localStorage.updateLastLogin(username, isAutoLogin)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

}
