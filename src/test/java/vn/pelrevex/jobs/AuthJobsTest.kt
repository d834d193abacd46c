/*
 * Drives the app's login flows end to end under Robolectric, against a StubServer that each test
 * starts, through AppDriver steps that tap, type and wait. AuthJobs holds the shared setup. Its
 * initializers start the server, turn auto-login on and grant the camera. Its @After closes every
 * screen and then stops the server. openLogin stores a login style and scan mode and launches
 * ManagerActivity. The other helpers read the routed fragment, type credentials, and wait for the
 * next activity or a toast. AuthLoginStylesTest repeats one login pass for every style, while
 * AuthJobsTest checks single features such as scanning, password recovery, account switching,
 * profile completion and sign-out.
 */
package vn.pelrevex.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.ui.main.advanced.MainAdvancedActivity
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.appSetting.LoginStyle
import vn.pelrevex.stubs.server.StubServer

/** What the auth jobs share: the app against the stand-in, the login screen of a style, typing and the last toast. */
abstract class AuthJobs {

    /**
     * Built when JUnit constructs the test instance, which happens once per test method, so every
     * test gets its own server until stop() runs.
     */
    protected val server: StubServer = AppDriver.startServer()
    /**
     * Robolectric's application context, used for the launch intent and the camera grant.
     */
    protected val app: Application = ApplicationProvider.getApplicationContext()

    init {
        // As on a fresh install; a sign-out in an earlier test of this JVM turned auto-login off
        AppState.getInstance().updateIsAutoLogin(true)
        // Granted before any screen opens, so the scan tests can bring up their barcode view.
        AppDriver.allowCamera(app)
    }

    @After
    fun stop() {
        // Screens are closed first, then the server they were using is stopped.
        AppDriver.closeAll()
        server.stop()
    }

    /**
     * Stores the styles through AppDriver.setStyles with the first argument null, the login style
     * id, and the scan mode id, or null when no mode is given. It then launches ManagerActivity
     * and follows it to the activity it moves on to. The !! fails the test if none starts. The 2
     * second settle lets the style router place its fragment before callers inspect it.
     */
    protected fun openLogin(style: LoginStyle, scanMode: LoginScanMode? = null): Activity {
        AppDriver.setStyles(null, style.id, scanMode?.id)
        return AppDriver.follow(AppDriver.launch(Intent(app, ManagerActivity::class.java)))!!.also { AppDriver.settle(2_000) }
    }

    /** The login screen that the style's router moved on to. */
    protected fun shown(screen: Activity) = (screen as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.last()

    /** The activity that [step] on [screen] starts, waited for; null if it starts none. */
    protected fun next(screen: Activity, step: String): Activity? =
        AppDriver.step(screen, step).takeIf { it !== screen } ?: AppDriver.follow(screen, 10_000)

    /**
     * Sets the account and then the password through '#id=value' steps without pressing login, so
     * a test can check the form before it submits.
     */
    protected fun type(screen: Activity, user: String, password: String) {
        AppDriver.step(screen, "#txtAccount=$user")
        AppDriver.step(screen, "#txtPassword=$password")
    }

    /**
     * Returns the activity that the login button opens, or null when the press starts none, as
     * with a wrong password that only toasts.
     */
    protected fun logIn(screen: Activity, user: String, password: String): Activity? {
        type(screen, user, password)
        return next(screen, "#btnLogin")
    }

    /**
     * Clears Robolectric's toast record first, so an earlier toast is never read as this action's.
     * It then polls for up to 8 seconds. It returns null if no toast shows in that time, and an
     * assertEquals against the expected message then fails.
     */
    protected fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        AppDriver.settle(8_000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The view with [id] in the window on top that has one (a sheet or dialog over the screen). */
    protected fun <T : View> inWindows(screen: Activity, id: Int): T? =
        AppDriver.windows(screen).reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }

    /**
     * A text rendering of the screen from AppDriver.describe, searched for strings and passed as
     * the failure message.
     */
    protected fun texts(screen: Activity): String = AppDriver.describe(screen)
}

/** Login in each style that LoginFragment routes to: its form, the empty-field and wrong-password rules, the main screen. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class AuthLoginStylesTest(private val style: LoginStyle, private val screenClass: String) : AuthJobs() {

    /**
     * Each pair is a style and the simple class name of the fragment its router should show. The
     * parameterized runner builds one test instance per array and names it after the style.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun styles() = listOf(
            LoginStyle.ONE to "LoginOneFragment", LoginStyle.TWO to "LoginTwoFragment",
            LoginStyle.THREE to "LoginThreeFragment", LoginStyle.FOUR to "LoginFourFragment",
            LoginStyle.FIVE to "LoginFiveFragment", LoginStyle.FIVE_BACKGROUND to "LoginFiveBackgroundFragment",
            LoginStyle.Z18 to "LoginZ18Fragment", LoginStyle.Z24 to "LoginZ24Fragment",
        ).map { arrayOf<Any>(it.first, it.second) }
    }

    /**
     * Walks the form in order: the routed fragment, a disabled button while only the account is
     * filled, the invalid-login toast for a wrong password, and then the main screen with the
     * right one.
     */
    @Test
    fun logsInFromTheStylesScreen() {
        val login = openLogin(style)
        assertEquals(screenClass, shown(login).javaClass.simpleName)
        AppDriver.step(login, "#txtAccount=demo")
        assertFalse("an empty password leaves the login button off", AppDriver.view<View>(login, "btnLogin")!!.isEnabled)
        type(login, "demo", "wrong")
        assertEquals(login.getString(R.string.login_error_invalid), toastAfter { AppDriver.step(login, "#btnLogin") })
        // logIn retypes both fields, so the wrong password from the previous step is replaced
        // before the second press.
        assertTrue(logIn(login, "demo", "demo123") is MainAdvancedActivity)
    }
}

