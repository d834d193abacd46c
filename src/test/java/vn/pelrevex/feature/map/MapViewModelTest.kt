/*
 * Exercises the map view models under Robolectric against a StubServer: MapAdvancedViewModel's
 * device list and vehicle selection, MapCommonViewModel's tracking tail, and MapUtility's marker
 * and compass helpers. setUp resets AppState and injects use cases built on a Retrofit client for
 * the started server. Tests that reach the server first sign in with signIn. Flows are read either
 * by a collector launched in viewModelScope that fills a list, or by polling a value with
 * awaitMain.
 */
package vn.pelrevex.feature.map

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.awaitMain
import vn.pelrevex.feature.commonRepository
import vn.pelrevex.feature.injectUseCases
import vn.pelrevex.feature.map.advanced.MapAdvancedViewModel
import vn.pelrevex.feature.map.common.MapCommonViewModel
import vn.pelrevex.feature.signIn
import vn.pelrevex.stubs.server.StubServer

/** The main map screen: the user's vehicles from the server stand-in, a vehicle's selection, and where markers go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer()
    private lateinit var retrofit: Retrofit
    /**
     * JUnit makes a new instance for each test, so each test gets its own view model, which setUp
     * then injects.
     */
    private val vm = MapAdvancedViewModel()

    @Before
    fun setUp() {
        server.start(0)
        AppState.getInstance().setContext(app)
        AppState.getInstance().clearMemoryData()
        retrofit = appRetrofit(server.url)
        vm.injectUseCases(retrofit)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun mainScreenLoadsTheUsersVehicles() {
        signIn(retrofit, "demo", "demo123")
        val lists = mutableListOf<List<Device>>()
        // The collector is started before loading so that the first emitted list is captured.
        vm.viewModelScope.launch { vm.devices.toList(lists) }
        vm.loadDeviceList("101")
        // The ids are sorted, so the order the server returns them in does not matter.
        assertEquals(listOf(1001, 1002, 1003), awaitMain { lists.firstOrNull() }.map { it.id }.sorted())
    }

    @Test
    fun selectingACameraTruckGivesItsAddressAndCameraActionsInOrder() {
        signIn(retrofit, "fleet", "fleet123")
        // The truck is fetched straight from the repository's tracking list for user id "102";
        // first with id 2001 fails the test if it is absent.
        val truck = runBlocking { commonRepository(retrofit).trackingList("102", 1).first() }.result!!.first { it.id == 2001 }
        vm.onSelectDevice(truck)
        // The selection is accepted only once it has both an address and the photo action, so the
        // test waits past any earlier state that lacks them.
        val selected = awaitMain { vm.vehicleSelected.value.takeIf { it.address.isNotEmpty() && DeviceActionType.PHOTO_HISTORY in it.actions } }
        assertEquals(2001, selected.device!!.id)
        assertEquals("Đại học Bách khoa, Đại Cồ Việt, Hai Bà Trưng, Hà Nội", selected.address)
        // its cameras' live stream, videos and photos go between routes and the defence switches
        assertEquals(
            listOf(DeviceActionType.PLAYBACK_ADVANCED, DeviceActionType.ROUTES, DeviceActionType.LIVESTREAM_STREAMAX,
                DeviceActionType.VIDEO_HISTORY_STREAMAX, DeviceActionType.PHOTO_HISTORY,
                DeviceActionType.TURN_ON_DEFENCE, DeviceActionType.TURN_OFF_DEFENCE, DeviceActionType.INFO,
                DeviceActionType.NOTIFICATION, DeviceActionType.DIRECTION, DeviceActionType.STREET_VIEW,
                DeviceActionType.COMMAND, DeviceActionType.CREATE_FENCE),
            selected.actions.drop(1),
        )
        // clearing the selection drops it all
        vm.onSelectDevice(null)
        assertEquals(MapVehicleSelected(), awaitMain { vm.vehicleSelected.value.takeIf { it.device == null } })
    }

    @Test
    fun vehicleMarkersSitOnTheirPositionTurnedToTheirHeading() {
        // A direction of 370 becomes a rotation of 10, which is 370 minus 360.
        val marker = MapUtility.createDeviceMarker(app, Device(id = 1, lat = 21.03, lng = 105.85, direction = 370))!!
        assertEquals(LatLng(21.03, 105.85), marker.position)
        // A float rotation is compared exactly, which holds for the whole value 10.
        assertEquals(10f, marker.rotation)
        // no position, or the (0, 0) of a device without a fix: no marker
        assertNull(MapUtility.createDeviceMarker(app, Device(id = 2, lat = 0.0, lng = 0.0)))
        assertNull(MapUtility.createDeviceMarker(app, Device(id = 3, lat = 21.03)))
        // A heading of 350 is reported as north and 100 as east.
        assertEquals("N", MapUtility.getCompassDirection(app, 350))
        assertEquals("E", MapUtility.getCompassDirection(app, 100))
    }

    @Test
    fun aSelectedVehiclesTrackingTailEndsWhereItIs() {
        signIn(retrofit, "demo", "demo123")
        val map = MapCommonViewModel().apply { injectUseCases(retrofit) }
        map.loadTrackingTail("1001", "")
        val end = awaitMain { map.tailPoints.value.lastOrNull() }
        // The "$end" message prints the point on failure; the bounds are a small box around the
        // expected end position.
        assertTrue("$end", end.latitude in 21.02..21.04 && end.longitude in 105.85..105.86)
    }
}
