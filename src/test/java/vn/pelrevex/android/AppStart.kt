/*
 * Runs the app end to end in a single Robolectric test. It starts the server through AppDriver,
 * then sets up host devices, real frames, theme styles and camera permission, and launches the
 * app, logging in with the given account if one is set. Every screen that opens goes through show,
 * which settles the looper, prints the screen's description and saves a screenshot. The optional
 * tap steps then drive the top screen one at a time, and the finally block stops the server even
 * when a step fails.
 */
package vn.pelrevex.android

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the manifest's launcher through the application class against the server
 * stand-in and prints each screen that opens, with a screenshot in target/screens. Given -Dpelrevex.user and
 * -Dpelrevex.password, it types them into the login screen and taps its login button, as a user would; then each
 * step of -Dpelrevex.taps (AppDriver.step). -Dpelrevex.appStyle / -Dpelrevex.loginStyle set the theme's style ids.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Started before the try, so the finally block only ever stops a server that was actually
        // started.
        val server = AppDriver.startServer()
        try {
            AppDriver.hostDevices()
            AppDriver.realFrames()
            // Each property is optional and an absent one passes null; a non-numeric value throws
            // NumberFormatException from toInt before the app starts.
            AppDriver.setStyles(System.getProperty("pelrevex.appStyle")?.toInt(), System.getProperty("pelrevex.loginStyle")?.toInt(),
                System.getProperty("pelrevex.loginScanMode")?.toInt())
            AppDriver.allowCamera(ApplicationProvider.getApplicationContext())
            var screen = AppDriver.start(System.getProperty("pelrevex.user"), System.getProperty("pelrevex.password"), ::show)
            // -Dpelrevex.taps="Vehicles>Toyota Vios": each step on the screen on top, then that screen printed
            System.getProperty("pelrevex.taps")?.split('>')?.filter { it.isNotBlank() }?.forEachIndexed { i, step ->
                println("step ${i + 1}: $step")
                screen = AppDriver.step(screen, step)
                // The suffix keeps each step's screenshot from overwriting the first one; for
                // example, step 2 on LoginActivity writes LoginActivity-2.png.
                show(screen, "-${i + 1}")
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Settles first so the printed description and the screenshot show the screen after its
     * pending work has run. The screenshot path is printed only when screenshot returns non-null.
     */
    private fun show(screen: Activity, suffix: String = "") {
        AppDriver.settle(3_000)
        println(AppDriver.describe(screen))
        AppDriver.screenshot(screen, File("target/screens/${screen.javaClass.simpleName}$suffix.png"))?.let { println("screenshot: $it") }
    }
}
