/*
 * Backs the login screen: it checks that both fields are filled, loads saved logins from
 * lastLoginRepository into lastLoginList, and signs the user in. login builds a SignInBody and
 * collects the signIn flow. A result goes to handleLoginResponse, which stores the credentials and
 * token and then fetches the profile. The profile is kept in memory and in the data store, then
 * emitted to _userProfile. An error carrying the waiting-2FA code raises isWait2FACode; any other
 * error emits a string resource id to _toastMessageId.
 */
package vn.pelrevex.feature.auth.common

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.domain.usecase.DataStoreUseCase
import vn.pelrevex.feature.auth.R

class LoginViewModel @Inject constructor(
    private val useCase: AuthUseCase,
    private val prefUseCase: DataStoreUseCase
) : CommonViewModel() {

    /**
     * Set to true only when sign-in fails with AUTH__WAITING_2FA_CODE; nothing in this class sets
     * it back to false.
     */
    private val _isWait2FACode = MutableStateFlow(false)
    val isWait2FACode: StateFlow<Boolean> = _isWait2FACode

    private val _inputIsValid = MutableStateFlow(false)
    val inputIsValid: StateFlow<Boolean> = _inputIsValid

    private val _lastLoginList = MutableStateFlow<List<Login>>(ArrayList())
    val lastLoginList: StateFlow<List<Login>> = _lastLoginList

    /**
     * Runs once per instance, on construction, and stores false through updateFirstTimeLaunch.
     */
    init {
        launch {
            LogHelper.logDebug(javaClass, "updateFirstTimeLaunch: false")
            prefUseCase.updateFirstTimeLaunch(false)
        }
    }

    fun loadLastLoginList() {
        LogHelper.logDebug(javaClass, "loadLastLoginList")
        launch {
            // The empty catch drops errors from getLastLogins, so after a failure the list keeps
            // its last value, which starts out empty.
            lastLoginRepository.getLastLogins()
                .catch { }
                .collect {
                    // Each emission builds a new list that replaces the previous one rather than
                    // adding to it; two stored rows give a two-item list.
                    val result = mutableListOf<Login>()
                    it.forEach { lastLogin ->
                        result.add(
                            Login(
                                username = lastLogin.username,
                                password = lastLogin.password,
                                isRemember = lastLogin.remember,
                                isAutoLogin = lastLogin.autoLogin,
                            )
                        )
                    }
                    _lastLoginList.emit(result)
                }
        }
    }

    fun login(formData: LoginFormData) {
        LogHelper.logDebug(javaClass, "login")

        val body = SignInBody(
            username = formData.username,
            password = formData.password,
            appId = formData.appId,
            tokenFireBase = AppState.getInstance().tokenFireBase(),
            version = 1,
            fcmVersion = 1,
            type = 1,
            code = formData.emailConfirmCode
        )

        launch {
            useCase.signIn(infoBody = body)
                .onStart {
                    showLoading()
                }
                .catch {
                    hideLoading()
                    // The as? casts give null for any throwable that is not an HttpException,
                    // instead of throwing ClassCastException.
                    val response = parseBaseAPIResponse((it as? Exception) as? HttpException)
                    LogHelper.logDebug(javaClass, "Login with response: $response")
                    val errorCode = LoginErrorCode.parseErrorCode(response)
                    // Returns early, so the 2FA case shows no toast and only flips the flag.
                    if (errorCode == LoginErrorCode.AUTH__WAITING_2FA_CODE) {
                        _isWait2FACode.emit(true)
                        return@catch
                    }
                    // If validate finds no description for the code, the generic error string is
                    // used instead.
                    val errorDes = LoginErrorCode.validate(errorCode)
                    if (errorDes == null) {
                        _toastMessageId.emit(R.string.error_general)
                    } else {
                        _toastMessageId.emit(errorDes)
                    }

                }
                .collect {
                    it?.let { response ->
                        handleLoginResponse(body, response)
                    }
                }
        }
    }

    /**
     * Both save steps only start a coroutine, so the profile request can begin before either save
     * has finished.
     */
    private fun handleLoginResponse(body: SignInBody, loginResponse: LoginResponse) {
        saveLastLoginToDatabase(body)
        saveLoginToken(loginResponse)
        getProfileFlow()
    }

    private fun getProfileFlow() {
        LogHelper.logDebug(javaClass, "getProfileFlow ....")
        launch {
            commonUseCase.getProfile()
                .onStart {
                    showLoading()
                }
                .catch {
                    hideLoading()
                    _toastMessageId.emit(R.string.error_general)
                }
                .collect {
                    // A missing response or a null result is treated as a failure and gets the
                    // generic error.
                    val result = it?.result
                    if (result == null) {
                        _toastMessageId.emit(R.string.error_general)
                    } else {
                        saveLoginProfile(result)
                        // saveLoginProfile returns as soon as it has launched its own coroutine,
                        // so this 200 ms pause runs alongside the save rather than after it.
                        delay(200L)
                        _userProfile.emit(result)
                    }
                }
        }
    }

    private fun saveLoginProfile(profile: UserProfile) {
        launch {
            // The profile is set in memory first and then written to the data store in the same
            // coroutine.
            AppState.getInstance().saveProfileOnMemory(profile)
            dataStorePrefRepository.saveProfile(profile)
        }
    }

    private fun saveLastLoginToDatabase(body: SignInBody) {
        LogHelper.logDebug(javaClass, "saveLastLoginToDatabase: ${body.username}")
        launch {
            // The username is trimmed and lowercased, so " Alice " is stored as "alice". remember
            // and autoLogin are always true.
            val lastLogin = LastLogin(
                username = body.username.trim().lowercase(),
                password = body.password,
                remember = true,
                autoLogin = true
            )
            lastLoginRepository.insertLastLogin(lastLogin)
        }
    }

    private fun saveOldLoginToPref(login: Login) {
        try {
            // Only lowercases the username, with no trim, unlike saveLastLoginToDatabase.
            localStorage.appendNewLogin(
                Login(
                    username = login.username.lowercase(),
                    password = login.password,
                    isRemember = true,
                    isAutoLogin = true,
                )
            )
        } catch (e: Exception) {
            // An exception from appendNewLogin is reported to Sentry and not rethrown.
            SentryHelper.capture(e)
        }
    }

    fun validateInputs(
        account: String,
        password: String,
    ) {
        viewModelScope.launch {
            // Whitespace counts as input, so a password of " " passes; the check is only that both
            // strings are non-empty.
            _inputIsValid.emit(
                account.isNotEmpty() && password.isNotEmpty()
            )
        }
    }
}
