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

/** The dealer's business menu (Account > Business): each job confirmed in the business confirm sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessJobsTest {

    private val server = AppDriver.startServer()

    @After
    fun stop() = server.stop()

    private var screen = AppDriver.start("dealer", "dealer123")

    private fun tap(vararg steps: String): String {
        for (step in steps) {
            screen = AppDriver.step(screen, step)
            AppDriver.settle(1_500)
        }
        return AppDriver.describe(screen).also(::println)
    }

    /** Account > Business > [job], past the notice the main screen may open with. */
    private fun open(job: String): String {
        runCatching { screen = AppDriver.step(screen, "Close") }
        return tap("Account", "Business", job)
    }

    @Test
    fun walletPointsAndCardsMoveToAnAccountBelowWithinTheBalance() {
        open("Transfer wallet points")
        assertTrue(tap("Continue").contains("toast: \"Target account not selected\""))
        tap("#targetAccount", "fleet")
        assertTrue(tap("#numberOfPoint=600", "Continue").contains("toast: \"Number of point not enough\""))
        tap("#numberOfPoint=50", "Continue")
        val moved = tap("Confirm")
        assertTrue(moved, "toast: \"Move point successfully\"" in moved && "field textInput: \"450\"" in moved)

        tap("back", "Transfer wallet cards")
        assertTrue(tap("Continue").contains("toast: \"Service package not selected\""))
        tap("#servicePackSelector", "Car", "#targetAccount", "fleet")
        assertTrue(tap("#numberOfCard=20", "Continue").contains("toast: \"Number of card not enough\""))
        tap("#numberOfCard=4", "Continue")
        val cards = tap("Confirm")
        assertTrue(cards, "toast: \"Move card successfully\"" in cards && "\"6\"" in cards && "\"5\"" in cards)
    }

    @Test
    fun aRenewalPaidWithCardsMovesTheExpiryAndAMovedDeviceCountsForItsNewOwner() {
        open("Renew devices")
        assertTrue(tap("Continue").contains("toast: \"Please select a device\""))
        tap("#accountSelect", "fleet", "#deviceSelect", "Ford Transit", "Continue")
        assertTrue(tap("Confirm").contains("toast: \"Extension successfully\""))
        val renewed = LocalDate.now().plusDays(400).plusMonths(12).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val shown = tap("#deviceSelect", "Ford Transit")
        assertTrue(shown, "\"$renewed\"" in shown)

        tap("back", "Move devices")
        assertTrue(tap("Move").contains("toast: \"Move device not selected\""))
        tap("#moveDevice", "Kia Morning", "#targetAccount", "fleet", "Move")
        assertTrue(tap("OK").contains("toast: \"Device move success\""))
        assertTrue(tap("#targetAccount").contains("(0/4)"))
    }

    @Test
    fun aDeviceMovesToAnotherServicePackageAndALaterExpiryDatePaidInPoints() {
        open("Change service package")
        assertTrue(tap("Continue").contains("toast: \"Please select a device\""))
        tap("#accountSelect", "fleet", "#deviceSelect", "Ford Transit", "#servicePackageSelect", "Car Plus", "Continue")
        assertTrue(tap("Confirm").contains("toast: \"Update successfully\""))
        val changed = tap("Change service package", "#accountSelect", "fleet", "#deviceSelect", "Ford Transit")
        assertTrue(changed, "\"Car Plus\"" in changed && "\"420\"" in changed)

        tap("back", "Change service expiry date", "#accountSelect", "demo", "#deviceSelect", "Kia Morning")
        assertTrue(tap("Continue").contains("toast: \"Expired date not selected\""))
        tap("#dateSelect", "OK", "Continue")
        assertTrue(tap("Confirm").contains("toast: \"Update successfully\""))
        val moved = tap("Change service expiry date", "#accountSelect", "demo", "#deviceSelect", "Kia Morning")
        assertTrue(moved, "\"${LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))}\"" in moved && "\"28\"" in moved)
    }

    @Test
    fun aNewDistributorIsAddedAnAccountMovedBelowItAndGivenANewPassword() {
        open("Add user")
        assertTrue(tap("Save").contains("toast: \"Username not empty\""))
        tap("#username=agent1", "#name=Đại lý Cầu Giấy", "#role", "Distributor", "Save")
        assertTrue(tap("OK").contains("toast: \"User created\""))

        tap("back", "Move users", "#moveAccount", "fleet", "#targetAccount", "demo", "Move")
        assertTrue(tap("OK").contains("toast: \"User user parent must distributor\""))
        tap("#targetAccount", "agent1", "Move")
        assertTrue(tap("OK").contains("toast: \"User move success\""))

        tap("back", "Reset user password")
        assertTrue(tap("#targetAccount", "agent1", "Save").contains("toast: \"Password not empty\""))
        tap("#passwordInputText=agent456", "Save")
        assertTrue(tap("OK").contains("toast: \"Success\""))
    }

    @Test
    fun anImportedDeviceIsPaidInPointsAndCountsForItsOwner() {
        open("Import devices")
        assertTrue(tap("Continue").contains("toast: \"Service package not selected\""))
        tap("#servicePackSelector", "Car", "#targetAccount", "fleet", "#typeSelector", "GT06N")
        tap("#timeZoneSelector", "#textSearchInput=Ho_Chi", "+07:00 (Asia/Ho_Chi_Minh)", "#imei=860000000000099", "Continue")
        val imported = tap("OK")
        assertTrue(imported, "toast: \"Import device successfully\"" in imported && "\"380\"" in imported)
        assertTrue(tap("#targetAccount").contains("(0/4)"))
    }
}
