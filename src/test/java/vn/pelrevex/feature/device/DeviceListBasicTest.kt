/*
 * Signs in as the demo user, loads user 101's device list through DeviceListBasicViewModel and
 * waits until every device carries a geocoded address. It then checks each vehicle's address and
 * that a server time stamp was kept for the next load.
 */
package vn.pelrevex.feature.device

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.common.app.AppState
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.awaitMain
import vn.pelrevex.feature.device.device_list.basic.DeviceListBasicViewModel
import vn.pelrevex.feature.injectUseCases
import vn.pelrevex.feature.signIn
import vn.pelrevex.stubs.server.StubServer

/** The device list screen: the user's vehicles from the server stand-in, each given its address one lookup at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListBasicTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start(0)
        AppState.getInstance().setContext(ApplicationProvider.getApplicationContext<Application>())
        AppState.getInstance().clearMemoryData()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun deviceListShowsEachVehicleWithItsAddress() {
        val retrofit = appRetrofit(server.url)
        signIn(retrofit, "demo", "demo123")
        val vm = DeviceListBasicViewModel().apply { injectUseCases(retrofit) }
        var latest: List<Device>? = null
        // The collector starts before loadDeviceList and keeps only the latest emission. Lists can
        // arrive before all addresses are filled, which the wait condition below allows for.
        vm.viewModelScope.launch { vm.devices.collect { latest = it } }
        vm.loadDeviceList("101")
        // Stays null until the list is non-empty and no device lacks an address, so awaitMain
        // keeps driving the looper through the one-at-a-time lookups.
        val list = awaitMain { latest?.takeIf { l -> l.isNotEmpty() && l.all { it.geocode?.address != null } } }
        assertEquals(
            mapOf(
                1001 to "467 m from Hồ Hoàn Kiếm, Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội",
                1002 to "Công viên Cầu Giấy, Cầu Giấy, Hà Nội",
                1003 to "Sân vận động Mỹ Đình, Lê Đức Thọ, Nam Từ Liêm, Hà Nội",
            ),
            list.associate { it.id to it.geocode!!.address },
        )
        // the next load asks only for what changed since the server time of this one
        assertEquals(true, vm.timeStamp.value > 0)
    }
}
