/*
 * Shows fourteen bottom sheets over the main screen after a login, each built with constructor
 * arguments (a listener, data or both). It then recreates the activity as a rotation would. The
 * test passes only if none of the sheets is found again by its tag in the new activity's fragment
 * manager, since a rebuilt sheet no longer has those arguments. Listeners are dynamic proxies that
 * answer every call with null, so no real handler runs.
 */
package vn.pelrevex.feature.share

import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.ui.account.ticket.bottomSheet.TicketDetailModalBottomSheetFragment
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailModalBottomSheetFragment
import vn.pelrevex.feature.account.ui.reminder.reminderDetail.ReminderDetailModalBottomSheetFragment
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet
import vn.pelrevex.feature.notification.eventOptionPicker.EventOptionPickerBottomSheetFragment
import vn.pelrevex.feature.notification.weekDayPicker.WeekDayPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.DateRangePickerModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govProvice.GovProvinceModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govTransportType.GovTransportTypeModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker.LicenseRankPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment

/** The sheets that are handed their listener and data when made, open on the main screen when the phone turns. */
@RunWith(RobolectricTestRunner::class)
class SheetRestoreTest {

    /**
     * Started when the test instance is made and stopped after each test.
     */
    private val server = AppDriver.startServer()

    @After
    fun stop() = server.stop()

    /**
     * reified T gives the interface class for the proxy; every method call on it returns null.
     */
    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aTurnedScreenClosesTheSheetsItCannotFillAgain() {
        val main = AppDriver.start("demo", "demo123") as FragmentActivity
        val sheets = listOf(
            DocumentDetailModalBottomSheetFragment(null, listener()), ScanCodeLoginModalBottomSheet(listener(), "k"),
            EventOptionPickerBottomSheetFragment(listener(), emptyList()), DateRangePickerModalBottomSheet(listener(), "k"),
            DepartmentPickerBottomSheetFragment(listener(), "k"), DocumentTypePickerBottomSheetFragment(listener(), "k"),
            DriverPickerModalBottomSheetFragment(listener(), "k"), GovProvinceModalBottomSheetFragment(listener(), "k", emptyList()),
            UserTreeModalBottomSheetFragment(listener(), "k"), TicketDetailModalBottomSheetFragment("1", "0"),
            WeekDayPickerBottomSheetFragment(listener(), emptyList()), GovTransportTypeModalBottomSheetFragment(listener(), "k", emptyList()),
            LicenseRankPickerModalBottomSheetFragment(listener(), "k"), ReminderDetailModalBottomSheetFragment(null, listener()),
        )
        // Each class appears once in the list, so the simple class name is a unique tag, and the
        // same tag is used for the lookup after the turn.
        sheets.forEach { it.show(main.supportFragmentManager, it.javaClass.simpleName) }
        AppDriver.settle(2_000)
        // Every sheet must be showing before the turn, so a missing sheet afterwards can only come
        // from the re-creation.
        assertTrue(sheets.all { it.dialog?.isShowing == true })
        // the phone turns: the screen and its sheets are made again
        main.recreate()
        AppDriver.settle(2_000)
        // Exactly one activity must be resumed after the turn; single() fails on zero or several.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
        // The new activity must differ from the old one, and none of the tags may be present in
        // its fragment manager.
        assertTrue(turned !== main && sheets.none { turned.supportFragmentManager.findFragmentByTag(it.javaClass.simpleName) != null })
    }
}
