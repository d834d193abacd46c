/*
 * Drives the app in Robolectric the way a user and a device would. startServer, freshInstall and
 * hostDevices prepare the process. start launches the launcher activity and logs in. From then on,
 * step applies one textual action and returns the activity on top. Every activity launched here is
 * kept with its controller in controllers, so follow, step and closeAll can move the activities
 * through their lifecycles. windows, visible, find and field locate views across the activity's
 * window and its dialogs, with the top window searched first.
 */
package vn.pelrevex.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.android.R as ZxingR
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.config.database.AppDatabase
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.app.ThemeSetting
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.stubs.nfc.NfcVTag
import vn.pelrevex.stubs.server.StubServer

/**
 * Plays the host's part for the start command and the job test: the server stand-in on a free port, the base URL
 * setting pointed at it, activities launched as Android would launch them, and a user's taps and typing.
 */
object AppDriver {

    fun startServer(): StubServer = StubServer().also {
        // The base URL property is set from the server only after start, so it names the port
        // actually in use.
        it.start(0)
        System.setProperty("pelrevex.baseUrl", it.url)
        // Stores are reset after the server is up and before any activity is launched through
        // start.
        freshInstall()
        hostStorage()
    }

    /** The host's shared storage holds the folders a phone's has (DCIM), where the app saves photos and snapshots. */
    private fun hostStorage() {
        File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_DCIM).mkdirs()
    }

    /**
     * Each test's app starts as a fresh install, as its files are: the process-wide state that an earlier test in this
     * JVM left (the database handle, AppState's memory) is dropped.
     */
    private fun freshInstall() {
        // Sets AppDatabase's static instance field to null by reflection, so the handle from an
        // earlier test is not reused.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppState.getInstance().clearMemoryData()
    }

    /**
     * Frames come on the looper's clock, as a display's do, so that the app's clock keeps to the time that passes. By
     * default each frame asked for moves the clock on by itself (an animation ends within one idle, which keeps the tests
     * free of the machine's load), and an endless one (a marker moving between two polls) ran the clock far ahead.
     */
    fun realFrames() = ShadowChoreographer.setPaused(true)

    /** Sets the style ids on the theme that App built, as a brand's R.integer.app_style / app_login_style would. */
    fun setStyles(appStyle: Int?, loginStyle: Int?, loginScanMode: Int? = null) {
        // Reads ThemeHelper's static currentTheme, so this must run after App has built it. A null
        // argument leaves that style unchanged.
        val field = ThemeHelper::class.java.getDeclaredField("currentTheme").apply { isAccessible = true }
        val theme = field.get(null) as ThemeSetting
        appStyle?.let { theme.appStyle = it }
        loginStyle?.let { theme.loginStyle = it }
        loginScanMode?.let { theme.loginScanMode = it }
    }

    /** The host's NFC-V driver card; the step "card" holds it to the phone (Robolectric's NFC adapter hands it over). */
    val card = NfcVTag()

    /** The host's devices the app reads: an NFC reader, and location allowed with a GPS fix near Hoàn Kiếm. */
    fun hostDevices() {
        val app = RuntimeEnvironment.getApplication()
        // Turns on the NFC system feature and grants fine location. It then enables the GPS
        // provider before simulating the fix, so that location goes out through an enabled
        // provider.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = app.getSystemService(LocationManager::class.java)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.03; longitude = 105.85 })
    }

    /**
     * mutableMapOf keeps insertion order. step relies on this when it takes the last key as the
     * activity to return to.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /**
     * The start: the launcher through the application class, then, given a user, the login screen filled and its button
     * tapped. Returns the screen on top (the main screen after a good login); [shown] sees each screen that opens.
     */
    fun start(user: String?, password: String?, shown: (Activity) -> Unit = {}): Activity {
        var screen = launch(Intent(ApplicationProvider.getApplicationContext(), ManagerActivity::class.java)).also(shown)
        // If the launcher starts no screen of the app in time, the launcher itself is returned.
        screen = follow(screen)?.also(shown) ?: return screen
        // Without a txtAccount field this is not the login screen, so the screen is returned as it
        // is. With a null user, the login screen is returned unfilled.
        val account = view<EditText>(screen, "txtAccount") ?: return screen
        if (user == null) return screen
        account.setText(user)
        view<EditText>(screen, "txtPassword")?.setText(password.orEmpty())
        view<View>(screen, "btnLogin")?.performClick()
        println("typed user \"$user\" and tapped login")
        // Login waits up to 20 seconds for the next screen. If none starts, as after a rejected
        // login, the login screen is returned.
        return (follow(screen, 20_000) ?: screen).also(shown)
    }

    fun launch(intent: Intent): Activity {
        // The intent must name an explicit component. setup() creates, starts, resumes and shows
        // the activity before it is recorded.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
        return controller.setup().get().also { controllers[it] = controller }
    }

    /** Runs the main looper, letting network and disk threads answer, until [done] or the time is up. */
    fun settle(timeoutMillis: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        // The deadline is wall-clock time. Each round advances the main looper by 50 ms, checks
        // done, then sleeps 50 ms of real time for background threads. The default done never
        // returns true, so settle(1_200) is just a wait.
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // The main looper's clock moves with the time that passes (50 ms a round), so delayed work runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Ends every activity launched here, so that none of them runs on into the next test of this JVM. */
    fun closeAll() {
        // Each lifecycle call runs in its own runCatching, so one that throws does not keep the
        // others, or the remaining controllers, from ending.
        controllers.values.forEach { c -> listOf({ c.pause() }, { c.stop() }, { c.destroy() }).forEach { runCatching(it) } }
        controllers.clear()
    }

    /**
     * The activity [from] starts next, launched; null if it starts none in time. [from] stops first, and is destroyed
     * if it finished.
     */
    fun follow(from: Activity, timeoutMillis: Long = 10_000): Activity? {
        var next: Intent? = null
        // System screens (a permission request, a share sheet, the dialer) are the host's: they are passed over.
        settle(timeoutMillis) {
            // generateSequence drains the started intents and stops at the first null. Intents for
            // other packages are only logged. firstOrNull stops at the first intent of this app,
            // so any intents after it stay queued for a later call.
            generateSequence { shadowOf(from).nextStartedActivity }
                .onEach { if (it.component?.packageName != from.packageName) println("started (the host's): $it") }
                .firstOrNull { it.component?.packageName == from.packageName }?.also { next = it } != null
        }
        return next?.let { intent ->
            controllers[from]?.let { c -> if (from.isFinishing) c.pause().stop().destroy().also { controllers.remove(from) } else c.pause().stop() }
            launch(intent)
        }
    }

    /**
     * One step of a user on [screen]: `back`, `#id=text` (types into a field), `#id` or a visible text (taps the view, or
     * the options menu item with that title). Returns the screen on top afterwards: the activity the tap started, the
     * one Back returned to, or [screen].
     */
    fun step(screen: Activity, step: String): Activity {
        val s = step.trim()
        // The order of the cases matters. '#id=text' is tested before a plain '#id'. A bare text
        // is tried as a view, then as a map marker, then as an options menu item with that exact
        // title, and it fails only when all three miss.
        when {
            s == "back" -> {
                // Every window after the first is a dialog, sheet or pop-up. The last one is on
                // top, so it receives the Back key as a down event and then an up event. With no
                // such window, the activity handles Back.
                val dialog = windows(screen).drop(1).lastOrNull()
                if (dialog != null) dialog.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
                    .also { dialog.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK)) }
                else screen.onBackPressed()
            }
            // Finds the view by its text, then climbs through its parents to the first one that
            // takes a long press, such as a list row.
            s.startsWith("long:") -> generateSequence(find(screen, s.drop(5), byId = false)) { it.parent as? View }
                .firstOrNull { it.isLongClickable }?.performLongClick() ?: error("nothing to hold on \"${s.drop(5)}\"")
            s == "card" -> shadowOf(NfcAdapter.getDefaultAdapter(screen)).dispatchTagDiscovered(card.tag())
            s.startsWith("#") && '=' in s -> {
                // limit = 2 keeps any '=' in the text. For example, "#note=a=b" types "a=b" into
                // note.
                val (id, text) = s.drop(1).split('=', limit = 2)
                when (val v = field(screen, id)) {
                    is EditText -> v.setText(text)
                    is DecoratedBarcodeView -> scan(v, text)
                    else -> error("no field #$id")
                }
            }
            s.startsWith("#") -> tap(find(screen, s.drop(1), byId = true) ?: error("no view #${s.drop(1)}"))
            else -> find(screen, s, byId = false)?.let(::tap)
                ?: tapMarker(screen, s)
                ?: shadowOf(screen).optionsMenu?.let { menu -> (0 until menu.size()).map(menu::getItem).firstOrNull { it.title?.toString() == s } }
                    ?.let { screen.onOptionsItemSelected(it) }
                ?: error("nothing shows \"$s\" on ${screen.javaClass.simpleName}")
        }
        // A step that opens a new screen returns it after up to 2 seconds.
        follow(screen, 2_000)?.let { return it }
        // If the step finished the screen, it is destroyed. The most recently launched activity
        // still recorded is then restarted and resumed as the screen beneath.
        if (screen.isFinishing) {
            controllers.remove(screen)?.pause()?.stop()?.destroy()
            controllers.keys.lastOrNull()?.let { back -> controllers[back]!!.restart().resume(); return back }
        }
        return screen
    }

    /**
     * The host's camera: one on the back, which the user has let the app use (the system's permission dialog); the
     * scanner's beep plays on the host's media player.
     */
    fun allowCamera(app: android.app.Application) {
        // Every data source gets a default MediaInfo, so the shadow media player accepts the
        // beep's sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Camera id 0 is registered as back-facing.
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply { facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
    }

    /** The host's camera reads [code] in a scanner view: the decoder thread's "found" message to the view. */
    fun scan(view: DecoratedBarcodeView, code: String) {
        // Reads BarcodeView's private resultHandler. A decode-succeeded message carrying a QR
        // result with the code's text is queued on it. The view handles the message only when its
        // looper runs, as in follow's settle.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view.barcodeView) as Handler
        handler.obtainMessage(ZxingR.id.zxing_decode_succeeded, BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
    }

    /** A device's marker on a shown map (drawn, not a view): tapped where it shows, as a finger would; null if none. */
    private fun tapMarker(activity: Activity, name: String): Unit? {
        // Collects the SupportMapFragments among the visible fragments, searching child fragment
        // managers recursively.
        fun maps(fm: FragmentManager): List<Fragment> =
            fm.fragments.filter { it.isVisible }.flatMap { (if (it is SupportMapFragment) listOf(it) else emptyList()) + maps(it.childFragmentManager) }
        for (fragment in maps((activity as? FragmentActivity ?: return null).supportFragmentManager)) {
            var map: GoogleMap? = null
            (fragment as SupportMapFragment).getMapAsync { map = it }
            // Waits up to a second for the map callback, then a further 1.2 seconds for the
            // markers to reach their places.
            settle(1_000) { map != null }
            // The icons drawn over a map move to their devices' places in their first second (AnimationMarkerQueue)
            settle(1_200)
            // Reads the map's markers through the non-public markers() method. A marker matches
            // when its tag is a Device with this name.
            val markers = GoogleMap::class.java.getDeclaredMethod("markers").apply { isAccessible = true }.invoke(map) as List<*>
            val marker = markers.filterIsInstance<Marker>().firstOrNull { (it.tag as? Device)?.name == name } ?: continue
            // The projection turns the marker's position into pixels on the fragment's view. A
            // down and an up at that point, at the same time, make one tap.
            val at = map!!.projection.toScreenLocation(marker.position)
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                fragment.requireView().dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x.toFloat(), at.y.toFloat(), 0))
            // Unit means the tap was made. A null return lets step go on to the options menu.
            return Unit
        }
        return null
    }

    /** Taps the view where it takes taps: itself, else the first view inside it that does (a form field), else its row. */
    private fun tap(view: View) {
        // A view counts as tappable if it is marked clickable or has click listeners.
        fun clickable(v: View) = v.isClickable || v.hasOnClickListeners()
        fun inside(v: View): View? = if (clickable(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inside(g.getChildAt(it)) } }
        // The search goes down first: a form field wrapping an EditText gives the EditText. If
        // nothing inside takes taps, it climbs to the first tappable parent, such as a plain text
        // in a list row giving the row.
        var v: View? = inside(view) ?: view
        // If neither search finds a tappable view, the view itself is the target. A disabled
        // target is not clicked and is only logged.
        while (v != null && !clickable(v)) v = v.parent as? View
        // A turned-off view (a login button before both fields are filled) takes no tap, as on a device
        (v ?: view).let { if (it.isEnabled) it.performClick() else println("not tapped: ${name(it)} is turned off") }
    }

    /** The root views of [activity]'s windows: its own first, then its dialogs, sheets and pop-ups in the order opened. */
    fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // WindowManagerGlobal's private mViews lists the root view of every window in the process.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        // owner unwraps ContextWrappers until it reaches an Activity or a context that is not a
        // wrapper, which links dialogs to the activity that opened them.
        fun owner(c: Context?): Context? = if (c is Activity || c !is ContextWrapper) c else owner(c.baseContext)
        val others = views.filterIsInstance<View>()
            .filter { it !== activity.window.decorView && it.isShown && owner(it.context) === activity }
        return listOf(activity.window.decorView) + others
    }

    /** The visible views of a window, each before the views inside it. */
    private fun visible(root: View): List<View> = ArrayList<View>().also { all ->
        fun walk(v: View) {
            // An invisible or gone view is skipped along with everything inside it, so nothing in
            // a hidden subtree can match.
            if (v.visibility != View.VISIBLE) return
            all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /**
     * The field with this id name that takes typing, in the window on top first: an EditText (or a scanner) with the
     * name, else the EditText inside the innermost view with the name (a form field, not the window's content frame,
     * android:id/content); views that only share the name (a list row's text) are passed over.
     */
    private fun field(activity: Activity, key: String): View? {
        // Windows are searched in reverse, so a dialog's field wins over one with the same name
        // beneath it.
        for (root in windows(activity).reversed()) {
            val named = visible(root).filter { it.id != View.NO_ID && name(it) == key }
            named.firstOrNull { it is EditText || it is DecoratedBarcodeView }?.let { return it }
            // Reversing the pre-order list puts deeper views first, so the innermost named view is
            // asked for its first focusable EditText before any outer container.
            named.asReversed().firstNotNullOfOrNull { v -> v.getFocusables(View.FOCUS_FORWARD).firstOrNull { it is EditText } }?.let { return it }
        }
        return null
    }

    /** The visible view with this id name or text, in the window on top first. */
    private fun find(activity: Activity, key: String, byId: Boolean): View? {
        for (root in windows(activity).reversed()) {
            val all = visible(root)
            // Text matching tries an exact trimmed text or a content description first, then
            // ignores case. For example, "Login" matches a button showing "LOGIN" only if nothing
            // in that window matches exactly. The search is per window, so a case-insensitive
            // match on top beats an exact one beneath.
            val match = if (byId) all.firstOrNull { it.id != View.NO_ID && name(it) == key }
            else all.firstOrNull { (it as? TextView)?.text?.toString()?.trim() == key || it.contentDescription?.toString() == key }
                ?: all.firstOrNull { (it as? TextView)?.text?.toString()?.trim().equals(key, ignoreCase = true) }
            if (match != null) return match
        }
        return null
    }

    fun <T : View> view(activity: Activity, idName: String): T? {
        // getIdentifier returns 0 for an unknown name. findViewById searches only the activity's
        // own window, not its dialogs.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return if (id == 0) null else activity.findViewById(id)
    }

    /** The screen as a user reads it: its name and title, then each visible text, field and list. */
    fun describe(activity: Activity): String = buildString {
        appendLine("screen: ${activity.javaClass.simpleName} \"${activity.title}\"")
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            // EditText is tested before TextView because it is a TextView. In the other order,
            // fields would print as plain texts.
            when (v) {
                is EditText -> appendLine("  field ${name(v)}: \"${v.text}\" (hint \"${v.hint ?: ""}\")")
                is TextView -> if (!v.text.isNullOrBlank()) appendLine("  text ${name(v)}: \"${v.text}\"")
                is RecyclerView -> appendLine("  list ${name(v)}: ${v.adapter?.itemCount ?: 0} items")
            }
            // The walk continues into every visible child, including a list's rows, after the
            // list's item count is printed.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        windows(activity).forEachIndexed { i, root ->
            if (i > 0) appendLine("  window: ${root.javaClass.simpleName}")
            walk(root, 0)
        }
        // Only the most recent toast is reported.
        ShadowToast.getTextOfLatestToast()?.let { appendLine("  toast: \"$it\"") }
    }

    /**
     * An id with no resource entry makes getResourceEntryName throw, so the class name is used
     * instead.
     */
    private fun name(v: View): String =
        if (v.id == View.NO_ID) v.javaClass.simpleName
        else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    /** Saves the screen as a PNG where the graphics mode can draw it; returns the file, or null. */
    fun screenshot(activity: Activity, file: File): File? = runCatching {
        val root = activity.window.decorView
        // Each side is held to at least 1 pixel, since a bitmap cannot be created with a zero
        // width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each window at its place on the screen, the one on top drawn last
        for (window in windows(activity)) {
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save()
            // Each window is drawn at its screen offset. save and restore keep one window's
            // translation from shifting the next.
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect. Any failure along the way,
        // including drawing, makes the method return null.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrNull()
}
