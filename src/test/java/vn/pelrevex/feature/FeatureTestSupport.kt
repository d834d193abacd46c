/*
 * Shared helpers for the feature tests. awaitMain drives Robolectric's main looper until a
 * condition yields a value. signIn logs a user in through the real repository against the given
 * Retrofit and leaves the token and profile in the AppState singleton. injectUseCases fills a
 * CommonViewModel's use-case fields from the same Retrofit. Tests call signIn before building any
 * view model that reads AppState, then use awaitMain to wait for the view model's asynchronous
 * result.
 */
package vn.pelrevex.feature

import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.usecase.CommonUseCase
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.local.LastLoginRepository
import vn.pelrevex.data.repository.impl.CameraRepositoryImpl
import vn.pelrevex.data.repository.impl.CommonRepositoryImpl
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.usecase.CameraUseCase

/** Runs the main looper (where the view models' coroutines live) until [value] gives something. */
internal fun <T> awaitMain(value: () -> T?): T {
    // Fifteen seconds of wall-clock time. Each round idles the main looper by 50 ms of its clock,
    // checks value, then sleeps 50 ms so work on other threads can progress.
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()?.let { return it }
        Thread.sleep(50)
    }
    // Reached only when value stayed null for the whole deadline.
    throw AssertionError("timed out")
}

internal fun commonRepository(retrofit: Retrofit) = CommonRepositoryImpl(ApiServiceProvider.getCommonApiService(retrofit))

/** A signed-in session as the login screen leaves it: the token and the profile (with its permissions) in AppState. */
internal fun signIn(retrofit: Retrofit, username: String, password: String) = runBlocking {
    val common = commonRepository(retrofit)
    // Only the first emission is used. A failed login leaves result null, and the !! ends the test
    // with a NullPointerException.
    val login = common.signIn(SignInBody(username, password, "", "fcm-token", 1, 1, 1)).first()
    // The token is stored before getProfile is called, so the profile read comes second.
    AppState.getInstance().setAccessToken(login.result!!.token)
    AppState.getInstance().saveProfileOnMemory(common.getProfile().first().result!!)
}

/** The use cases CommonViewModel's fields get, built as RepositoryModule builds them (no last-login table on these paths). */
internal fun CommonViewModel.injectUseCases(retrofit: Retrofit) {
    // Every call on this DAO throws with the method's name, so a path that does touch the
    // last-login table fails loudly.
    val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LastLoginDao::class.java)) { _, m, _ -> error(m.name) }
    commonUseCase = CommonUseCase(LastLoginRepository(dao as LastLoginDao), commonRepository(retrofit))
    cameraUseCase = CameraUseCase(CameraRepositoryImpl(ApiServiceProvider.getCameraApiService(retrofit)))
}
