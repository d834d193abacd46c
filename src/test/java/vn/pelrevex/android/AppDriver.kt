package vn.pelrevex.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.stubs.server.StubServer

/**
 * Plays the host's part for the start command and the job test: the server stand-in on a free port, the base URL
 * setting pointed at it, activities launched as Android would launch them, and a user's taps and typing.
 */
object AppDriver {

    fun startServer(): StubServer = StubServer().also {
        it.start(0)
        System.setProperty("pelrevex.baseUrl", it.url)
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    fun launch(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
        return controller.setup().get().also { controllers[it] = controller }
    }

    /** Runs the main looper, letting network and disk threads answer, until [done] or the time is up. */
    fun settle(timeoutMillis: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // The main looper's clock moves with the time that passes, so delayed work runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * The activity [from] starts next, launched; null if it starts none in time. [from] stops first, and is destroyed
     * if it finished.
     */
    fun follow(from: Activity, timeoutMillis: Long = 10_000): Activity? {
        var next: Intent? = null
        // System screens (a permission request) are the host's: they are passed over.
        settle(timeoutMillis) {
            generateSequence { shadowOf(from).nextStartedActivity }
                .firstOrNull { it.component?.packageName == from.packageName }?.also { next = it } != null
        }
        return next?.let { intent ->
            controllers.remove(from)?.let { c -> if (from.isFinishing) c.pause().stop().destroy() else c.pause().stop() }
            launch(intent)
        }
    }

    fun <T : View> view(activity: Activity, idName: String): T? {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return if (id == 0) null else activity.findViewById(id)
    }

    /** The screen as a user reads it: its name and title, then each visible text, field and list. */
    fun describe(activity: Activity): String = buildString {
        appendLine("screen: ${activity.javaClass.simpleName} \"${activity.title}\"")
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            when (v) {
                is EditText -> appendLine("  field ${name(v)}: \"${v.text}\" (hint \"${v.hint ?: ""}\")")
                is TextView -> if (!v.text.isNullOrBlank()) appendLine("  text ${name(v)}: \"${v.text}\"")
                is RecyclerView -> appendLine("  list ${name(v)}: ${v.adapter?.itemCount ?: 0} items")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        ShadowToast.getTextOfLatestToast()?.let { appendLine("  toast: \"$it\"") }
    }

    private fun name(v: View): String =
        if (v.id == View.NO_ID) v.javaClass.simpleName
        else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    /** Saves the screen as a PNG where the graphics mode can draw it; returns the file, or null. */
    fun screenshot(activity: Activity, file: File): File? = runCatching {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrNull()
}