/**
 * Single-feature scenarios, each starting from a fresh login screen opened through openLogin.
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest : AuthJobs() {

    /**
     * The contact sheet shows the number grouped by dots, and the dial intent's tel: URI carries
     * the same digits without them.
     */
    @Test
    fun z24ContactSheetDialsTheNumberPicked() {
        val login = openLogin(LoginStyle.Z24)
        AppDriver.step(login, "#company_info")
        val number = inWindows<TextView>(login, R.id.number_phone_1)!!
        assertEquals("0123.456.701", number.text.toString())
        number.performClick()
        // Robolectric records the started intent instead of running a dialer, so its data is read
        // back from the shadow activity.
        assertEquals("tel:0123456701", shadowOf(login).nextStartedActivity.data.toString())
    }

    /**
     * A malformed code must give the invalid-IMEI toast. A valid one then logs in with no typed
     * password, as demo.
     */
    @Test
    fun imeiLoginOnTheScanScreenOfStyleZ24() {
        val login = openLogin(LoginStyle.Z24, LoginScanMode.IMEI)
        AppDriver.step(login, "Scan to log in")
        assertEquals("LoginScanImeiFragment", shown(login).javaClass.simpleName)
        val scanner = AppDriver.view<DecoratedBarcodeView>(login, "barcodeView")!!
        assertEquals(login.getString(R.string.login_error_imei_invalid), toastAfter { AppDriver.scan(scanner, "12AB") })
        AppDriver.settle(1_200)
        AppDriver.scan(scanner, "862798050123451")
        // The scan itself starts the next activity, so there is no button step; follow picks the
        // activity up.
        assertTrue(AppDriver.follow(login) is MainAdvancedActivity)
        assertEquals("demo", AppState.getInstance().profile?.username)
    }

    @Test
    fun scanCodeSheetFillsTheFormWithTheAccountOfTheDevice() {
        // In IMEI_ACCOUNT mode the scanner opens in a sheet over style TWO's form, so it is found
        // through inWindows rather than by name.
        val login = openLogin(LoginStyle.TWO, LoginScanMode.IMEI_ACCOUNT)
        AppDriver.step(login, "Scan to log in")
        val scanner = inWindows<DecoratedBarcodeView>(login, R.id.barcodeView)!!
        AppDriver.settle(1_200)
        assertEquals(login.getString(R.string.login_error_imei_not_exist), toastAfter { AppDriver.scan(scanner, "999999999999999") })
        AppDriver.settle(1_200)
        AppDriver.scan(scanner, "865067030456781")
        // A known code closes the sheet, so the wait ends once only the activity's own window is
        // left. The account field should then hold that device's account.
        AppDriver.settle(5_000) { AppDriver.windows(login).size == 1 }
        assertEquals("fleet", AppDriver.view<EditText>(login, "txtAccount")!!.text.toString())
        assertTrue(next(login, "Log in") is MainAdvancedActivity)
    }

    @Test
    fun forgotPasswordMailsAKnownAccountOnly() {
        // Only an address the server knows gets the success message; an unknown one gives the
        // general error toast.
        val login = openLogin(LoginStyle.ONE)
        AppDriver.step(login, "Forgot password?")
        AppDriver.step(login, "#txtEmail=nobody@example.com")
        assertEquals(login.getString(R.string.error_general), toastAfter { AppDriver.step(login, "Send") })
        AppDriver.step(login, "#txtEmail=an.nguyen@example.com")
        AppDriver.step(login, "Send")
        // Success shows as text on the screen rather than as a toast, so the description is polled
        // for it.
        AppDriver.settle(5_000) { login.getString(R.string.account_forgot_password_success) in texts(login) }
        assertTrue(login.getString(R.string.account_forgot_password_success) in texts(login))
    }

    @Test
    fun switchAccountFillsTheFormWithAnEarlierLoginAndLogsIn() {
        // Logs in and out as demo and then fleet, so two earlier logins are stored. The switch
        // list then shows both, and picking demo fills its account and its stored password.
        var login = openLogin(LoginStyle.TWO)
        for (user in listOf("demo", "fleet")) {
            // Each password is the user name followed by 123. signOut returns the login screen
            // that the next pass of the loop uses.
            login = signOut(logIn(login, user, "${user}123")!!)
            // The login screen fills its form with the last login (read from the database) before the user types
            AppDriver.settle(5_000) { AppDriver.view<EditText>(login, "txtAccount")!!.text.toString() == user }
        }
        AppDriver.step(login, "Switch account")
        AppDriver.settle(3_000) { "list itemList: 2 items" in texts(login) }
        assertTrue(texts(login), "list itemList: 2 items" in texts(login))
        AppDriver.step(login, "demo")
        assertEquals("demo", AppDriver.view<EditText>(login, "txtAccount")!!.text.toString())
        assertEquals("demo123", AppDriver.view<EditText>(login, "txtPassword")!!.text.toString())
        // Both fields were filled by the pick, so Log in is pressed with no typing.
        assertTrue(next(login, "Log in") is MainAdvancedActivity)
        assertEquals("demo", AppState.getInstance().profile?.username)
    }

    @Test
    fun privacySheetOpensThePolicy() {
        // No browser is opened. The sheet's WebView is asked, through Robolectric's shadow, which
        // URL it loaded last.
        val login = openLogin(LoginStyle.TWO)
        AppDriver.step(login, "Privacy policy")
        val web = inWindows<WebView>(login, R.id.webView)!!
        assertEquals(login.getString(R.string.app_privacy_link), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun z24PrivacyButtonOpensThePolicySheet() {
        // The same check for Z24, whose screen has its own Privacy policy button.
        val login = openLogin(LoginStyle.Z24)
        AppDriver.step(login, "Privacy policy")
        assertEquals(login.getString(R.string.app_privacy_link), shadowOf(inWindows<WebView>(login, R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun anAccountWithoutAPhoneIsAskedToCompleteItsProfileAfterLogin() {
        // This account has no phone, so after login the main screen asks for profile details. An
        // empty name is refused, and a save with a name and a phone writes the phone into the
        // server's profile 103.
        val main = logIn(openLogin(LoginStyle.ONE), "newuser", "new123")!!
        val title = main.getString(R.string.profile_update_title)
        // Waits for whichever appears first: the start-up notice's mark-as-read button or the
        // profile prompt itself.
        AppDriver.settle(10_000) { inWindows<View>(main, R.id.btnMarkAsRead) != null || title in texts(main) }
        // The profile is checked once the notice shown at the start is read
        inWindows<View>(main, R.id.btnMarkAsRead)?.performClick()
        AppDriver.settle(10_000) { title in texts(main) }
        assertTrue(texts(main), title in texts(main))
        AppDriver.step(main, "#txtName=")
        assertEquals(main.getString(R.string.profile_update_name_required), toastAfter { AppDriver.step(main, "Save") })
        AppDriver.step(main, "#txtName=Trần Thị Bình")
        AppDriver.step(main, "#txtPhone=0901234567")
        assertEquals(main.getString(R.string.common_save_success), toastAfter { AppDriver.step(main, "Save") })
        // Reads the server's store directly, so the check covers the saved data and not just the
        // toast.
        assertEquals("0901234567", server.store.profile("103").phone)
    }

    @Test
    fun signOutFromTheAccountTabEndsTheSession() {
        val main = logIn(openLogin(LoginStyle.ONE), "demo", "demo123")!!
        // Read before sign-out, so the token can be checked against the server once the session
        // has ended.
        val token = AppState.getInstance().getAccessToken()
        assertTrue(signOut(main) is LoginActivity)
        // After sign-out the server no longer maps the old token to a user.
        assertNull(server.store.userIdForToken(token))
    }

    /**
     * Opens the Account tab, presses sign-out and confirms with OK. The !! fails the test if OK
     * starts no activity.
     */
    private fun signOut(main: Activity): Activity {
        AppDriver.step(main, "Account")
        AppDriver.step(main, "#btnSignOut")
        return next(main, "OK")!!
    }
}
