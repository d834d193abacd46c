/*
 * Tests the app's data layer against a StubServer. Each test gets a new server and fresh
 * repositories sharing one appRetrofit, and clearing AppState keeps any earlier token out. The
 * client's interceptor reads AppState's token per request, so signIn stores the token from a real
 * login and every later call carries it. The tests check the sign-in and profile round trip, and
 * that errors reach callers as HttpException before any value. They also check that the seeded
 * devices map to their expected tracking and expiry statuses through VehicleStatus and
 * DeviceHelper.
 */
package vn.pelrevex.data

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.data.repository.impl.CommonRepositoryImpl
import vn.pelrevex.data.repository.impl.DeviceRepositoryImpl
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.stubs.server.StubServer

/** The login, tracking and device-list calls through the app's Retrofit services and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerJobsTest {

    private val server = StubServer()
    private lateinit var common: CommonRepositoryImpl
    private lateinit var devices: DeviceRepositoryImpl

    @Before
    fun setUp() {
        server.start(0)
        AppState.getInstance().clearMemoryData()
        val retrofit = appRetrofit(server.url)
        common = CommonRepositoryImpl(ApiServiceProvider.getCommonApiService(retrofit))
        devices = DeviceRepositoryImpl(ApiServiceProvider.getDeviceApiService(retrofit))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Only the password varies; the other fields are fixed values the server accepts with the demo
     * account.
     */
    private fun body(password: String) = SignInBody("demo", password, "", "fcm-token", 1, 1, 1)

    /**
     * Blocks until the login call returns, then stores its token so later calls in the same test
     * carry it.
     */
    private fun signIn() = runBlocking {
        AppState.getInstance().setAccessToken(common.signIn(body("demo123")).first().result!!.token)
    }

    @Test
    fun signInGivesATokenThatOpensTheProfile() = runBlocking {
        val login = common.signIn(body("demo123")).first()
        assertEquals("demo", login.result!!.username)
        AppState.getInstance().setAccessToken(login.result!!.token)
        // 101 is the signed-in user's id, the same id the tracking and device-list calls ask for
        // below.
        assertEquals("101", common.getProfile().first().result!!.id)
    }

    @Test
    fun failedCallsReachTheCollectorAsHttpErrorsWithNoValue() = runBlocking {
        val seen = mutableListOf<LoginResponse>()
        // The failure is thrown from the flow before any emission, so collect receives nothing and
        // seen stays empty.
        val wrongPassword = runCatching { common.signIn(body("wrong")).collect { seen += it } }.exceptionOrNull()
        assertEquals(400, (wrongPassword as HttpException).code())
        assertTrue(seen.isEmpty())
        // no token: the session has expired
        val noToken = runCatching { common.getProfile().first() }.exceptionOrNull()
        assertEquals(401, (noToken as HttpException).code())
    }

    @Test
    fun trackingListGivesEachDeviceItsStatus() = runBlocking {
        signIn()
        // associateBy keys the devices by id, so each lookup below uses a seeded id; a missing id
        // would give null and fail the assertion.
        val tracked = common.trackingList("101", 1).first().result!!.associateBy { it.id }
        assertEquals(VehicleStatus.RUN, VehicleStatus.getStatus(tracked[1001]))
        assertEquals(VehicleStatus.STOP, VehicleStatus.getStatus(tracked[1002]))
        // its service has ended (seeded 5 days past expiry)
        assertEquals(VehicleStatus.EXPIRED, VehicleStatus.getStatus(tracked[1003]))
        // The label and colour resources come from the same device objects the server returned.
        assertEquals(R.string.vehicle_status_run, DeviceHelper.getStatusStringResourceId(tracked[1001]!!))
        assertEquals(R.color.colorCarStop, DeviceHelper.getStatusColorResourceId(tracked[1002]!!))
    }

    @Test
    fun deviceListIsSortedIntoServiceExpiryStatuses() = runBlocking {
        signIn()
        // as MainActivityViewModel's service check asks for it: all pages (-1) of the user's devices
        val list = devices.getDeviceList(-1, 20, "101", false).first().result!!.associateBy { it.id }
        // Each of the three seeded devices falls into a different expiry bucket.
        assertEquals(DeviceExpireStatus.ON_ACTIVE, DeviceHelper.getStatusExpireDevice(list[1001]!!))
        assertEquals(DeviceExpireStatus.ALMOST_EXPIRED, DeviceHelper.getStatusExpireDevice(list[1002]!!))
        assertEquals(DeviceExpireStatus.EXPIRED, DeviceHelper.getStatusExpireDevice(list[1003]!!))
    }
}
