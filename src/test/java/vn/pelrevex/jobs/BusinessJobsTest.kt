/*
 * Runs the dealer's business jobs end to end. Each test starts a StubServer, logs in as dealer
 * through AppDriver.start, and walks menus by tapping labels or '#id' steps. Every tap moves the
 * current screen on and returns a text description of it. Tests search that description for
 * toasts, list sizes and field values, and fields() pulls numbers out of it. Most jobs are first
 * submitted empty to check the validation toast, then filled, confirmed, and reopened to see the
 * change.
 */
package vn.pelrevex.jobs

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.ui.login.LoginActivity

/** The dealer's business menu (Account > Business): each job confirmed in the business confirm sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessJobsTest {

    /**
     * Started per test instance. It is declared before screen because Kotlin runs property
     * initializers in declaration order.
     */
    private val server = AppDriver.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Logs in as dealer while the instance is built, relying on the server above already being up.
     */
    private var screen = AppDriver.start("dealer", "dealer123")

    /**
     * A step may return a new activity, so screen is reassigned, and a 1.5 second settle follows
     * every step. The final screen's description is printed and returned. With no steps it only
     * describes the current screen, which the reset-password test uses.
     */
    private fun tap(vararg steps: String): String {
        for (step in steps) {
            screen = AppDriver.step(screen, step)
            AppDriver.settle(1_500)
        }
        return AppDriver.describe(screen).also(::println)
    }

    /** Account > Business > [job], past the notice the main screen may open with. */
    private fun open(job: String): String {
        // The main screen may open with a notice. When none shows, the Close step fails and
        // runCatching drops the failure.
        runCatching { screen = AppDriver.step(screen, "Close") }
        return tap("Account", "Business", job)
    }

    /** The values of the form fields titled [title] on a screen, in order. */
    private fun fields(screen: String, title: String) =
        Regex("text titleText: \"$title\"\\n\\s*field textInput: \"([^\"]*)\"").findAll(screen).map { it.groupValues[1] }.toList()

    @Test
    fun walletPointsMoveToAnAccountBelowWithinTheBalance() {
        // The dealer's balance reads 500 (see the balance test below), so 600 is refused, and
        // moving 50 leaves 450 in the refreshed field.
        open("Transfer wallet points")
        assertTrue(tap("Continue").contains("toast: \"Target account not selected\""))
        tap("#targetAccount", "fleet")
        assertTrue(tap("#numberOfPoint=600", "Continue").contains("toast: \"Number of point not enough\""))
        tap("#numberOfPoint=50", "Continue")
        val moved = tap("Confirm")
        assertTrue(moved, "toast: \"Move point successfully\"" in moved && "field textInput: \"450\"" in moved)
    }

    @Test
    fun aDeviceMovesToAnotherServicePackageAndALaterExpiryDatePaidInPoints() {
        // Reopening with the same device shows the new package Car Plus and 420. The expiry job
        // then accepts the date dialog's default with OK.
        open("Change service package")
        assertTrue(tap("Continue").contains("toast: \"Please select a device\""))
        tap("#accountSelect", "fleet", "#deviceSelect", "Ford Transit", "#servicePackageSelect", "Car Plus", "Continue")
        assertTrue(tap("Confirm").contains("toast: \"Update successfully\""))
        val changed = tap("Change service package", "#accountSelect", "fleet", "#deviceSelect", "Ford Transit")
        assertTrue(changed, "\"Car Plus\"" in changed && "\"420\"" in changed)

        // back returns to the business menu before the second job.
        tap("back", "Change service expiry date", "#accountSelect", "demo", "#deviceSelect", "Kia Morning")
        assertTrue(tap("Continue").contains("toast: \"Expired date not selected\""))
        tap("#dateSelect", "OK", "Continue")
        assertTrue(tap("Confirm").contains("toast: \"Update successfully\""))
        val moved = tap("Change service expiry date", "#accountSelect", "demo", "#deviceSelect", "Kia Morning")
        // Built with the same dd-MM-yyyy pattern the screen shows, so the expected date follows
        // the day the test runs.
        assertTrue(moved, "\"${LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))}\"" in moved && "\"28\"" in moved)
    }

    @Test
    fun walletCardsMoveToAnAccountBelowAndBothBalancesChange() {
        // After 2 Car cards move, the two Card balance fields read 8 and 3, in screen order.
        open("Transfer wallet cards")
        assertTrue(tap("Continue").contains("toast: \"Service package not selected\""))
        tap("#servicePackSelector", "Car", "#targetAccount", "fleet", "#numberOfCard=2", "Continue")
        val moved = tap("Confirm")
        assertTrue(moved, "toast: \"Move card successfully\"" in moved && fields(moved, "Card balance") == listOf("8", "3"))
    }

    @Test
    fun anImportedDeviceJoinsTheTargetAccountPaidInPoints() {
        // The time zone list is narrowed by a search before the pick. After import the point
        // balance reads 380, and Move devices lists the new IMEI under fleet.
        open("Import devices")
        assertTrue(tap("Continue").contains("toast: \"Service package not selected\""))
        tap("#servicePackSelector", "Car", "#targetAccount", "fleet", "#typeSelector", "GT06N")
        tap("#timeZoneSelector", "#textSearchInput=Ho_Chi", "#timeZoneName", "#imei=862798050999991", "Continue")
        assertTrue(tap("OK").contains("toast: \"Import device successfully\""))
        assertTrue(fields(tap("back", "Import devices"), "Point balance") == listOf("380"))
        val listed = tap("back", "Move devices", "#moveDevice", "#textSearchInput=862798050999991")
        // The description puts the account line right after the IMEI line, indented two spaces, so
        // one match checks both.
        assertTrue(listed, "IMEI: 862798050999991\"\n  text userName: \"Account: fleet\"" in listed)
    }

    @Test
    fun aDeviceBelowIsRenewedWithTheSourceAccountsCards() {
        // The Card balance goes from 18 to 17, so one card is used. The device's expiry afterwards
        // equals the new expiry date shown before confirming.
        open("Renew devices")
        assertTrue(tap("Continue").contains("toast: \"Please select a device\""))
        val before = tap("#deviceSelect", "#textSearchInput=Ford", "Ford Transit")
        tap("Continue")
        // The renewal's success closes the screen, back to the business menu
        assertTrue(tap("Confirm").contains("toast: \"Update successfully\""))
        val after = tap("Renew devices", "#deviceSelect", "#textSearchInput=Ford", "Ford Transit")
        assertTrue(after, fields(before, "Card balance") == listOf("18") && fields(after, "Card balance") == listOf("17") &&
            fields(after, "Service expiry date") == fields(before, "New expiry date"))
    }

    @Test
    fun aDeviceBelowMovesToAnotherAccount() {
        // Searching for the same device after the move shows it under demo.
        open("Move devices")
        assertTrue(tap("Move").contains("toast: \"Move device not selected\""))
        tap("#moveDevice", "#textSearchInput=Ford", "Ford Transit", "#targetAccount", "demo", "Move")
        assertTrue(tap("OK").contains("toast: \"Device move success\""))
        assertTrue(tap("#moveDevice", "#textSearchInput=Ford").contains("text userName: \"Account: demo\""))
    }

    @Test
    fun aUserIsAddedWithAPickedRoleAndShowsInTheUserTree() {
        // The new account must appear in the Move users account tree.
        open("Add user")
        assertTrue(tap("Save").contains("toast: \"Username not empty\""))
        tap("#username=tuan", "#name=Nguyen Tuan", "#role", "End user", "Save")
        assertTrue(tap("OK").contains("toast: \"User created\""))
        val tree = tap("back", "Move users", "#moveAccount")
        assertTrue(tree, "userAccount: \"tuan\"" in tree)
    }

    @Test
    fun aUserMovesBelowAnotherDistributor() {
        // Opening demo's tree afterwards shows the agency's name as its current account.
        open("Move users")
        assertTrue(tap("Move").contains("toast: \"Move account not selected\""))
        tap("#moveAccount", "demo", "#targetAccount", "agency", "Move")
        assertTrue(tap("OK").contains("toast: \"User move success\""))
        val tree = tap("#moveAccount", "Sub-accounts")
        assertTrue(tree, "currentAccountText: \"Đại lý Long Biên\"" in tree && "userAccount: \"demo\"" in tree)
    }

    @Test
    fun aResetPasswordLogsInAndTheOldOneIsRefused() {
        // After the reset and a log out, the old password gets the wrong-account toast and the new
        // one reaches the main screen.
        open("Reset user password")
        assertTrue(tap("#passwordInputText=", "Save").contains("toast: \"Password not empty\""))
        tap("#targetAccount", "demo", "#passwordInputText=demo456", "Save")
        assertTrue(tap("OK").contains("toast: \"User change pass success\""))
        tap("back", "back", "Log out", "OK")
        assertTrue(tap("#txtAccount=demo", "#txtPassword=demo123", "#btnLogin").contains("toast: \"Wrong account or password\""))
        tap("#txtPassword=demo456", "#btnLogin")
        // The login press may not have switched screens yet, so follow waits up to 10 seconds and
        // keeps the login screen if nothing comes.
        if (screen is LoginActivity) screen = AppDriver.follow(screen, 10_000) ?: screen
        assertTrue(tap().contains("\"Nguyễn Văn An\""))
    }

    @Test
    fun thePickedTargetAccountsPointBalanceShows() {
        // The two Point balance fields read 500 and 20 once fleet is picked.
        open("Transfer wallet points")
        val picked = tap("#targetAccount", "fleet")
        assertTrue(picked, fields(picked, "Point balance") == listOf("500", "20"))
    }

    @Test
    fun theDeviceTypePickerListsEveryTypeAgainOnceItsSearchIsCleared() {
        // The type list has 3 entries and a GT06 search leaves 1. Clearing the search must bring
        // all 3 back.
        open("Import devices")
        assertTrue(tap("#typeSelector").contains("list itemList: 3 items"))
        assertTrue(tap("#textSearchInput=GT06").contains("list itemList: 1 items"))
        val cleared = tap("#textSearchInput=")
        assertTrue(cleared, "list itemList: 3 items" in cleared)
    }
}
