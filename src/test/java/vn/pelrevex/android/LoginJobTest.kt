/*
 * Drives the login job from the launcher activity through the real app. The server starts as each
 * test instance is built and stops after the test. The init block resets the in-memory session so
 * the launcher routes to login. The test types into the login screen's views, found by resource
 * name. It checks that a wrong password shows the invalid-login toast and opens no screen, and
 * that the right one opens the main screen listing the seeded devices. Finally it checks that a
 * second launch goes straight to the main screen.
 */
package vn.pelrevex.android

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.common.app.AppState
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.ui.main.advanced.MainAdvancedActivity

/** The start and login job through the app as it joins itself: real Hilt graph, real Retrofit, the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private val server = AppDriver.startServer()

    init {
        // A fresh process holds no session; other tests in this JVM may have left one in memory.
        AppState.getInstance().clearMemoryData()
        // The final assertion, where a second launch lands on the main screen, runs with this flag
        // set.
        AppState.getInstance().updateIsAutoLogin(true)
    }

    @After
    fun stop() = server.stop()

    private fun launcher() =
        AppDriver.launch(Intent(ApplicationProvider.getApplicationContext(), ManagerActivity::class.java))

    @Test
    fun loginOpensTheMainScreenWithTheUsersDevicesAndASavedSessionSkipsIt() {
        val login = AppDriver.follow(launcher())!!
        assertTrue(login is LoginActivity)

        fun typeAndTap(password: String) {
            AppDriver.view<EditText>(login, "txtAccount")!!.setText("demo")
            AppDriver.view<EditText>(login, "txtPassword")!!.setText(password)
            AppDriver.view<View>(login, "btnLogin")!!.performClick()
        }

        typeAndTap("wrong")
        // The toast appears after an asynchronous server reply, so this waits up to 5 s for any
        // toast text before comparing it.
        AppDriver.settle(5_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.login_error_invalid), ShadowToast.getTextOfLatestToast())
        // A null from follow here means the failed login opened no further screen within the 2 s
        // limit.
        assertNull(AppDriver.follow(login, 2_000))

        typeAndTap("demo123")
        val main = AppDriver.follow(login)!!
        assertTrue(main is MainAdvancedActivity)
        // The device list fills asynchronously, so this waits up to 10 s for any name before
        // comparing the full set.
        AppDriver.settle(10_000) { deviceNames(main).isNotEmpty() }
        assertEquals(setOf("Toyota Vios", "Honda Air Blade", "Kia Morning"), deviceNames(main))

        // A fresh launcher now skips login because the session from the successful sign-in is
        // still held.
        assertTrue(AppDriver.follow(launcher()) is MainAdvancedActivity)
    }

    /**
     * Walks the whole view tree from the decor view and collects the text of each TextView whose
     * id entry name is tvDeviceName. Views with NO_ID are skipped before getResourceEntryName,
     * which would throw on them. Using a set drops repeated names.
     */
    private fun deviceNames(activity: android.app.Activity): Set<String> {
        val names = mutableSetOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.id != View.NO_ID && v.resources.getResourceEntryName(v.id) == "tvDeviceName") names += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return names
    }
}
