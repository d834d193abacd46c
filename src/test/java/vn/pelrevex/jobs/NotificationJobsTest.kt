/*
 * Robolectric tests that drive the app's notification features through AppDriver, each against a
 * server that AppDriver starts for the test and the @After method stops. signIn fills and submits
 * the login screen reached from ManagerActivity and returns the screen after it. notificationsTab
 * then opens the tab and waits for its list, and the other helpers read rows, a row's read-status
 * dot, a picker sheet's toggle and the detail sheet's address. Expected values come from the
 * server's event list for "101", so the assertions follow whatever events it holds.
 */
package vn.pelrevex.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.android.ui.notification.setting.NotificationSettingActivity
import vn.pelrevex.android.util.LocaleChangedReceiver
import vn.pelrevex.android.util.firebase.MyFirebaseMessagingService
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.views.form.FormCheckboxView
import vn.pelrevex.common.views.form.FormTextView
import vn.pelrevex.feature.notification.notification_list.NotificationListFragment
import vn.pelrevex.feature.share.ui.notificationDetail.NotificationDetailModalBottomSheetFragment

/** The notification jobs from the start: the Notifications tab and an event's sheet, the settings, a push, a locale change. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for every test, so each test starts its own server here and stop
     * ends it afterwards.
     */
    private val server = AppDriver.startServer()

    @After
    fun stop() = server.stop()

    private fun signIn(): FragmentActivity {
        AppState.getInstance().updateIsAutoLogin(true)
        // ManagerActivity itself is not used further: follow gives the screen it moves on to,
        // where the account fields are looked up.
        val login = AppDriver.follow(AppDriver.launch(Intent(app, ManagerActivity::class.java)))!!
        AppDriver.view<EditText>(login, "txtAccount")!!.setText("demo")
        AppDriver.view<EditText>(login, "txtPassword")!!.setText("demo123")
        AppDriver.view<View>(login, "btnLogin")!!.performClick()
        return AppDriver.follow(login) as FragmentActivity
    }

    private fun notificationsTab(main: FragmentActivity): RecyclerView {
        AppDriver.view<View>(main, "tab_notification")!!.performClick()
        var list: RecyclerView? = null
        // The list is captured inside the condition, so the view seen on the last check is the one
        // returned; the condition holds once the fragment tagged NOTIFICATIONS has a list with at
        // least one item.
        AppDriver.settle {
            list = main.supportFragmentManager.findFragmentByTag("NOTIFICATIONS")?.view?.findViewById(R.id.itemList)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    /**
     * Only the children the RecyclerView has laid out, not every adapter item, which is why page
     * sizes are checked on adapter.itemCount.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /**
     * The tests compare this with a newly built filter, so a match relies on equals comparing
     * color and mode, not on identity.
     */
    private fun dot(row: View) = row.findViewById<ImageView>(R.id.ivReadStatus)!!.colorFilter

    private fun sheetRow(sheet: View, label: String): CompoundButton {
        val list = sheet.findViewById<RecyclerView>(R.id.itemList)!!
        AppDriver.settle { list.childCount > 0 }
        // A row matches when one of its direct children is a TextView whose text equals label;
        // nested views are not searched, and first throws if no laid-out row matches.
        val row = rows(list).first { r -> (r as ViewGroup).let { (0 until it.childCount).any { i -> (it.getChildAt(i) as? TextView)?.text == label } } }
        return (0 until (row as ViewGroup).childCount).map { row.getChildAt(it) }.filterIsInstance<CompoundButton>().single()
    }

    private fun detailAddress(main: FragmentActivity): String {
        var address = ""
        // While the sheet or its address view is absent, the ?. chain gives null and orEmpty makes
        // it an empty string, so the wait goes on.
        AppDriver.settle {
            val sheet = main.supportFragmentManager.findFragmentByTag(NotificationDetailModalBottomSheetFragment.TAG) as NotificationDetailModalBottomSheetFragment?
            address = sheet?.binding?.tvAddress?.text?.toString().orEmpty()
            address.isNotEmpty()
        }
        return address
    }

    @Test
    fun theTabListsTheUsersEventsPageByPageAndATappedOneOpensOnTheMapAndIsRead() {
        val main = signIn()
        val list = notificationsTab(main)
        val events = server.notifications.events("101")
        // The first page holds 20 events; the vehicle-name check covers only the laid-out rows,
        // while the count comes from the adapter.
        assertEquals(20, list.adapter!!.itemCount)
        val first = rows(list).first()
        assertEquals(events[0].deviceName, text(first, R.id.tvDeviceName))
        assertTrue(rows(list).map { text(it, R.id.tvDeviceName) }.all { it in setOf("Toyota Vios", "Honda Air Blade", "Kia Morning") })
        // Scrolling to position 19, the last item of the first page, brings in the next page: 20 +
        // 20 gives the 40 awaited.
        list.scrollToPosition(19)
        assertTrue(AppDriver.settle { list.adapter!!.itemCount == 40 })

        list.scrollToPosition(0)
        AppDriver.settle(1_000)
        rows(list).first().performClick()
        assertEquals(events[0].address, detailAddress(main))
        // the dot of an unread row goes clear, here and when the list is read again from the server
        val clear = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
        assertTrue(AppDriver.settle { dot(rows(list).first()) == clear })
        (main.supportFragmentManager.findFragmentByTag("NOTIFICATIONS") as NotificationListFragment).onRefresh()
        assertTrue(AppDriver.settle { list.adapter!!.itemCount == 20 && dot(rows(list).first()) == clear })
        // The second row was never opened, so its dot must not be clear; without this, a dot clear
        // on every row would pass the checks above.
        assertFalse(dot(rows(list)[1]) == clear)
    }

    @Test
    fun settingsAreReadThenEventsAndWeekDaysChangedSavedAndReadBack() {
        val main = signIn()
        notificationsTab(main)
        AppDriver.view<View>(main, "action_setting")!!.performClick()
        var settings = AppDriver.follow(main) as FragmentActivity
        assertTrue(settings is NotificationSettingActivity)
        fun checkbox(a: Activity, id: String) = AppDriver.view<FormCheckboxView>(a, id)!!
        assertTrue(AppDriver.settle { checkbox(settings, "fieldIsReceived").isChecked() })
        assertTrue(checkbox(settings, "fieldIsReceivedAllDay").isChecked())

        // Opens a picker by clicking the field's content view and waits until the fragment with
        // that tag has a view, so requireView then finds one.
        fun openSheet(a: FragmentActivity, field: String, tag: String): View {
            AppDriver.view<FormTextView>(a, field)!!.binding.contentView.performClick()
            AppDriver.settle { a.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            return a.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        }
        val ignitionOff = app.getString(vn.pelrevex.common.R.string.notification_type_ignitionOff)
        val monday = app.getString(vn.pelrevex.common.R.string.weekday_monday)
        val eventSheet = openSheet(settings, "alertOptions", "EventOptionPickerBottomSheetFragment")
        assertFalse(sheetRow(eventSheet, ignitionOff).isChecked)
        sheetRow(eventSheet, ignitionOff).performClick()
        // This click turns all day off, the reverse of its checked start, and the read-back
        // expects it off.
        checkbox(settings, "fieldIsReceivedAllDay").binding.contentView.performClick()
        val daySheet = openSheet(settings, "fieldWeekday", "WeekDayPickerBottomSheetFragment")
        sheetRow(daySheet, monday).performClick()
        AppDriver.view<View>(settings, "action_save")!!.performClick()
        assertTrue(AppDriver.settle { AppDriver.view<TextView>(settings, "snackbar_text")?.text == app.getString(R.string.common_ok) })

        // read back by a new settings screen
        settings = AppDriver.launch(Intent(app, NotificationSettingActivity::class.java)) as FragmentActivity
        // The fresh screen has to load the saved values itself; each sheet below is opened on it,
        // not on the first screen.
        assertTrue(AppDriver.settle { !checkbox(settings, "fieldIsReceivedAllDay").isChecked() })
        assertTrue(sheetRow(openSheet(settings, "fieldWeekday", "WeekDayPickerBottomSheetFragment"), monday).isChecked)
        assertTrue(sheetRow(openSheet(settings, "alertOptions", "EventOptionPickerBottomSheetFragment"), ignitionOff).isChecked)
    }

    @Test
    fun aPushIsPostedOnItsSoundsChannelAndTappedOpensItsEventAndTheTokenGoesWithTheLogin() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The token arrives before anyone signs in; after signIn the server holds it under "101",
        // the key the events are read under, so it went with the login.
        service.onNewToken("fcm-token-1")
        signIn()
        assertEquals("101", server.notifications.pushTokens["fcm-token-1"])

        val event = server.notifications.events("101")[2]
        // Data fields built from one event: sound also names the channel expected below, and id
        // and timestamp point at the event to open.
        val push = RemoteMessage(mapOf(
            "title" to "${event.nameAlert}", "body" to "${event.message}", "sound" to "police_tone",
            "type" to "gps", "id" to "${event.key}", "timestamp" to "${event.createdAtTs}",
        ))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // without the user's leave to post notifications, the message is dropped
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(push)
        assertTrue(notifications.allNotifications.isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(push)
        val posted = notifications.allNotifications.single()
        assertEquals("police_tone", posted.channelId)
        assertEquals(event.message, posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())

        // savedIntent is the Intent inside the notification's PendingIntent; launching and
        // following it gives the screen a tap would open.
        val main = AppDriver.follow(AppDriver.launch(shadowOf(posted.contentIntent).savedIntent)) as FragmentActivity
        assertEquals(event.address, detailAddress(main))
    }

    @Test
    fun aLocaleChangeFromTheSystemReachesTheReceiverWhichLogsIt() {
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        AppDriver.settle(500)
        // The receiver logs under its fully qualified class name; ShadowLog holds the entries
        // Robolectric captured.
        assertTrue(ShadowLog.getLogsForTag(LocaleChangedReceiver::class.java.name).any { it.msg == "Locale changed" })
    }

    @Test
    fun theOlderOfTwoPushesOpensItsOwnEvent() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        signIn()
        val events = server.notifications.events("101")
        val older = events.first()
        // newer differs from older in both message and address, so the notifications are told
        // apart by text and the opened sheet by address.
        val newer = events.first { it.message != older.message && it.address != older.address }
        for (event in listOf(older, newer)) {
            service.onMessageReceived(RemoteMessage(mapOf(
                "title" to "${event.nameAlert}", "body" to "${event.message}", "sound" to "police_tone",
                "type" to "gps", "id" to "${event.key}", "timestamp" to "${event.createdAtTs}",
            )))
            AppDriver.settle(100)
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(2, posted.size)
        // the user taps the first one, after the second has come
        val tapped = posted.single { it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() == older.message }
        // The older notification is opened after the newer one came, so this fails if its intent
        // now leads to the newer event.
        val main = AppDriver.follow(AppDriver.launch(shadowOf(tapped.contentIntent).savedIntent)) as FragmentActivity
        assertEquals(older.address, detailAddress(main))
    }
}
