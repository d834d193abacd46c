/*
 * Robolectric tests that set an app style through AppDriver.setStyles, sign in and check that
 * style's main screen and one job started from it. login settles 3 s after sign-in; shows checks
 * texts against a single AppDriver.describe at once, without waiting. pickOnMap taps a device on
 * the main screen, checks its sheet and taps the sheet's action, returning both screens. Each test
 * runs against its own server, stopped after it.
 */
package vn.pelrevex.jobs

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.driver_manager.ManagementDriverActivity
import vn.pelrevex.android.ui.device.DeviceInfoActivity
import vn.pelrevex.android.ui.device.DevicePlaybackBasicActivity
import vn.pelrevex.android.ui.device.DeviceTrackingProfessionalActivity
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.ui.main.basic.MainBasicActivity
import vn.pelrevex.android.ui.main.bike.MainBikeActivity
import vn.pelrevex.android.ui.main.demo.DemoActivity
import vn.pelrevex.android.ui.main.galaxy.MainGalaxyActivity
import vn.pelrevex.android.ui.main.professional.MainProfessionalActivity
import vn.pelrevex.android.ui.main.smart.MainSmartActivity
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices.GovAlertDeviceBottomSheetFragment

/** The main screen of each app style other than advanced, logged in from the launcher as the theme's style sets it. */
@RunWith(RobolectricTestRunner::class)
class StylesJobsTest {

    private val server = AppDriver.startServer()

    @After
    fun stop() = server.stop()

    private fun login(style: AppStyle, user: String = "demo"): Activity {
        AppDriver.setStyles(style.id, null)
        // shows never waits, so this fixed 3 s settle is all the time the main screen gets to fill
        // in.
        return AppDriver.start(user, "${user}123").also { AppDriver.settle(3_000) }
    }

    /**
     * Each text gets its own assertion whose message carries the whole description, so a miss
     * shows what the screen held.
     */
    private fun Activity.shows(vararg texts: String) = AppDriver.describe(this).let { screen ->
        texts.forEach { assertTrue("$it in\n$screen", it in screen) }
    }

    /** Logs in with [style] and picks [device] on its map: its sheet shows [shown] and [action], which the user taps. */
    private fun pickOnMap(style: AppStyle, device: String, action: String, vararg shown: String): Pair<Activity, Activity> {
        val main = login(style)
        // The device is tapped by the name it shows on the map; its sheet must then also show the
        // action's button text.
        AppDriver.step(main, device)
        main.shows(*shown, "actionButton: \"$action\"")
        return main to AppDriver.step(main, action)
    }

    @Test
    fun basicMapPicksADeviceAndItsSheetOpensDetails() {
        val (main, next) = pickOnMap(AppStyle.BASIC, "Toyota Vios", "Details", "\"Devices\"", "deviceName: \"Toyota Vios\"")
        assertTrue(main is MainBasicActivity && next is DeviceInfoActivity)
    }

    @Test
    fun professionalMapPicksADeviceAndItsSheetOpensTracking() {
        // Picked by its shown name, the device's sheet and tracking screen give 29X3-456.78 as
        // deviceName.
        val (main, next) = pickOnMap(AppStyle.PROFESSIONAL, "Honda Air Blade", "Tracking", "\"Reports\"", "deviceName: \"29X3-456.78\"")
        assertTrue(main is MainProfessionalActivity && next is DeviceTrackingProfessionalActivity)
        // The picked device's tracking, asked from the stand-in
        AppDriver.settle(10_000) { "deviceName: \"29X3-456.78\"" in AppDriver.describe(next) }
        next.shows("\"Honda Air Blade\"", "deviceName: \"29X3-456.78\"")
    }

    @Test
    fun smartMapPicksADeviceAndItsSheetOpensPlayback() {
        val (main, next) = pickOnMap(AppStyle.SMART, "Honda Air Blade", "Playback", "\"Notifications\"", "deviceName: \"Honda Air Blade\"")
        assertTrue(main is MainSmartActivity && next is DevicePlaybackBasicActivity)
    }

    @Test
    fun galaxyAlertsTheDevicesWhoseDataDidNotReachTheAuthorities() {
        val main = login(AppStyle.GALAXY, "fleet")
        assertTrue(main is MainGalaxyActivity)
        // Its notices first, each marked as read.
        while (AppDriver.windows(main).any { it.findViewById<View>(R.id.btnMarkAsRead)?.isShown == true }) AppDriver.step(main, "#btnMarkAsRead")
        // The wait's result is ignored; the !! on supportSheet() below fails if the sheet never
        // came.
        AppDriver.settle(5_000) { main.supportSheet() != null }
        val list = main.supportSheet()!!.requireView().findViewById<RecyclerView>(R.id.deviceList)
        // Of its two government devices, the one whose data was sent lately is left out.
        assertEquals(1, list!!.adapter!!.itemCount)
        // The title is matched against the alert_sent_gov string, quoted so the whole text must
        // match.
        main.shows("\"${main.getString(R.string.alert_sent_gov)}\"", "\"29C-456.78\"")
    }

    /**
     * The cast fails for a screen that is not a FragmentActivity; a sheet not shown gives null.
     */
    private fun Activity.supportSheet() =
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag(GovAlertDeviceBottomSheetFragment.TAG)

    @Test
    fun bikeShowsTheDevicesAndSignsOutFromItsAccountMenu() {
        val main = login(AppStyle.BIKE)
        assertTrue(main is MainBikeActivity)
        main.shows("tvDeviceName: \"Toyota Vios\"", "\"Vehicles\"")
        AppDriver.step(main, "Account")
        AppDriver.step(main, "#btnSignOut")
        // Signing out ends on OK, whose step must leave LoginActivity on top.
        assertTrue(AppDriver.step(main, "OK") is LoginActivity)
    }

    @Test
    fun demoMenuOpensDriverManagement() {
        val main = login(AppStyle.DEMO)
        assertTrue(main is DemoActivity)
        main.shows("\"Status report\"", "\"Write driver card\"")
        assertTrue(AppDriver.step(main, "Driver management") is ManagementDriverActivity)
    }
}
