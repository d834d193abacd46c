/*
 * Drives the account management screens under Robolectric by signing in and then acting on shown
 * views as a user would, checking both the screen text and the server's store. Helpers find views
 * across every open window by reading WindowManagerGlobal's view list through reflection, so
 * dialogs and sheets are reached as well as the activity. Taps, typing and menu picks each wait a
 * fixed time through AppDriver.settle afterwards. The tests add, edit and delete drivers, fences
 * and landmarks, and write and read a driver card through a device command or over NFC. open must
 * run before any view helper, since those helpers only see windows that are shown.
 */
package vn.pelrevex.jobs

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.content.Intent
import android.nfc.NfcAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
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
import vn.pelrevex.android.ui.account.driver_manager.ManagementDriverActivity
import vn.pelrevex.android.ui.account.fence.ManagementFenceActivity
import vn.pelrevex.android.ui.account.landmark.ManagementLandmarkActivity
import vn.pelrevex.android.ui.account.write_driver_card.WriteDriverCardActivity
import vn.pelrevex.android.ui.account.write_driver_card_nfc.WriteDriverCardNfcActivity
import vn.pelrevex.common.app.AppState
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.feature.share.form.FormInput
import vn.pelrevex.feature.share.form.FormInputTextSelectView
import vn.pelrevex.feature.share.form.FormInputTextView
import vn.pelrevex.feature.signIn
import vn.pelrevex.stubs.nfc.NfcVTag

