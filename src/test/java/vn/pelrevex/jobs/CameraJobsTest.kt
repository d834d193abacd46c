/*
 * Robolectric tests that drive the app's camera screens through AppDriver, against a server
 * started for each test. Each test logs in as fleet and reaches its screen by the same steps a
 * user would tap. The current activity is kept in screen. tap runs one step, stores the activity
 * it leads to and returns that screen's description. Helpers such as list, texts and sheet always
 * read from screen. Waits use AppDriver.settle, whose predicate form returns whether the condition
 * came true, so the tests assert on it directly. The last test builds the photo adapter on a bare
 * activity instead.
 */
package vn.pelrevex.jobs

import android.app.Activity
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.appbar.MaterialToolbar
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.AppDriver
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.ui.downloadVideo.taskList.DownloadTaskListFragment
import vn.pelrevex.feature.camera.ui.photoHistory.PhotoHistoryListAdapter
import vn.pelrevex.feature.camera.views.babelLive.BabelLiveView
import vn.pelrevex.feature.camera.views.exoLive.ExoLiveGroupView
import vn.pelrevex.feature.camera.views.exoLive.ExoVideoView
import vn.pelrevex.feature.share.form.FormInputTextView

/** The camera jobs as fleet reaches them: a truck tapped on the main screen, then its sheet's camera action. */
@RunWith(RobolectricTestRunner::class)
class CameraJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop ends it
     * afterwards. Its url prefixes the stream links that the live test expects.
     */
    private val server = AppDriver.startServer()
    /**
     * Holds whichever activity the last step led to. Reading it before open or downloads has set
     * it throws.
     */
    private lateinit var screen: Activity

    @After
    fun stop() = server.stop()

    /**
     * Runs one step on the current screen, keeps the activity it leads to and settles for 800. It
     * then returns the new screen's description, which callers search for toasts and texts.
     */
    private fun tap(step: String): String {
        screen = AppDriver.step(screen, step)
        AppDriver.settle(800)
        return AppDriver.describe(screen)
    }

    /**
     * Logs in and waits until the notice's Close button appears in the description. Then it taps
     * Close, the vehicle and the action in that order. The action belongs to the vehicle's sheet,
     * so it must come after the vehicle.
     */
    private fun open(vehicle: String, action: String): Activity {
        screen = AppDriver.start("fleet", "fleet123")
        // the account's notice pops up first
        AppDriver.settle { "btnClose: \"Close\"" in AppDriver.describe(screen) }
        listOf("Close", vehicle, action).forEach(::tap)
        return screen
    }

    /**
     * The current screen's list, found by view id. The !! fails the test at once if the screen has
     * none.
     */
    private fun list() = AppDriver.view<RecyclerView>(screen, "itemList")!!

    /**
     * Opens the action for the Hino truck, steps back one day and waits until the list holds count
     * rows. The three trips add up to 60 + 30 + 90 = 180 minutes, and the counts used below follow
     * from that.
     */
    private fun yesterdays(action: String, count: Int) {
        open("Hino 29C-456.78", action)
        tap("#btnPrevious")
        // yesterday's three trips, of 60, 30 and 90 minutes
        assertTrue(AppDriver.settle { list().adapter?.itemCount == count })
    }

    /**
     * Collects the text of each visible TextView under root, depth first in child order. A hidden
     * group drops its whole subtree, and views that are not TextViews add nothing.
     */
    private fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> listOfNotNull((root as? TextView)?.text?.toString())
    }

    /**
     * Finds a dialog fragment by tag on the current screen. The cast throws when no fragment has
     * that tag, so some tests use a bare call as the check that the sheet opened.
     */
    private fun sheet(tag: String) = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    @Test
    fun liveViewHandsEachWorkingChannelsStreamToItsPlayerSaysWhyTheOthersShowNothingAndSoundFollowsTheTappedChannel() {
        open("Hino 29C-456.78", "Live stream")
        // The first four children of the live group, one tile per channel, in channel order.
        val tiles = AppDriver.view<ExoLiveGroupView>(screen, "videoGroup")!!.binding.groupLayout.let { g -> (0 until 4).map { g.getChildAt(it) as ExoVideoView } }
        // The tile's private exoPlayer field is read through reflection. stream gives an empty
        // string when a tile has no player or no current item, so the wait below just keeps
        // polling.
        val player = ExoVideoView::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }
        fun stream(tile: ExoVideoView) = (player.get(tile) as ExoPlayer?)?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()
        // channels 1 and 2 get a stream of the stand-in each (a player plays it as fast as the host allows, so the test
        // waits for the links only); the rear camera is switched off; the cabin camera takes photos only
        assertTrue(AppDriver.settle(60_000) { tiles.take(2).all { stream(it).startsWith("${server.url}media/stream/") } })
        // Each of the two channels must get its own link.
        assertNotEquals(stream(tiles[0]), stream(tiles[1]))
        // Channel 3 shows the camera-offline message and channel 4 the not-online-for-video
        // message, two distinct strings.
        assertTrue(AppDriver.settle { tiles[2].binding.errorText.text == screen.getString(R.string.error_video_camera_offline) })
        assertTrue(AppDriver.settle { tiles[3].binding.errorText.text == screen.getString(R.string.error_camera_video_not_online) })

        // A down event on channel 2 selects that tile before Sound is tapped. That is why the
        // sound goes to tiles[1] and not to channel 1.
        tiles[1].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        tap("Sound")
        assertTrue(tiles[1].isSounding())
        assertFalse(tiles[0].isSounding())
    }

    @Test
    fun cmsvLiveViewShowsATileForEachChannelAndWithoutADeviceLinkHasNoFrameToSave() {
        open("Hyundai 29C-987.65", "Live stream")
        // Walks the whole window and returns each BabelLiveView without descending into it. Only
        // visible tiles are counted, so the 2 means one tile for each of this vehicle's channels.
        fun tiles(v: View): List<View> = if (v is BabelLiveView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tiles(g.getChildAt(it)) } }.orEmpty()
        assertEquals(2, tiles(screen.window.decorView).count { it.visibility == View.VISIBLE })
        tap("Play")
        // With no device link there is no frame, so the snapshot step's toast carries the common
        // failure text.
        assertTrue(tap("Snapshot").contains("toast: \"${screen.getString(R.string.common_failed)}\""))
    }

    @Test
    fun aDaysRecordingsListByChannelAndOnePlaysAndSeeksForward() {
        // one-minute files on the two working channels
        yesterdays("Video history", 360)
        tap("CH-2")
        // 360 rows is 180 one-minute files on each of two channels. Picking CH-2 halves that to
        // 180.
        assertEquals(180, list().adapter!!.itemCount)

        // The day's last file, ending where the 90-minute trip ends.
        tap("11:29:00 - 11:30:00 (1min)")
        val position = AppDriver.view<TextView>(screen, "exo_position")!!
        // Parses mm:ss from the position text. For example, 01:05 gives 1 × 60 + 5 = 65.
        fun seconds() = position.text.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() }
        // Waits until playback has moved at least one second, so the duration check and the seek
        // act on a running player.
        assertTrue(AppDriver.settle(20_000) { position.text.isNotEmpty() && seconds() >= 1 })
        assertEquals("01:00", AppDriver.view<TextView>(screen, "exo_duration")!!.text)
        val before = seconds()
        // The position must then reach at least before + 5. For example, from 3 it must reach 8 or
        // later.
        tap("+5 s")
        assertTrue(AppDriver.settle { seconds() >= before + 5 })
    }

    @Test
    fun theDaysPhotosListAndOneOpensAndIsSaved() {
        // a photo every ten minutes of the trips
        yesterdays("Photo history", 21)
        // 21 rows matches a photo at both ends of each ten-minute step: 7 for the 60-minute trip,
        // 4 for the 30 and 10 for the 90. The first row's HH:mm:ss time is kept to check the saved
        // file's name.
        val time = texts(list().findViewHolderForAdapterPosition(0)!!.itemView).first { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.settle(2_000)
        // The sheet opened by the row click; its toolbar names the vehicle as title and the camera
        // as subtitle.
        val bar = sheet("PhotoDetailModalBottomSheetFragment").dialog!!.findViewById<MaterialToolbar>(R.id.topAppBar)!!
        assertEquals("Hino 29C-456.78", bar.title)
        assertEquals("Camera cabin", bar.subtitle)

        // saved in the shared storage's DCIM/<app name>/ as <vehicle>_<camera id>_<time>.jpg
        assertTrue(tap("Download").contains("toast: \"${screen.getString(R.string.common_success)}\""))
        // single() requires exactly one file in that folder, so the folder must start out empty.
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/${screen.getString(R.string.app_name)}").listFiles()!!.single()
        // The digits between the camera id and the extension are read as epoch seconds.
        val seconds = Regex("Hino 29C-456.78_1_(\\d+).jpg").matchEntire(saved.name)!!.groupValues[1].toLong()
        // Those seconds, formatted in the device's zone, must give the same text as the row, so
        // the file name and the row name the same moment.
        assertEquals(time, DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(seconds)))
        assertTrue(saved.length() > 0)
    }

    @Test
    fun aRecordingsDownloadTaskIsListedItsFileUploadsAsTimePassesAndTheTaskIsDeleted() {
        yesterdays("Video history", 360)
        // The first text of the first row is its channel, checked below to be CH-2.
        val channel = texts(list().findViewHolderForAdapterPosition(0)!!.itemView).first()
        tap("Download")
        // The dialog's OK must answer with the task-created message. After that, OK, back and
        // Account lead to the downloads entry.
        assertTrue(tap("OK").contains(screen.getString(R.string.download_task_file_download_success)))
        listOf("OK", "back", "Account").forEach(::tap)

        // its file (yesterday's last minute of CH-2) comes first, waiting for the device; later it is uploaded
        tap("Download videos")
        // True only when a first row exists and shows the given status string. A missing row gives
        // null, and null == true is false.
        fun firstFile(status: Int) = list().findViewHolderForAdapterPosition(0)?.let { screen.getString(status) in texts(it.itemView) } == true
        assertTrue(AppDriver.settle { firstFile(R.string.upload_status_waiting) })
        // Lets time pass so the upload can finish. Leaving and reopening the screen then reloads
        // the list, which the check for done relies on.
        AppDriver.settle(16_000)
        tap("back")
        tap("Download videos")
        assertTrue(AppDriver.settle { firstFile(R.string.upload_status_done) })
        tap(screen.getString(R.string.upload_status_done))
        // the recording, its file and the file's detail name the same channel
        val detail = texts(sheet("DownloadFileDetailBottomSheetFragment").dialog!!.window!!.decorView)
        assertEquals("CH-2", channel)
        assertTrue(detail.containsAll(listOf(channel, "Download")))
        // The file's detail also names a file starting with CH2_, the channel without its dash.
        assertTrue(detail.any { it.startsWith("CH2_") })

        // the task, long-pressed on the Tasks tab, is deleted
        listOf("back", "Tasks").forEach(::tap)
        // The list is taken from inside the single task list fragment, so it is not confused with
        // another itemList on the same screen.
        val tasks = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DownloadTaskListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.itemList)!!
        // Two tasks are listed, the one just made among them. Long-pressing the first and
        // confirming must leave one.
        assertTrue(AppDriver.settle { tasks.adapter?.itemCount == 2 })
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        tap("OK")
        assertTrue(AppDriver.settle { tasks.adapter?.itemCount == 1 })
    }

    /**
     * Logs in like open, but goes through Account to the downloads screen with no vehicle picked.
     */
    private fun downloads(): Activity {
        screen = AppDriver.start("fleet", "fleet123")
        AppDriver.settle { "btnClose: \"Close\"" in AppDriver.describe(screen) }
        listOf("Close", "Account", "Download videos").forEach(::tap)
        return screen
    }

    @Test
    fun aFilesDetailSheetIsMadeAgainWhenTheScreenTurns() {
        downloads()
        // Waits until a first file row is laid out before clicking it.
        assertTrue(AppDriver.settle { list().findViewHolderForAdapterPosition(0) != null })
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.settle(2_000)
        // Fails through the cast if the detail sheet did not open.
        sheet("DownloadFileDetailBottomSheetFragment")
        // the phone turns: the screen and its sheet are made again
        screen.recreate()
        AppDriver.settle(2_000)
        // After recreate, the resumed activity is a new instance. single() requires exactly one
        // activity to be resumed.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
        // The new activity's fragment manager must hold the sheet again under the same tag.
        assertTrue(turned !== screen && turned.supportFragmentManager.findFragmentByTag("DownloadFileDetailBottomSheetFragment") != null)
    }

    @Test
    fun aNewTasksTypedNameStaysWhenItsVehicleIsPicked() {
        downloads()
        // Opens a new task form, types a name, then picks the vehicle from the device picker.
        // Picking must not clear the typed name.
        listOf("Tasks", "#addTaskButton", "#name=Hino morning", "#device", "Hino 29C-456.78").forEach(::tap)
        val form = sheet("DownloadTaskDetailBottomSheetFragment").dialog!!
        assertEquals("Hino morning", form.findViewById<FormInputTextView>(R.id.name)!!.inputText)
        assertTrue("Hino 29C-456.78" in texts(form.findViewById<View>(R.id.device)!!))
    }

    @Test
    fun aPhotoOfAVehiclePickedOnThePhotoScreenOpensUnderThatVehicle() {
        open("Hyundai 29C-987.65", "Photo history")
        // Switches the photo screen to the Hino truck, then steps back a day. The count of 21
        // matches the photo test above.
        listOf("#deviceSelectView", "Hino 29C-456.78", "#btnPrevious").forEach(::tap)
        assertTrue(AppDriver.settle { list().adapter?.itemCount == 21 })
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.settle(2_000)
        val bar = sheet("PhotoDetailModalBottomSheetFragment").dialog!!.findViewById<MaterialToolbar>(R.id.topAppBar)!!
        // The title follows the vehicle picked on the photo screen, not the Hyundai the screen was
        // opened for.
        assertEquals("Hino 29C-456.78", bar.title)
    }

    @Test
    fun thePhotoGridShowsAShorterListWhole() {
        // A bare activity that hosts only this list, outside any app screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val grid = GridLayoutManager(activity, 2)
        val list = RecyclerView(activity).apply { layoutManager = grid }
        val adapter = PhotoHistoryListAdapter(grid).also { list.adapter = it; activity.setContentView(list) }
        // A day's photos, then a day with fewer
        for (n in listOf(3, 1)) {
            // Each photo is 600 seconds after the one before, all from the same camera and
            // vehicle.
            adapter.updateList(List(n) { Photo(2001, "1", 1_700_000_000L + it * 600, null, null, null, null, null, "Camera cabin", null, "Hino 29C-456.78", null) })
            AppDriver.settle(300)
            // After 3 rows, an update to 1 row must leave exactly one child, so no stale rows from
            // the longer list remain.
            assertEquals(n, list.childCount)
        }
    }
}
