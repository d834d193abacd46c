/*
 * Signs the demo user in and saves the session and profile into a DataStore file in a temporary
 * folder. AccountViewModel is built with a proxy DAO that records updateAutoLogin calls and
 * rejects any other. After signOut the test waits for signOutSuccess, then checks four effects:
 * the recorded auto-login change, AppState logged out, both stored entries gone, and the old token
 * refused by the stub server.
 */
package vn.pelrevex.feature.account

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.local.LastLoginRepository
import vn.pelrevex.data.repository.DataStorePreferencesRepositoryImpl
import vn.pelrevex.data.repository.impl.AuthRepositoryImpl
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.domain.models.cache.UserSession
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.domain.usecase.DataStoreUseCase
import vn.pelrevex.feature.account.ui.account.accountMenu.AccountViewModel
import vn.pelrevex.feature.awaitMain
import vn.pelrevex.feature.commonRepository
import vn.pelrevex.feature.signIn
import vn.pelrevex.stubs.server.StubServer

/** The account menu's sign-out: the server ends the session, the app forgets it and stops signing in by itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSignOutTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = StubServer().apply { start(0) }
    /**
     * Runs the DataStore's work off the main thread. SupervisorJob keeps one failed child from
     * cancelling the rest, and tearDown cancels the scope after the server stops.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun signOutEndsTheSessionOnTheServerAndClearsItHere() {
        // The context is set first, then clearMemoryData runs, so no session left by an earlier
        // test in the same process counts as logged in.
        AppState.getInstance().setContext(ApplicationProvider.getApplicationContext())
        AppState.getInstance().clearMemoryData()
        // The same token that signIn puts in its request body.
        LocalStorage.fcmToken = "fcm-token"
        val retrofit = appRetrofit(server.url)
        signIn(retrofit, "demo", "demo123")
        // Kept so it can be stored in the session and tried again after sign-out.
        val token = AppState.getInstance().getAccessToken()
        // A new file under the per-test TemporaryFolder, so every run starts with empty
        // preferences.
        val prefs = DataStorePreferencesRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") })
        runBlocking {
            prefs.saveSession(UserSession(token, "demo", "2024-01-01 00:00:00"))
            prefs.saveProfile(AppState.getInstance().profile!!)
        }
        // the saved accounts (Room, in the app layer): only the auto-login switch is on this path
        val autoLogin = mutableListOf<Pair<Any?, Any?>>()
        // Any DAO method other than updateAutoLogin fails with its name. Each recorded pair is the
        // call's first two arguments.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LastLoginDao::class.java)) { _, m, args ->
            check(m.name == "updateAutoLogin") { m.name }
            autoLogin.add(args[0] to args[1])
        } as LastLoginDao
        val vm = AccountViewModel(AuthUseCase(AuthRepositoryImpl(ApiServiceProvider.getApiService(retrofit))), DataStoreUseCase(prefs)).apply {
            // Set after construction, so signOut sees the proxy DAO and the same preferences the
            // test reads.
            lastLoginRepository = LastLoginRepository(dao)
            dataStorePrefRepository = prefs
        }

        vm.signOut()
        // takeIf turns false into null, so awaitMain keeps waiting until signOutSuccess becomes
        // true.
        awaitMain { vm.signOutSuccess.value.takeIf { it } }
        // Exactly one call: username "demo" with auto-login off.
        assertEquals(listOf<Pair<Any?, Any?>>("demo" to false), autoLogin)
        assertFalse(AppState.getInstance().isLoggedIn())
        assertNull(runBlocking { prefs.getActiveSession().first() })
        assertNull(runBlocking { prefs.getActiveProfile().first() })
        // the old token no longer opens the profile
        AppState.getInstance().setAccessToken(token)
        // runCatching turns a thrown error into null as well, so either a failed call or an empty
        // result passes.
        assertNull(runBlocking { runCatching { commonRepository(retrofit).getProfile().first() }.getOrNull()?.result })
    }
}