/** The account jobs, part 2, each opened with the intent the Account menu's handler builds, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ManagementJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own server here, and
     * stop() ends it after the test.
     */
    private val server = AppDriver.startServer()

    @After
    fun stop() = server.stop()

    private fun open(user: String, screen: Class<out Activity>): Activity {
        AppState.getInstance().clearMemoryData()
        // The password is the user name followed by 123, e.g. demo signs in with demo123.
        signIn(appRetrofit(server.url), user, "${user}123")
        return AppDriver.launch(Intent(ApplicationProvider.getApplicationContext(), screen))
    }

    /** The root views of every open window (activity, dialogs, sheets), topmost last. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reads the private mViews list from the WindowManagerGlobal singleton, which holds one
        // root view per added window; getInstance is static, hence the null receiver.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        // Keeps the list's order, which tap and view reverse so that they search the topmost
        // window first.
        return (views as List<View>).filter { it.isShown }
    }

    /**
     * Depth first, parent before children; a hidden ViewGroup is yielded itself but its children
     * are skipped.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup && v.isShown) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    /**
     * EditText and Button extend TextView, so their text is collected too.
     */
    private fun texts(): List<String> = roots().flatMap { r -> views(r).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList() }

    private fun shown(text: String) = AppDriver.settle { text in texts() }

    /** Taps the topmost shown view with this text (or its clickable parent); long = a long press. */
    private fun tap(text: String, long: Boolean = false) {
        // The failure message lists every visible text, so a failed tap shows what the screen
        // held.
        assertTrue("no \"$text\" in ${texts()}", shown(text))
        // Within a window the last match in walk order wins; firstNotNullOf throws if no window
        // has the text.
        var v: View = roots().reversed().firstNotNullOf { r -> views(r).lastOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        // Climbs to the nearest ancestor that takes this kind of click, e.g. a list row around its
        // label.
        while (!(if (long) v.isLongClickable else v.isClickable) && v.parent is View) v = v.parent as View
        if (long) v.performLongClick() else v.performClick()
        AppDriver.settle(500)
    }

    private fun <T : View> view(idName: String): T {
        val id = ApplicationProvider.getApplicationContext<android.content.Context>().resources.getIdentifier(idName, "id", "vn.pelrevex.android")
        // firstNotNullOf throws when no shown window holds a shown view with this id.
        return roots().reversed().firstNotNullOf { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }
    }

    /**
     * The found view must implement FormInput; setting inputText fills the field without key
     * events.
     */
    private fun type(idName: String, text: String) { (view<View>(idName) as FormInput).inputText = text; AppDriver.settle(500) }

    /**
     * Clicking the content view opens the choices, which are then picked with tap by their text.
     */
    private fun select(idName: String) { view<FormInputTextSelectView>(idName).binding.contentView.performClick(); AppDriver.settle(500) }

    /**
     * Runs the toolbar item's action directly, as if it had been picked from the menu.
     */
    private fun menu(itemId: Int) { view<Toolbar>("topAppBar").menu.performIdentifierAction(itemId, 0); AppDriver.settle(500) }

    /**
     * Returns whether the latest toast came to equal the string; when it did not, the actual toast
     * is printed for the log.
     */
    private fun toast(id: Int) = AppDriver.settle { ShadowToast.getTextOfLatestToast() == str(id) }.also { if (!it) println("toast: ${ShadowToast.getTextOfLatestToast()}") }

    @Test
    fun driversAreListedAddedEditedAndDeleted() {
        open("demo", ManagementDriverActivity::class.java)
        assertTrue(shown("Trần Văn Bình") && shown("Lê Thị Hoa"))

        menu(R.id.action_add)
        // Saving the empty form must first raise the empty-name error.
        tap(str(R.string.common_save))
        assertTrue(toast(R.string.error_name_not_empty))
        type("name", "Ngô Văn Cường")
        type("licenseNumber", "012345678903")
        select("licenseRank")
        tap("A4")
        tap(str(R.string.common_save))
        assertTrue(toast(R.string.common_save_success))
        // The search for "Ngô" must keep the new driver's license and rank on screen and hide the
        // other driver.
        view<EditText>("etSearchText").setText("Ngô")
        assertTrue(shown("012345678903") && "A4" in texts() && "Lê Thị Hoa" !in texts())

        // Tapping the row opens it for editing; the changed number must then show in the list.
        tap("Ngô Văn Cường")
        type("licenseNumber", "012345678999")
        tap(str(R.string.common_save))
        assertTrue(shown("012345678999"))

        // A long press asks to confirm the delete, and OK removes the row.
        tap("Ngô Văn Cường", long = true)
        tap(str(R.string.common_ok))
        assertTrue(AppDriver.settle { "Ngô Văn Cường" !in texts() })
    }

    /** A tap on the map at a fraction of its width and height. */
    private fun mapTap(fx: Float, fy: Float) {
        val map = roots().flatMap { views(it).toList() }.first { it.javaClass.simpleName == "MapCanvasView" }
        // E.g. fx 0.3 on a map 1000 px wide gives x = 300.
        val (x, y) = map.width * fx to map.height * fy
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a single tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppDriver.settle(800)
    }

    /** The map screen's save: the name typed in its form; the list shows it. */
    private fun saveNamed(name: String) {
        menu(R.id.action_save)
        // The save form's name is set directly; the list must then show it.
        view<EditText>("name").setText(name)
        tap(str(R.string.common_save))
        assertTrue(shown(name))
    }

    /** Opens the listed [item] on its map, saves it as [renamed], then holds it in the list and deletes it. */
    private fun renameThenDelete(item: String, renamed: String) {
        tap(item)
        saveNamed(renamed)
        tap(renamed, long = true)
        tap(str(R.string.common_ok))
        assertTrue(AppDriver.settle { renamed !in texts() })
    }

    @Test
    fun fencesAreDrawnSavedEditedAndDeleted() {
        AppDriver.hostDevices()
        open("demo", ManagementFenceActivity::class.java)
        assertTrue(shown("Hồ Hoàn Kiếm"))

        menu(R.id.action_add)
        view<View>("btnPolygon").performClick()
        // Two corners are not enough to save, so the warning must show; a third corner lets the
        // fence save, and the server keeps all three points.
        mapTap(0.3f, 0.3f)
        mapTap(0.7f, 0.3f)
        menu(R.id.action_save)
        assertTrue(shown(str(R.string.warning_fence_not_enough_point)))
        mapTap(0.5f, 0.7f)
        saveNamed("Khu phố cổ")
        assertEquals(3, server.store.fences.last().points!!.size)
        renameThenDelete("Khu phố cổ", "Phố cổ Hà Nội")
    }

    @Test
    fun landmarksAreAddedAtAPlaceEditedAndDeleted() {
        AppDriver.hostDevices()
        open("demo", ManagementLandmarkActivity::class.java)
        assertTrue(shown("Nhà") && shown("Cơ quan"))

        menu(R.id.action_add)
        // The landmark is saved without a map tap; with no name the form reports the empty name.
        menu(R.id.action_save)
        tap(str(R.string.common_save))
        assertTrue(shown(str(R.string.geo_landmark_name_empty)))
        saveNamed("Quán cà phê")
        // The stored latitude must be 21.03, within 0.001.
        assertEquals(21.03, server.store.landmarks.last().latitude!!, 0.001)
        renameThenDelete("Quán cà phê", "Cà phê Hồ Gươm")
    }

    @Test
    fun aDriverCardIsWrittenThroughTheDevice() {
        open("fleet", WriteDriverCardActivity::class.java)
        select("deviceSpinner")
        tap("Hino 29C-456.78")
        tap(str(R.string.management_write_card_new_driver))
        type("etDriverName", "Đỗ Văn Hải")
        // A license number with letters keeps the create button disabled; twelve digits enable it.
        type("etDriverLicenseNumber", "12ab")
        assertFalse(view<View>("btn_create_command").isEnabled)
        type("etDriverLicenseNumber", "079555666777")
        tap(str(R.string.management_write_card_button))
        assertTrue(shown(str(R.string.driver_management_save_driver_success)))
        // The whole command sent to the device is compared: name and number between its prefix and
        // the closing '#'.
        assertEquals("qcvn31rfidcard,write,Đỗ Văn Hải,079555666777#", server.store.commands.values.last().command.commandText)
    }

    @Test
    fun aDriverCardIsWrittenAndReadByNfc() {
        AppDriver.hostDevices()
        // The card's memory is zeroed so the first read finds no data.
        val card = AppDriver.card.apply { memory.fill(0) }
        val activity = open("demo", WriteDriverCardNfcActivity::class.java)
        // Stepping the activity with "card" presents the card, then waits a second for the read or
        // write to finish.
        fun holdCard() { AppDriver.step(activity, "card"); AppDriver.settle(1000) }

        tap(str(R.string.management_write_card_read_button))
        holdCard()
        assertTrue(toast(R.string.nfc_data_empty))

        type("etDriverName", "Tran Van Binh")
        type("etDriverLicenseNumber", "012345678901")
        tap(str(R.string.management_write_card_button))
        holdCard()
        assertTrue(toast(R.string.nfc_write_success))
        // The card's first 12 bytes hold the license number as written.
        assertEquals("012345678901", String(card.memory, 0, 12))
        // Closes the result before the next read.
        tap(str(R.string.common_status_closed))

        tap(str(R.string.management_write_card_read_button))
        holdCard()
        assertTrue(toast(R.string.nfc_read_success))
        // Reading the card back fills the name field.
        assertEquals("Tran Van Binh", view<FormInputTextView>("etDriverName").inputText)

        // A saved driver, picked from the driver list, is written too
        tap(str(R.string.management_write_card_new_driver))
        select("driverSpinner")
        tap("Lê Thị Hoa")
        tap(str(R.string.management_write_card_button))
        holdCard()
        // Picking a saved driver writes that driver's number, 012345678902.
        assertEquals("012345678902", String(card.memory, 0, 12))
    }

    @Test
    fun aCardTooSmallForTheDriverIsNotReportedAsWritten() {
        AppDriver.hostDevices()
        val activity = open("demo", WriteDriverCardNfcActivity::class.java)
        type("etDriverName", "Tran Van Binh")
        type("etDriverLicenseNumber", "012345678901")
        tap(str(R.string.management_write_card_button))
        // 8 blocks hold 32 bytes; the card data takes 64
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(NfcVTag(blocks = 8).tag())
        // The write must be reported as failed, not as a success.
        assertTrue(toast(R.string.nfc_write_false))
    }

    /**
     * Resolves a string resource through the application context.
     */
    private fun str(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    @Test
    fun aDriverCardReadsBackANameOfTheFullLength() {
        AppDriver.hostDevices()
        AppDriver.card.memory.fill(0)
        val activity = open("demo", WriteDriverCardNfcActivity::class.java)
        fun holdCard() { AppDriver.step(activity, "card"); AppDriver.settle(1000) }
        // 43 letters, the most the card holds
        val name = "Ton That Nguyen Phuc Hoang Bao Long Van Anh"
        // The whole name must survive the write and the read, with no letter cut off.
        type("etDriverName", name)
        type("etDriverLicenseNumber", "012345678901")
        tap(str(R.string.management_write_card_button))
        holdCard()
        assertTrue(toast(R.string.nfc_write_success))
        tap(str(R.string.common_status_closed))

        tap(str(R.string.management_write_card_read_button))
        holdCard()
        assertTrue(toast(R.string.nfc_read_success))
        assertEquals(name, view<FormInputTextView>("etDriverName").inputText)
    }

    @Test
    fun aDriverCardIsReadAfterTheUserLeftTheAppWithTheSheetOpen() {
        AppDriver.hostDevices()
        AppDriver.card.memory.fill(0)
        // Repeats open's sign-in by hand, since this screen is built with a controller so that its
        // lifecycle can be driven.
        AppState.getInstance().clearMemoryData()
        signIn(appRetrofit(server.url), "demo", "demo123")
        val screen = Robolectric.buildActivity(WriteDriverCardNfcActivity::class.java).setup()
        tap(str(R.string.management_write_card_read_button))
        // the user goes to the home screen and comes back, the sheet still asking for the card
        screen.pause().stop().restart().resume()
        // The card arrives only after the screen has resumed; the open sheet must still read it,
        // and the zeroed card gives the empty-data toast.
        AppDriver.step(screen.get(), "card")
        AppDriver.settle(1000)
        assertTrue(toast(R.string.nfc_data_empty))
        // Ends the controller's activity so it does not outlive the test.
        screen.pause().stop().destroy()
    }
}
