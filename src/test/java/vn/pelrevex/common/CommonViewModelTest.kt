/*
 * Tests CommonViewModel against a StubServer, with a real CommonRepositoryImpl built from
 * appRetrofit. Its CommonUseCase gets a last-login DAO that is a proxy failing on any call. The
 * view model's coroutines run on the Robolectric main looper, so each test starts work and then
 * calls awaitMain. awaitMain idles that looper in 50 ms slices until a value appears or 15 s pass.
 * results starts collecting commandSendResult before anything is sent, so no emission is missed.
 * The tests cover auto-login state, quick-command acknowledgement, poll outcomes, HTTP error
 * handling and which failures are retried.
 */
package vn.pelrevex.common

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommandDetailCollector
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.broadcast.AppBroadcastFilter
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.common.usecase.CommonUseCase
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.local.LastLoginRepository
import vn.pelrevex.data.repository.impl.CommonRepositoryImpl
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.CommandResult
import vn.pelrevex.domain.models.command.CommandResultResponse
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.stubs.server.StubServer

/** The shared view model's auto-login, command sending and API error handling, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonViewModelTest {

    /**
     * Exposes withCommonRetry to the tests with no delay between tries, so retry counts can be
     * checked without real waiting.
     */
    class TestViewModel : CommonViewModel() {
        fun <T> retried(flow: Flow<T>) = flow.withCommonRetry(delayTime = 0)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer()
    private val vm = TestViewModel()
    private lateinit var repository: CommonRepositoryImpl

    @Before
    fun setUp() {
        // server.url is read only after start, which is when appRetrofit is pointed at it.
        server.start(0)
        AppState.getInstance().setContext(app)
        // AppState comes from getInstance and is shared by the whole process, so this clears any
        // token or login an earlier test left behind.
        AppState.getInstance().clearMemoryData()
        LocalStorage.fcmToken = "fcm-token"
        // the last-login table is not used on these paths
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LastLoginDao::class.java)) { _, m, _ -> error(m.name) }
        repository = CommonRepositoryImpl(ApiServiceProvider.getCommonApiService(appRetrofit(server.url)))
        vm.commonUseCase = CommonUseCase(LastLoginRepository(dao as LastLoginDao), repository)
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper (where the view model's coroutines live) until [value] gives something. */
    private fun <T> awaitMain(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Idling runs the main looper's due tasks over 50 ms. The sleep then gives the network
            // threads time to post their results back to it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A non-null value ends the wait. Callers use takeIf to turn false into null, so a
            // Boolean condition can be awaited this way.
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Must be called before the command is triggered, so every status commandSendResult emits
     * lands in the returned list, which awaitMain then reads.
     */
    private fun results(): MutableList<CommandResponseStatus> =
        mutableListOf<CommandResponseStatus>().also { list -> vm.viewModelScope.launch { vm.commandSendResult.toList(list) } }

    @Test
    fun autoLoginKeepsTheTokenAndServerTime() {
        var done = false
        vm.attemptAutoLogin("demo", "demo123") { done = true }
        // takeIf keeps the result null until the completion callback has set done.
        awaitMain { done.takeIf { it } }
        assertTrue(AppState.getInstance().isLoggedIn())
        // the server's UTC time, not the device clock's fallback of "now" far from it
        assertTrue(Math.abs(AppState.getInstance().getServerDate().time - System.currentTimeMillis()) < 60_000)
    }

    @Test
    fun aQuickCommandIsSentAndAcknowledged() {
        vm.attemptAutoLogin("demo", "demo123")
        awaitMain { AppState.getInstance().isLoggedIn().takeIf { it } }
        val results = results()
        // 1001 is a device id the server seeds; ServerJobsTest finds it in the tracking list.
        vm.sendCommand("1001", QuickCommand.TURN_OFF_DEFENCE)
        assertEquals(CommandResponseStatus.SENT_WITH_ACKED, awaitMain { results.firstOrNull() })
    }

    @Test
    fun commandPollOutcomes() {
        val results = results()
        // Sets the attempt counter, then feeds one response to a CommandDetailCollector for
        // command 7 as if it had been fetched. Each launch goes onto viewModelScope in call order.
        fun poll(response: CommandResultResponse?, attempt: Int) {
            vm.numberOfAttemptGetCommand = attempt
            vm.viewModelScope.launch { CommandDetailCollector(vm, "7", 0).emit(response) }
        }
        fun page(command: Command) = CommandResultResponse(CommandResult(listOf(command)))
        // nothing found, acknowledged, sent without ack at the last attempt, never sent at the last attempt
        poll(CommandResultResponse(CommandResult(emptyList())), 2)
        poll(page(Command(isSend = "1", isResponse = "1", status = CommandResponseStatus.ACTIVE.type)), 2)
        poll(page(Command(isSend = "1", isResponse = "0", status = CommandResponseStatus.ACTIVE.type)), 5)
        poll(page(Command(isSend = "0", isResponse = "0", status = CommandResponseStatus.ACTIVE.type)), 5)
        // Waits until all four outcomes have arrived; the list then holds them in emission order.
        awaitMain { results.takeIf { it.size == 4 } }
        assertEquals(
            listOf(CommandResponseStatus.SENT_FAILED, CommandResponseStatus.SENT_WITH_ACKED,
                CommandResponseStatus.SENT_WITHOUT_ACK, CommandResponseStatus.SENT_FAILED),
            results,
        )
    }

    @Test
    fun expiredSessionSignsOutAndOtherErrorsGiveTheirCode() {
        // Real HttpExceptions come from calling the server: the profile without a token gives 401
        // and the wrong password gives 400.
        val unauthorized = runBlocking { runCatching { repository.getProfile().first() }.exceptionOrNull() as HttpException }
        val body = SignInBody("demo", "wrong", "", "fcm-token", 1, 1, 1)
        val badRequest = runBlocking { runCatching { repository.signIn(body).first() }.exceptionOrNull() as HttpException }
        val codes = mutableListOf<Int?>()
        // Both calls run inside a coroutine on viewModelScope, the same scope the view model's own
        // work uses.
        vm.viewModelScope.launch { codes += vm.handleAPIException(unauthorized); codes += vm.handleAPIException(badRequest) }
        awaitMain { codes.takeIf { it.size == 2 } }
        assertEquals(listOf(null, 400), codes)
        // only the 401 sends the app-wide sign-out
        assertEquals(listOf(AppBroadcastFilter.SIGN_OUT.action), shadowOf(app).broadcastIntents.map { it.action })
    }

    @Test
    fun onlyConnectionFailuresAreRetried() = runBlocking {
        var calls = 0
        // Each throw re-runs the flow body, so calls counts the tries. first() rethrows the last
        // ConnectException once the retries run out.
        val offline = runCatching { vm.retried(flow<Int> { calls++; throw ConnectException() }).first() }
        assertTrue(offline.exceptionOrNull() is ConnectException)
        assertEquals(4, calls) // the first try and three retries
        calls = 0
        // A timeout is not retried: the body runs once and runCatching catches the exception.
        runCatching { vm.retried(flow<Int> { calls++; throw SocketTimeoutException() }).first() }
        assertEquals(1, calls)
    }
}
