/*
 * Walks the main screen's tabs as a user does: log in, close the notice if it appears, then tap
 * through the screens. Each tap returns a description of the screen, which is searched for field:
 * "text" pairs. tap keeps screen current as the steps move between activities. The assertions pass
 * the description as their message, so a failure prints what was on screen. Native graphics mode
 * is set for the whole class.
 */
package vn.pelrevex.jobs

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.ui.device.DeviceTrackingAdvancedActivity
import vn.pelrevex.common.app.AppState

/** The main screen's tabs (advanced style) as a user taps through them after logging in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainJobsTest {

    /**
     * A fresh server for each test instance, stopped after the test.
     */
    private val server = AppDriver.startServer()
    private lateinit var screen: Activity

    @After
    fun stop() = server.stop()

    private fun tap(step: String): String {
        screen = AppDriver.step(screen, step)
        // Each step settles for 1.5 s before the screen is described.
        AppDriver.settle(1_500)
        return AppDriver.describe(screen)
    }

    @Test
    fun vehicleListFiltersAndSearchesAndAPickedDeviceOpensOnTheMap() {
        screen = AppDriver.start("demo", "demo123")
        // The popup notice, once it has come, is closed
        if (AppDriver.settle(10_000) { "btnClose" in AppDriver.describe(screen) }) tap("Close")
        // The map: a device's marker opens its sheet with its plate, status, address and actions
        val map = tap("Toyota Vios")
        assertTrue(map, "deviceName: \"30A-123.45\"" in map && "deviceStatus: \"Running\"" in map && "actionButton: \"Playback\"" in map)

        val list = tap("Vehicles")
        // The list shows the status chip with its count ("Moving - 1") and the group with its
        // count, here 2.
        assertTrue(list, "title: \"Moving - 1\"" in list && "groupName: \"Gia đình (2)\"" in list && "name: \"Kia Morning\"" in list)
        tap("#action_filter")
        val found = tap("#etSearchText=vios")
        assertTrue(found, "name: \"Toyota Vios\"" in found)
        assertFalse(found, "name: \"Honda Air Blade\"" in found)
        // A term that matches nothing shows the empty message.
        assertTrue(tap("#etSearchText=zzz").contains("emptyMessage: \"No vehicles found\""))

        // The search sheet asks the server over all accounts; one letter is refused
        tap("Search")
        // A single letter is refused with a toast. Three letters find only the matching device,
        // even though the search covers all accounts.
        assertTrue(tap("#textSearchInput=h").contains("toast: \"Please type at least 2 characters\""))
        val global = tap("#textSearchInput=hon")
        assertTrue(global, "deviceName: \"Honda Air Blade\"" in global && "deviceName: \"Toyota Vios\"" !in global)
        tap("Honda Air Blade")
        // Picking a result opens the advanced tracking screen and records the device as selected
        // in AppState.
        assertTrue(screen is DeviceTrackingAdvancedActivity)
        assertTrue(AppState.getInstance().selectedDevice?.name == "Honda Air Blade")
    }

    @Test
    fun aVehicleStoppedWithItsIgnitionOnShowsThatStatus() {
        screen = AppDriver.start("fleet", "fleet123")
        if (AppDriver.settle(10_000) { "btnClose" in AppDriver.describe(screen) }) tap("Close")
        val sheet = tap("Ford Transit")
        assertTrue(sheet, "deviceStatus: \"Stopped, ACC on\"" in sheet)
    }

    @Test
    fun aClearedSearchAndAStatusChipRefilterTheVehicleList() {
        screen = AppDriver.start("demo", "demo123")
        if (AppDriver.settle(10_000) { "btnClose" in AppDriver.describe(screen) }) tap("Close")
        tap("Vehicles")
        tap("#action_filter")
        assertFalse(tap("#etSearchText=vios").contains("name: \"Kia Morning\""))
        // Deleting the term shows every vehicle again
        val cleared = tap("#etSearchText=")
        assertTrue(cleared, "name: \"Kia Morning\"" in cleared && "name: \"Honda Air Blade\"" in cleared)
        // A status chip narrows the list at once
        val moving = tap("Moving - 1")
        assertTrue(moving, "name: \"Toyota Vios\"" in moving && "name: \"Kia Morning\"" !in moving)
    }
}
