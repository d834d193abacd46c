/*
 * Runs LoginViewModel under Robolectric against a StubServer, with real DataStore preferences in a
 * temporary folder and a proxy last-login DAO that records its inserts in savedLogins. setUp
 * rebuilds the Retrofit client, the repositories and the use cases for each test and resets
 * AppState, so tests share no session. tearDown stops the server and cancels the DataStore scope.
 * The tests check what a successful login leaves in AppState, the saved logins and the
 * preferences, that a wrong password produces only a toast, how LoginErrorCode maps responses to
 * messages, and that a password is saved exactly as typed.
 */
package vn.pelrevex.feature.auth

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.common.usecase.CommonUseCase
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.local.LastLoginRepository
import vn.pelrevex.data.repository.DataStorePreferencesRepositoryImpl
import vn.pelrevex.data.repository.impl.AuthRepositoryImpl
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.domain.usecase.DataStoreUseCase
import vn.pelrevex.feature.auth.common.LoginErrorCode
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.awaitMain
import vn.pelrevex.feature.commonRepository
import vn.pelrevex.feature.signIn
import vn.pelrevex.stubs.server.StubServer

/** The login screens' sign-in through LoginViewModel against the server stand-in, and the login error rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    /**
     * A fresh folder for each test, removed afterwards; it holds the preferences file, so no
     * preferences carry over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StubServer()
    /**
     * DataStore does its work in this scope; SupervisorJob keeps one failing child from cancelling
     * the others, and tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Every LastLogin the view model inserts is appended here in call order.
     */
    private val savedLogins = mutableListOf<LastLogin>()
    private lateinit var prefs: DataStorePreferencesRepositoryImpl
    private lateinit var vm: LoginViewModel

    @Before
    fun setUp() {
        server.start(0)
        // AppState is a process-wide singleton, so its memory is cleared before each test; the
        // wrong-password test relies on isLoggedIn starting false.
        AppState.getInstance().setContext(ApplicationProvider.getApplicationContext())
        AppState.getInstance().clearMemoryData()
        LocalStorage.fcmToken = "fcm-token"
        val retrofit = appRetrofit(server.url)
        prefs = DataStorePreferencesRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") })
        // the last-login table (Room, in the app layer): only the insert is on this path
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LastLoginDao::class.java)) { _, m, args ->
            check(m.name == "insert") { m.name }
            // Any DAO method other than insert fails the check with its name, so the test breaks
            // if login starts using another method.
            savedLogins.add(args[0] as LastLogin)
        } as LastLoginDao
        // The repositories are assigned after construction, and lastLoginRepository must be set
        // before commonUseCase, which is built from it.
        vm = LoginViewModel(AuthUseCase(AuthRepositoryImpl(ApiServiceProvider.getApiService(retrofit))), DataStoreUseCase(prefs)).apply {
            lastLoginRepository = LastLoginRepository(dao)
            commonUseCase = CommonUseCase(lastLoginRepository, commonRepository(retrofit))
            dataStorePrefRepository = prefs
        }
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun signingInKeepsTheSessionTheAccountAndTheProfile() {
        // login does its work asynchronously, so each result is read through awaitMain. The
        // username has a leading space and a capital letter, which is why the saved name is
        // expected as "demo".
        vm.login(LoginFormData(username = " Demo", password = "demo123"))
        assertEquals("101", awaitMain { vm.userProfile.value }.id)
        assertTrue(AppState.getInstance().isLoggedIn())
        assertEquals("101", AppState.getInstance().getCurrentUserId())
        // the account list keeps the name as typed, trimmed and lower-cased
        assertEquals(listOf("demo" to "demo123"), savedLogins.map { it.username to it.password })
        // The profile is also persisted in the preferences, and the first-launch flag is cleared.
        assertEquals("101", awaitMain { runBlocking { prefs.getActiveProfile().first() } }.id)
        assertFalse(runBlocking { prefs.isFirstTimeLaunch().first() })
    }

    @Test
    fun aWrongPasswordShowsTheInvalidLoginMessage() {
        val toasts = mutableListOf<Int>()
        // The collector starts before login so the first toast is captured; toList never completes
        // on its own and ends with viewModelScope.
        vm.viewModelScope.launch { vm.toastMessageId.toList(toasts) }
        vm.login(LoginFormData(username = "demo", password = "wrong"))
        assertEquals(R.string.login_error_invalid, awaitMain { toasts.firstOrNull() })
        assertFalse(AppState.getInstance().isLoggedIn())
        // A failed login saves no account.
        assertTrue(savedLogins.isEmpty())
    }

    @Test
    fun serverCodesMapToLoginErrors() {
        // Builds a response with status 400 unless another is given, and with messageCode as the
        // code to parse.
        fun code(messageCode: String?, status: Int = 400) = LoginErrorCode.parseErrorCode(BaseAPIResponse(status, null, null, messageCode))
        // A lower-case code still matches, so the parse does not depend on case.
        assertEquals(LoginErrorCode.AUTH__EXPIRE_DATE, code("auth__expire_date"))
        // a success that still wants the e-mailed code
        assertEquals(LoginErrorCode.AUTH__WAITING_2FA_CODE, code("AUTH__SUCCESS", 303))
        assertEquals(LoginErrorCode.AUTH__SUCCESS, code("AUTH__SUCCESS", 200))
        assertNull(code("AUTH__UNKNOWN"))
        assertNull(LoginErrorCode.parseErrorCode(null))
        // the screen's message; none for success, 2FA or an unknown code (the general error then)
        assertEquals(R.string.login_error_expired_date, LoginErrorCode.validate(LoginErrorCode.AUTH__INACTIVE))
        assertEquals(R.string.login_error_waiting_approve, LoginErrorCode.validate(LoginErrorCode.AUTH__REFUSE_APPROVE))
        assertEquals(R.string.login_error_inactive, LoginErrorCode.validate(LoginErrorCode.AUTH__NOT_ACTIVE))
        assertNull(LoginErrorCode.validate(LoginErrorCode.AUTH__WAITING_2FA_CODE))
    }

    @Test
    fun aPasswordWithSpacesAroundItIsSavedAsItSignedIn() {
        val retrofit = appRetrofit(server.url)
        // The password change needs a signed-in session. Afterwards the server's password is "
        // demo 123 ", including its surrounding spaces.
        signIn(retrofit, "demo", "demo123")
        runBlocking { ApiServiceProvider.getAccountApiService(retrofit).changePassword(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", "101").addFormDataPart("password", " demo 123 ").build()) }
        // The login succeeds only if the password is sent untrimmed, unlike the username in the
        // first test.
        vm.login(LoginFormData(username = "demo", password = " demo 123 "))
        awaitMain { vm.userProfile.value }
        // single() also fails if more than one login was recorded.
        assertEquals(" demo 123 ", savedLogins.single().password)
    }
}
