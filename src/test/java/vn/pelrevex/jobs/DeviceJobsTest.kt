/*
 * Robolectric tests of the device screens, run against a server started for each test instance.
 * Most tests log in once through the lazy main property and store a selected device in AppState.
 * They then call the main screen's menu handler and follow to the activity it opens, as a row tap
 * and a menu choice would. Views are found by id name: texts gathers shown TextViews across the
 * window, await polls until a condition holds, and field finds the EditText inside a form input.
 * Some tests instead host a fragment, an overlay or an adapter directly and check what they draw.
 */
package vn.pelrevex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.card.MaterialCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.device.DeviceTrackingProfessionalActivity
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.feature.device.device_action.DeviceActionFragment
import vn.pelrevex.feature.device.routes.adapter.RouteListAdapter
import vn.pelrevex.feature.share.views.common.ItemInfoView

/** The device jobs, each opened from the main screen the way its handler opens a device's action. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {

    /**
     * A new server for each test instance, stopped after every test.
     */
    private val server = AppDriver.startServer()

    /**
     * Runs before main is first read. It clears held data and turns on auto login, so no earlier
     * test's state reaches this test's login.
     */
    init {
        AppState.getInstance().clearMemoryData()
        AppState.getInstance().updateIsAutoLogin(true)
    }

    @After
    fun stop() = server.stop()

    /**
     * Logs in only on first read. It launches the manager, follows to the login screen, types the
     * demo account and follows to the next screen. Tests that never read main never log in.
     */
    private val main: Activity by lazy {
        val login = AppDriver.follow(AppDriver.launch(Intent(ApplicationProvider.getApplicationContext(), ManagerActivity::class.java)))!!
        AppDriver.view<EditText>(login, "txtAccount")!!.setText("demo")
        AppDriver.view<EditText>(login, "txtPassword")!!.setText("demo123")
        AppDriver.view<View>(login, "btnLogin")!!.performClick()
        AppDriver.follow(login)!!
    }

    /** The device picked (as a tap on its row does), then its action opened by the main screen's handler. */
    private fun open(menu: MenuType, id: Int = 1001, name: String = "Toyota Vios"): Activity {
        // Set before the handler runs, mirroring a row tap. The device carries only an id and a
        // name.
        AppState.getInstance().setSelectedDevice(Device(id = id, name = name))
        (main as MainActivityHandler).handledOnClickMenu(main, menu)
        // Returns the activity the handler started; !! fails the test if none started.
        return AppDriver.follow(main)!!
    }

    /**
     * Returns the text of every shown TextView whose id has that name, depth first over the whole
     * window. Several matches, such as list rows, all appear in order.
     */
    private fun texts(a: Activity, idName: String): List<String> {
        val id = a.resources.getIdentifier(idName, "id", a.packageName)
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView && v.isShown) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return found
    }

    /**
     * Waits up to 15_000 for want to hold, then reads the texts again and returns them whatever
     * the outcome. The callers make the assertion.
     */
    private fun await(a: Activity, idName: String, want: (List<String>) -> Boolean): List<String> {
        AppDriver.settle(15_000) { want(texts(a, idName)) }
        return texts(a, idName)
    }

    private fun field(a: Activity, idName: String): EditText = edit(AppDriver.view(a, idName)!!)!!

    /**
     * The first EditText at or under v, searched depth first; null when there is none.
     */
    private fun edit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    @Test
    fun trackingShowsWhereTheDeviceIsAndWhatItCanDo() {
        // Runs the same checks for all three tracking menus, finishing each screen before the next
        // opens.
        for (menu in listOf(MenuType.DEVICE_TRACKING_BASIC, MenuType.DEVICE_TRACKING_ADVANCED, MenuType.DEVICE_TRACKING_PROFESSIONAL)) {
            val screen = open(menu)
            assertEquals(listOf("Running"), await(screen, "deviceStatus") { it == listOf("Running") })
            // The speed is shown in the view named deviceDuration.
            assertEquals(listOf("32 km/h"), texts(screen, "deviceDuration"))
            // single() requires exactly one shown address, and that address must name Hoàn Kiếm.
            assertTrue(await(screen, "deviceAddress") { a -> a.any { "Hoàn Kiếm" in it } }.single().contains("Hoàn Kiếm"))
            screen.finish()
        }
    }

    @Test
    fun aDevicePickedFromTheProfessionalListsSearchOpensItsProfessionalTracking() {
        // The professional style is set before login, so the vehicle list and its search are that
        // style's.
        AppDriver.setStyles(AppStyle.PROFESSIONAL.id, null)
        val main = AppDriver.start("demo", "demo123").also { AppDriver.settle(3_000) }
        listOf("Vehicles", "Search").forEach { AppDriver.step(main, it) }
        // As a tap on its row in that list does
        val next = AppDriver.step(main, "Honda Air Blade")
        // On failure, the message names the class that did open.
        assertTrue(next.javaClass.simpleName, next is DeviceTrackingProfessionalActivity)
    }

    @Test
    fun playbackSumsTheDaysTripsAndARangeWithoutPointsSaysSo() {
        val screen = open(MenuType.DEVICE_PLAYBACK_BASIC)
        val distance = await(screen, "totalDistance") { it.any { d -> d.endsWith(" km") } }.single()
        // For example, "12.3 km" parses to 12.3, which must be above zero.
        assertTrue(distance, distance.removeSuffix(" km").toDouble() > 0)
        screen.finish()

        // Device 1002 has no points in the range, so the screen reports common_no_data by toast.
        val parked = open(MenuType.DEVICE_PLAYBACK_BASIC, 1002, "Honda Air Blade")
        AppDriver.settle(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(parked.getString(R.string.common_no_data), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyRoutesListTheDaysTripsAndStops() {
        val screen = open(MenuType.DEVICE_ROUTES)
        val times = await(screen, "timeRangeText") { it.isNotEmpty() }
        // The first range must begin at midnight.
        assertTrue(times.toString(), times.first().startsWith("00:00:00 - "))
        assertTrue(AppDriver.view<RecyclerView>(screen, "routeList")!!.adapter!!.itemCount >= 2)
    }

    @Test
    fun deviceInfoEditIsSavedAndReadBackAndAnEmptyNameIsRefused() {
        val screen = open(MenuType.DEVICE_INFO)
        // The loaded info must show the plate, name, IMEI and model values.
        assertTrue(await(screen, "valueText") { "30A-123.45" in it }.containsAll(listOf("Toyota Vios", "862798050123451", "GT06N")))
        AppDriver.view<View>(screen, "action_edit")!!.performClick()
        // Waits until edit mode shows a save action and the name field is filled. Otherwise a late
        // load could overwrite the cleared name below.
        AppDriver.settle(5_000) { AppDriver.view<View>(screen, "action_save") != null && field(screen, "name").text.isNotEmpty() }

        // Saving with an empty name must be refused with the name-not-empty toast.
        field(screen, "name").setText("")
        AppDriver.view<View>(screen, "action_save")!!.performClick()
        assertEquals(screen.getString(R.string.form_error_name_not_empty), ShadowToast.getTextOfLatestToast())

        field(screen, "name").setText("Vios của An")
        // Typed in lower case; it is read back below as 30A-999.99.
        field(screen, "plate").setText("30a-999.99")
        AppDriver.view<View>(screen, "action_save")!!.performClick()
        AppDriver.settle(3_000)
        // Going back from edit mode shows the info list again, now with the saved values.
        screen.onBackPressed()
        assertTrue(await(screen, "valueText") { "Vios của An" in it }.containsAll(listOf("Vios của An", "30A-999.99")))
    }

    @Test
    fun theActionListOfADeviceShowsItsNameAndDetail() {
        // No screen opens it: hosted on the main screen with the arguments its siblings take
        val actions = DeviceActionFragment().apply { arguments = Bundle().apply { putString("deviceId", "1001"); putString("deviceName", "Toyota Vios") } }
        (main as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, actions).commitNow()
        // The fragment was added with commitNow, so its view exists at once for these lookups.
        val imei = actions.requireView().findViewById<ItemInfoView>(R.id.imeiView)!!
        // Waits for the IMEI to load before checking it and the toolbar title.
        AppDriver.settle(5_000) { imei.valueText.isNotEmpty() }
        assertEquals("Toyota Vios", actions.requireView().findViewById<Toolbar>(R.id.topAppBar)!!.title?.toString())
        assertEquals("862798050123451", imei.valueText)
    }

    @Test
    fun deviceNotificationsListTheDevicesEvents() {
        val screen = open(MenuType.DEVICE_NOTIFICATION)
        val names = await(screen, "tvDeviceName") { it.isNotEmpty() }
        // Every notification row names the selected device.
        assertEquals(setOf("Toyota Vios"), names.toSet())
    }

    @Test
    fun aCommandOfTheDeviceTypeIsSentAndTheDevicesAnswerShown() {
        val screen = open(MenuType.DEVICE_COMMAND)
        AppDriver.settle(3_000)
        AppDriver.view<View>(screen, "btnTemplate")!!.performClick()
        // Three templates exist for this device type. The one at position 2 fills the content
        // field with WHERE#.
        val names = await(screen, "tvCommandName") { it.size == 3 }
        assertEquals(3, names.size)
        (AppDriver.view<RecyclerView>(screen, "itemList")!!.findViewHolderForAdapterPosition(2)!!.itemView).performClick()
        AppDriver.settle(3_000) // the send screen reloads its list on return
        assertEquals("WHERE#", AppDriver.view<EditText>(screen, "etContent")!!.text.toString())
        AppDriver.view<View>(screen, "btnSend")!!.performClick()
        // The device's answer OK and the sent WHERE# must both appear.
        assertEquals(listOf("OK"), await(screen, "tvResponseContent") { it == listOf("OK") })
        assertEquals(listOf("WHERE#"), texts(screen, "tvSendContent"))
    }

    @Test
    fun serviceNoticeListsTheDevicesNearOrPastExpiry() {
        val screen = open(MenuType.FEATURE_DEVICE_SERVICE_NOTICE)
        assertEquals("Honda Air Blade", await(screen, "name") { it.isNotEmpty() }.first())
        // Two devices are near or past expiry, with Honda Air Blade first.
        assertEquals(2, AppDriver.view<RecyclerView>(screen, "deviceList")!!.adapter!!.itemCount)
    }

    @Test
    fun fitBoundBringsTheTrackedDeviceBackIntoView() {
        // Flattens each fragment with its children recursively, so a map fragment nested inside
        // another fragment is still found.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        for (menu in listOf(MenuType.DEVICE_TRACKING_ADVANCED, MenuType.DEVICE_TRACKING_PROFESSIONAL)) {
            val screen = open(menu)
            await(screen, "deviceStatus") { it == listOf("Running") }
            var map: GoogleMap? = null
            // getMapAsync delivers the map by callback, and the wait below polls until it has
            // arrived.
            all((screen as FragmentActivity).supportFragmentManager).filterIsInstance<SupportMapFragment>().single().getMapAsync { map = it }
            AppDriver.settle(1_000) { map != null }
            // The user has panned far away; fit-bound brings the camera back to the car near Hoàn Kiếm
            map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(10.8, 106.7)))
            AppDriver.view<View>(screen, "btnFitBound")!!.performClick()
            AppDriver.settle(500)
            val target = map!!.cameraPosition.target
            // The camera must land in a small box around the tracked car, far from the point it
            // was panned to.
            assertTrue("$menu: $target", target.latitude in 21.02..21.04 && target.longitude in 105.85..105.86)
            screen.finish()
        }
    }

    @Test
    fun aTappedUnreadDeviceNotificationShowsAsRead() {
        val screen = open(MenuType.DEVICE_NOTIFICATION)
        val list = AppDriver.view<RecyclerView>(screen, "itemList")!!
        // The read dot of the first row; null while the list has no child.
        fun dot() = list.getChildAt(0)?.findViewById<View>(R.id.ivReadStatus)?.visibility
        AppDriver.settle { list.childCount > 0 }
        assertEquals(View.VISIBLE, dot())
        list.getChildAt(0)!!.performClick()
        assertTrue(AppDriver.settle(5_000) { dot() == View.GONE })
        screen.finish()
    }

    @Test
    fun twoUpdatesOfADeviceBeforeTheOverlayDrawsMoveOneSetOfMarkers() {
        val screen = open(MenuType.DEVICE_TRACKING_ADVANCED)
        await(screen, "deviceStatus") { it == listOf("Running") }
        val overlay = AppDriver.view<MapOverlayLayout>(screen, "mapOverlay")!!
        // Starts from zero children, so the count below reflects only the two updates.
        overlay.clearAllViews()
        // Both passes use id 1001, so the second pass must update the markers made by the first
        // rather than add new ones.
        for (lat in listOf(21.03, 21.031)) {
            overlay.createOrUpdateIconMarker(1001, LatLng(lat, 105.85), Device(id = 1001))
            overlay.createOrUpdateNameMarker(1001, LatLng(lat, 105.85), "Toyota Vios")
            overlay.updatePulseMarker(true, LatLng(lat, 105.85))
        }
        AppDriver.settle(1_000)
        // one icon, one name and one pulse
        assertEquals(3, overlay.childCount)
        screen.finish()
    }

    @Test
    fun aRouteRowAfterALostGprsRowHasTheRouteRowsStroke() {
        // Row 0 is a lost entry and row 1 a route, both with a distance of 12.5.
        val adapter = RouteListAdapter().apply { updateList(listOf("lost", "route").map { DeviceRoute(it, start = null, end = null, distance = 12.5, stopIndex = null) }) }
        val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Makes a fresh holder, binds the given rows to it in order and returns the card's stroke
        // color.
        fun stroke(vararg rows: Int) = adapter.onCreateViewHolder(parent, 0)
            .also { h -> rows.forEach { adapter.onBindViewHolder(h, it) } }.itemView.findViewById<MaterialCardView>(R.id.iconMove)!!.strokeColor
        // A row that showed the lost-GPRS entry, recycled for the route as the list scrolls
        assertEquals(stroke(1), stroke(0, 1))
    }
}
