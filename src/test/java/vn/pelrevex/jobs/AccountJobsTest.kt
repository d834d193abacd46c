/*
 * Drives the account screens end to end under Robolectric through AppDriver. Each test signs in on
 * the login screen started from ManagerActivity, opens items of the main screen's Account tab, and
 * then taps, types and reads text until the expected result appears. The helpers find views by
 * resource entry name across all of the activity's windows, searching the topmost window first so
 * that sheets and dialogs are found before the screen below. They wait with AppDriver.settle and
 * print the screen description when a wait times out. main is set by the first signIn and reused
 * by open within the same test. The last three tests build adapters directly and check how they
 * bind rows.
 */
package vn.pelrevex.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.android.ui.account.ticket.adapter.TicketCommentListAdapter
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.feature.account.ui.document.adapter.DocumentListAdapter
import vn.pelrevex.feature.share.views.DocumentTextInfoView

/**
 * The account jobs, part 1, from the main screen after a login: each screen opened with the intent the menu handler
 * builds, driven by taps and typing, its results read off the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Started for each test instance; server.store is also used directly to confirm logins after a
     * password or user-name change.
     */
    private val server = AppDriver.startServer()
    private lateinit var main: Activity

    /**
     * Runs at construction, before any test code, so each test starts with no session in memory
     * and with auto-login on.
     */
    init {
        AppState.getInstance().clearMemoryData()
        AppState.getInstance().updateIsAutoLogin(true)
    }

    @After
    fun stop() = server.stop()

    private fun launcher() = AppDriver.launch(Intent(ApplicationProvider.getApplicationContext(), ManagerActivity::class.java))

    private fun signIn(): Activity {
        // follow returns the activity the launcher leads to; !! fails the test if there is none.
        val login = AppDriver.follow(launcher())!!
        AppDriver.view<EditText>(login, "txtAccount")!!.setText("demo")
        AppDriver.view<EditText>(login, "txtPassword")!!.setText("demo123")
        AppDriver.view<View>(login, "btnLogin")!!.performClick()
        // The screen after the login becomes main, which open then reuses.
        return AppDriver.follow(login)!!.also { main = it }
    }

    /** An item of the main screen's Account tab, opened by taps. */
    private fun open(item: String): Activity {
        // Signs in lazily, so a test that calls open without signing in first still starts from
        // the main screen.
        if (!::main.isInitialized) signIn()
        // The item must open a new activity; the 1.5 s wait gives it time to load before anything
        // is read.
        return steps(main, "Account", item).also { assertTrue(it !== main); AppDriver.settle(1_500) }
    }

    /** Each step as the start command takes it; the screen on top afterwards. */
    private fun steps(screen: Activity, vararg steps: String): Activity =
        steps.fold(screen) { s, step ->
            AppDriver.settle(300)
            // Each step runs on the screen the previous step returned, with a 300 ms wait before
            // it and 500 ms after. On failure the current screen is printed and the error is
            // rethrown.
            runCatching { AppDriver.step(s, step) }.onFailure { println(AppDriver.describe(s)) }.getOrThrow().also { AppDriver.settle(500) }
        }

    /**
     * Waits up to 10 s for the text to appear anywhere in the screen description.
     */
    private fun seen(screen: Activity, text: String) = until(screen) { AppDriver.describe(screen).contains(text) }

    /** Waits for [done]; prints the screen when it does not come. */
    private fun until(screen: Activity, done: () -> Boolean) =
        AppDriver.settle(10_000, done).also { if (!it) println(AppDriver.describe(screen)) }

    /**
     * Only the latest toast is compared, so an earlier toast with the same text does not count.
     */
    private fun toast(text: String) = AppDriver.settle(10_000) { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Windows are reversed so the top window's views come first. The walk skips any view that is
     * not VISIBLE together with its children, so hidden fields and their contents are never
     * matched.
     */
    private fun views(screen: Activity): List<View> = AppDriver.windows(screen).reversed().flatMap { root ->
        val all = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        all
    }

    /**
     * Views with no id (0 or less) and framework ids are excluded, so a framework container such
     * as android's content frame never matches an app id like "content".
     */
    private fun named(v: View, id: String) = v.id > 0 && v.resources.getResourcePackageName(v.id) != "android" &&
        v.resources.getResourceEntryName(v.id) == id

    private fun byId(screen: Activity, id: String) = views(screen).first { named(it, id) }

    /** Types into the field with this id, or into the field of the form row with this id, in the window on top. */
    private fun type(screen: Activity, id: String, text: String) {
        val all = views(screen)
        // The field itself is tried first; otherwise the first EditText that has the row with this
        // id among its ancestors is used, for form rows whose inner field has a different id.
        val field = all.firstOrNull { it is EditText && named(it, id) }
            ?: byId(screen, id).let { row -> all.first { it is EditText && generateSequence<android.view.ViewParent>(it.parent) { p -> p.parent }.any { p -> p === row } } }
        (field as EditText).setText(text)
    }

    /**
     * The topmost RecyclerView with the id itemList, which is the list that rows and scrollUp act
     * on.
     */
    private fun list(screen: Activity) = views(screen).first { it is RecyclerView && named(it, "itemList") } as RecyclerView

    /** Rows in the list on top. */
    private fun rows(screen: Activity) = list(screen).adapter!!.itemCount

    /** The user scrolls the list on top back to its first row (a row added above the first one shown stays above). */
    private fun scrollUp(screen: Activity) {
        list(screen).scrollToPosition(0)
        AppDriver.settle(500)
    }

    private fun tapText(screen: Activity, text: String) {
        // The click goes to the nearest ancestor that has a click listener, since a label inside a
        // row may not handle clicks itself.
        views(screen).first { it is TextView && it.text.toString() == text }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        AppDriver.settle(500)
    }

    private fun longTap(screen: Activity, text: String) = views(screen).first { it is TextView && it.text.toString() == text }
        .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isLongClickable } }.performLongClick()

    /** The date picker open on top: today as it comes (null), or the date typed in its text mode. */
    private fun pickDate(screen: Activity, date: LocalDate?) {
        if (date != null) {
            // Switches the Material date picker to text input so a date can be typed, here in
            // MM/dd/yyyy form.
            byId(screen, "mtrl_picker_header_toggle").performClick()
            AppDriver.settle(300)
            type(screen, "mtrl_picker_text_input_date", date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        }
        byId(screen, "confirm_button").performClick()
        AppDriver.settle(500)
    }

    @Test
    fun editProfileSavesTheFieldsAndRefusesAnEmptyName() {
        // An emptied name must be refused with a toast before anything is saved.
        var screen = open("#btnEdit")
        assertTrue(seen(screen, "Nguyễn Văn An"))
        steps(screen, "#profileName=", "Save")
        assertTrue(toast(screen.getString(R.string.error_name_not_empty)))

        steps(screen, "#profileName=Nguyễn Văn Bình", "#profilePhone=0987111222", "#profileEmail=binh@example.com",
            "#profileAddress=5 Tràng Tiền, Hà Nội", "Save")
        assertTrue(toast(screen.getString(R.string.common_ok)))
        steps(screen, "Navigate up")
        // Opened again, it shows the profile the server answered the save with
        screen = open("#btnEdit")
        assertTrue(seen(screen, "5 Tràng Tiền, Hà Nội"))
        val text = AppDriver.describe(screen)
        listOf("Nguyễn Văn Bình", "0987111222", "binh@example.com").forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun changePasswordRefusesTheCurrentOneAndTheNewOneSignsIn() {
        var screen = steps(open("Settings"), "Change password", "#newPassword=abc")
        assertTrue(seen(screen, screen.getString(R.string.profile_page_new_password_length)))
        steps(screen, "#newPassword=demo123", "#confirmPassword=demo123")
        // a tap without the start command's wait: the answer shows in a snackbar for a second
        byId(screen, "btnChangePassword").performClick()
        assertTrue(seen(screen, screen.getString(R.string.common_failed)))
        steps(screen, "#newPassword=newpass1", "#confirmPassword=newpass1", "#btnChangePassword")
        assertTrue(until(screen) { screen.isFinishing })
        // The server's own store is asked to log in with the new password.
        server.store.login("demo", "newpass1")
    }

    @Test
    fun linkEmailWithTheMailedCodeThenChangeTheUserName() {
        var screen = steps(open("Settings"), "Change user name")
        // Without a linked e-mail the name can't change
        assertTrue(seen(screen, screen.getString(R.string.hint_change_username_without_email_link)))
        screen = steps(screen, "OK", "Link email", "#txtEmail=an.nguyen@example.com", "Send code")
        assertTrue(seen(screen, "Enter the 6-digit code"))
        steps(screen, "#txtCode=246810", "#btnConfirm")
        AppDriver.settle(2_000)
        // Opened again, the screen shows the e-mail linked
        steps(screen, "Navigate up", "Link email")
        assertTrue(seen(screen, screen.getString(R.string.hint_user_link_yes)))

        screen = steps(screen, "Navigate up", "Change user name", "#txtUsername=ab", "#btnSave")
        assertTrue(toast(screen.getString(R.string.error_user_name_length_invalid)))
        steps(screen, "#txtUsername=an.nguyen", "#btnSave", "#txtCode=246810", "#btnConfirm")
        assertTrue(toast(screen.getString(R.string.common_success)))
        server.store.login("an.nguyen", "demo123")
    }

    @Test
    fun noticesListOpensOneAndThePopupMarkedReadStaysClosed() {
        signIn()
        // The popup offered after the login is marked read before the list opens.
        assertTrue(seen(main, "Mark as read"))
        steps(main, "Mark as read")
        var screen = open("Notices")
        assertTrue(seen(screen, "Khuyến mãi đã kết thúc"))
        // The list holds two notices.
        assertEquals(2, rows(screen))
        steps(screen, "Bảo trì hệ thống")
        assertTrue(seen(screen, "Hệ thống sẽ bảo trì từ 23:00"))
        // The next start offers no popup for the notice read
        val again = AppDriver.follow(launcher())!!
        // The 4 s wait gives a popup time to appear before the test checks that it does not.
        AppDriver.settle(4_000)
        assertFalse(AppDriver.describe(again).contains("Mark as read"))
    }

    @Test
    fun ticketsListAddOneAndReplyInItsDetail() {
        var screen = open("Support tickets")
        assertTrue(seen(screen, "Xe không cập nhật vị trí"))
        steps(screen, "Add", "Save")
        assertTrue(toast(screen.getString(R.string.form_error_title_invalid)))
        // Typed as the start command types: the sheet's "content" field, not the window's content frame
        steps(screen, "#title=Đổi biển số xe", "#content=Xe Vios vừa đổi biển số, cần cập nhật.", "Save")
        // A single window means the sheet has closed, and three rows means the new ticket is in
        // the list.
        assertTrue(until(screen) { AppDriver.windows(screen).size == 1 && rows(screen) == 3 })
        // A new row may sit above the first row shown, out of view, and views() only finds
        // attached views.
        scrollUp(screen)
        steps(screen, "Đổi biển số xe")
        assertTrue(seen(screen, "Xe Vios vừa đổi biển số, cần cập nhật."))
        // The reply field, not the message rows that share its id
        steps(screen, "#messageText=Biển mới 30A-999.99", "#btnSend")
        // The reply adds a second row to the detail's comment list.
        assertTrue(until(screen) { rows(screen) == 2 })
        steps(screen, "Navigate up", "Xe không cập nhật vị trí")
        assertTrue(seen(screen, "Thiết bị đã hết hạn dịch vụ, vui lòng gia hạn."))
    }

    @Test
    fun contactSupplierShowsItsContactsAndCallsOrMailsThroughTheHost() {
        val screen = open("Contact supplier")
        assertTrue(seen(screen, "Pelrevex Hà Nội"))
        // the system's dialer and mail apps are the host's: the intents they get
        tapText(screen, "19006868")
        tapText(screen, "OK")
        // Robolectric records started activities, so the dial intent can be read without a dialer.
        assertEquals("tel:19006868", shadowOf(screen).nextStartedActivity.data.toString())
        tapText(screen, "hotro@pelrevex.example.com")
        tapText(screen, "OK")
        // Mail goes through a chooser, and the mailto intent is carried as the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals("mailto:hotro@pelrevex.example.com", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.data.toString())
    }

    @Test
    fun rateAndShareStartTheStoreAndShareIntents() {
        steps(signIn(), "Account")
        // the store and the share sheet are the host's: the intents they get
        tapText(main, "Rate the app")
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.data.toString())
        tapText(main, "Share the app")
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the store id of this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${main.packageName}"))
    }

    @Test
    fun documentsListFilterAddEditAndDelete() {
        var screen = open("Documents")
        // Three documents in total; the filters narrow the list to one expired document and one
        // expiring soon.
        assertTrue(until(screen) { rows(screen) == 3 })
        steps(screen, "Expired")
        assertTrue(until(screen) { rows(screen) == 1 && AppDriver.describe(screen).contains("Đăng kiểm Morning") })
        steps(screen, "Expiring soon")
        assertTrue(until(screen) { rows(screen) == 1 && AppDriver.describe(screen).contains("Bảo hiểm Air Blade") })
        steps(screen, "All", "Add")
        // The name is cleared and saved to check the empty-name toast.
        type(screen, "name", "")
        steps(screen, "Save")
        assertTrue(toast(screen.getString(R.string.form_error_name_not_empty)))
        steps(screen, "Document type", "Insurance", "Vehicle", "Toyota Vios", "Issued date")
        pickDate(screen, null)
        steps(screen, "Expiry date")
        // The expiry date is typed as one year from today.
        pickDate(screen, LocalDate.now().plusYears(1))
        // a pick rewrites the form from what was saved in it: the name typed last
        type(screen, "name", "Bảo hiểm Vios")
        steps(screen, "Save")
        assertTrue(until(screen) { AppDriver.windows(screen).size == 1 && rows(screen) == 4 })
        scrollUp(screen)

        steps(screen, "Bảo hiểm Vios")
        type(screen, "name", "Bảo hiểm thân vỏ Vios")
        steps(screen, "Save")
        assertTrue(until(screen) { AppDriver.windows(screen).size == 1 && AppDriver.describe(screen).contains("Bảo hiểm thân vỏ Vios") })

        // A long tap asks for confirmation, and OK deletes the document, bringing the list back to
        // three rows.
        longTap(screen, "Bảo hiểm thân vỏ Vios")
        steps(screen, "OK")
        assertTrue(until(screen) { rows(screen) == 3 })
    }

    @Test
    fun remindersListAddEditAndDelete() {
        var screen = open("Reminders")
        assertTrue(seen(screen, "Thay dầu Vios"))
        steps(screen, "Add")
        type(screen, "name", "")
        steps(screen, "Save")
        assertTrue(toast(screen.getString(R.string.form_error_name_not_empty)))
        // Unlike the document form, the name here is typed before the picks; the later save keeps
        // it.
        type(screen, "name", "Đăng kiểm Morning")
        steps(screen, "Vehicle", "Kia Morning", "Reminder type", "Other", "Select the start date")
        pickDate(screen, null)
        steps(screen, "Select the end date")
        pickDate(screen, LocalDate.now().plusMonths(6))
        steps(screen, "Next date")
        pickDate(screen, LocalDate.now().plusMonths(3))
        steps(screen, "Save")
        // The sheet has closed and the list has gained one reminder, making three rows.
        assertTrue(until(screen) { AppDriver.windows(screen).size == 1 && rows(screen) == 3 })
        scrollUp(screen)
        steps(screen, "Đăng kiểm Morning")
        type(screen, "name", "Đăng kiểm Kia Morning")
        steps(screen, "Save")
        assertTrue(until(screen) { AppDriver.windows(screen).size == 1 && AppDriver.describe(screen).contains("Đăng kiểm Kia Morning") })

        longTap(screen, "Đăng kiểm Kia Morning")
        steps(screen, "OK")
        assertTrue(until(screen) { rows(screen) == 2 })
    }

    @Test
    fun aReminderDatePickedBehindUtcShowsThePickedDay() {
        // The default time zone is process-wide, so it is restored in finally to keep it from
        // leaking into other tests.
        val zone = TimeZone.getDefault()
        try {
            // A zone behind UTC, where midnight UTC of a day is still the previous day in local
            // time; the screen must still show the day that was picked.
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            val screen = open("Reminders")
            assertTrue(seen(screen, "Thay dầu Vios"))
            steps(screen, "Add", "Next date")
            pickDate(screen, LocalDate.of(2031, 3, 15))
            assertTrue(seen(screen, "2031-03-15"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aTicketsCommentListShowsAShorterListWhole() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A bare activity hosting only the list, so the adapter can be checked without any screen
        // logic.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = TicketCommentListAdapter().also { list.adapter = it; activity.setContentView(list) }
        // Older comments loaded, then a refresh back to the newest page
        for (n in listOf(3, 1)) {
            adapter.updateList(List(n) { TicketComment("$it", "1", "Hỗ trợ", 9, "Comment $it", 1_700_000_000, null, null, null, null, null, null) })
            AppDriver.settle(300)
            // After a shorter list replaces a longer one, exactly n rows are laid out, with none
            // left over from the earlier list.
            assertEquals(n, list.childCount)
        }
    }

    @Test
    fun aDocumentRowAfterAnExpiredRowHasTheLayoutsExpiryDateColour() {
        // The current time in seconds. The two documents end 15 days ago and 400 days ahead, at
        // 86_400 seconds per day.
        val now = System.currentTimeMillis() / 1000
        val adapter = DocumentListAdapter().apply { submitList(listOf(-15L, 400L).map { Document(1, "Giấy tờ", 1, null, 1, null, null, null, null, null, null, now + it * 86_400, null, 30, null, null, null, null) }) }
        val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Makes a new holder, binds the given positions to it in order, and reads the text colour
        // of its expiry-date value. colour(0, 1) therefore reuses a holder that first showed the
        // expired row, as a scrolling list recycles it.
        fun colour(vararg rows: Int) = adapter.onCreateViewHolder(parent, 0)
            .also { h -> rows.forEach { adapter.onBindViewHolder(h, it) } }.itemView.findViewById<DocumentTextInfoView>(R.id.expiredDate)!!.binding.valueText.currentTextColor
        // A row that showed the expired document, recycled for one far from its end date as the list scrolls
        assertEquals(colour(1), colour(0, 1))
    }
}
