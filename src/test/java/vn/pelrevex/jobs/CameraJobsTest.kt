package vn.pelrevex.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.android.AppDriver
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.ui.downloadVideo.taskList.DownloadTaskListFragment
import vn.pelrevex.feature.camera.views.babelLive.BabelLiveView
import vn.pelrevex.feature.camera.views.exoLive.ExoLiveGroupView
import vn.pelrevex.feature.camera.views.exoLive.ExoVideoView
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceAdvancedBottomSheet

/** The camera jobs, reached from fleet's main screen: a vehicle tapped, then its sheet's camera action. */
@RunWith(RobolectricTestRunner::class)
class CameraJobsTest {

    private val server = AppDriver.startServer()

    init {
        AppState.getInstance().clearMemoryData()
        AppState.getInstance().updateIsAutoLogin(true)
    }

    @After
    fun stop() = server.stop()

    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(activity: Activity, text: String) {
        var v = find(activity.window.decorView, text) ?: error("no \"$text\" on screen")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        AppDriver.settle(1_000)
    }

    private fun main(): Activity {
        val login = AppDriver.follow(AppDriver.launch(Intent(ApplicationProvider.getApplicationContext(), ManagerActivity::class.java)))!!
        AppDriver.view<EditText>(login, "txtAccount")!!.setText("fleet")
        AppDriver.view<EditText>(login, "txtPassword")!!.setText("fleet123")
        AppDriver.view<View>(login, "btnLogin")!!.performClick()
        return AppDriver.follow(login)!!.also { m -> AppDriver.settle { find(m.window.decorView, "Hino 29C-456.78") != null } }
    }

    /** Taps the vehicle on the main screen, then the action in its sheet's action list; the screen that opens. */
    private fun open(main: Activity, vehicle: String, action: DeviceActionType): Activity {
        tap(main, vehicle)
        AppDriver.view<MapDeviceAdvancedBottomSheet>(main, "bottomSheet")!!.onItemClicked(action)
        return AppDriver.follow(main)!!.also { AppDriver.settle(2_000) }
    }

    private fun list(activity: Activity) = AppDriver.view<RecyclerView>(activity, "itemList")!!

    private fun yesterdaysRecordings(main: Activity): Activity = open(main, "Hino 29C-456.78", DeviceActionType.VIDEO_HISTORY_STREAMAX).also {
        AppDriver.view<View>(it, "btnPrevious")!!.performClick()
        // yesterday's three trips (60, 30 and 90 minutes), in one-minute files on two working channels
        assertTrue(AppDriver.settle { list(it).adapter?.itemCount == 360 })
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(2_000)
    }

    private fun sheet(activity: Activity, tag: String) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    @Test
    fun liveViewPlaysEachChannelsStreamSaysWhyACameraShowsNothingAndSoundFollowsTheTappedChannel() {
        val live = open(main(), "Hino 29C-456.78", DeviceActionType.LIVESTREAM_STREAMAX)
        val tiles = AppDriver.view<ExoLiveGroupView>(live, "videoGroup")!!.binding.groupLayout.let { g -> (0 until 4).map { g.getChildAt(it) as ExoVideoView } }
        // channels 1 and 2 play the stand-in's streams; the rear camera is switched off; the cabin camera takes photos only
        assertTrue(AppDriver.settle(20_000) { tiles[0].isPlaying() && tiles[1].isPlaying() })
        assertEquals(live.getString(R.string.error_video_camera_offline), tiles[2].binding.errorText.text)
        assertEquals(live.getString(R.string.error_camera_video_not_online), tiles[3].binding.errorText.text)

        tiles[1].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        tap(live, live.getString(R.string.camera_control_sound))
        assertTrue(tiles[1].isSounding())
        assertFalse(tiles[0].isSounding())
    }

    @Test
    fun cmsvLiveViewShowsATileForEachChannelAndWithoutADeviceLinkHasNoFrameToSave() {
        val live = open(main(), "Hyundai 29C-987.65", DeviceActionType.LIVESTREAM_CMSV)
        fun tiles(v: View): List<View> = if (v is BabelLiveView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tiles(g.getChildAt(it)) } }.orEmpty()
        assertEquals(2, tiles(live.window.decorView).count { it.visibility == View.VISIBLE })

        tap(live, live.getString(R.string.camera_control_play))
        tap(live, live.getString(R.string.camera_control_snapshot))
        assertEquals(live.getString(R.string.common_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDaysRecordingsListByChannelAndOnePlaysAndSeeksForward() {
        val videos = yesterdaysRecordings(main())
        tap(videos, "CH-3")
        assertEquals(180, list(videos).adapter!!.itemCount)

        list(videos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val position = AppDriver.view<TextView>(videos, "exo_position")!!
        fun seconds() = position.text.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() }
        assertTrue(AppDriver.settle(20_000) { position.text.isNotEmpty() && seconds() >= 2 })
        assertEquals("01:00", AppDriver.view<TextView>(videos, "exo_duration")!!.text)
        val before = seconds()
        AppDriver.view<View>(videos, "btnFwd")!!.performClick()
        assertTrue(AppDriver.settle { seconds() >= before + 5 })
    }

    @Test
    fun theDaysPhotosListAndOneOpens() {
        val photos = open(main(), "Hino 29C-456.78", DeviceActionType.PHOTO_HISTORY)
        AppDriver.view<View>(photos, "btnPrevious")!!.performClick()
        // a photo every ten minutes of yesterday's three trips
        assertTrue(AppDriver.settle { list(photos).adapter?.itemCount == 21 })

        list(photos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.settle(2_000)
        val bar = sheet(photos, "PhotoDetailModalBottomSheetFragment").dialog!!.findViewById<MaterialToolbar>(R.id.topAppBar)!!
        assertEquals("Hino 29C-456.78", bar.title)
        assertEquals("Camera cabin", bar.subtitle)
    }

    @Test
    fun aRecordingsDownloadTaskIsListedItsFileUploadsAsTimePassesAndTheTaskIsDeleted() {
        val main = main()
        val videos = yesterdaysRecordings(main)
        list(videos).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDownload)!!.performClick()
        confirm()
        assertEquals(videos.getString(R.string.download_task_file_download_success),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text)

        // Account menu, video download: the new file (yesterday's last minute of channel 2) first, waiting for the device
        (main as MainActivityHandler).handledOnClickMenu(main, MenuType.UTILITY_DOWNLOAD_VIDEO)
        val intent = shadowOf(main).peekNextStartedActivity()
        fun firstFile(a: Activity, status: Int) = list(a).findViewHolderForAdapterPosition(0)?.itemView?.let { find(it, a.getString(status)) }
        assertTrue(AppDriver.follow(main)!!.let { AppDriver.settle { firstFile(it, R.string.upload_status_waiting) != null } })
        // later it is uploaded, and its detail offers the download
        AppDriver.settle(13_000)
        val later = AppDriver.launch(intent)
        assertTrue(AppDriver.settle { firstFile(later, R.string.upload_status_done) != null })
        list(later).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.settle(2_000)
        val detail = sheet(later, "DownloadFileDetailBottomSheetFragment").dialog!!.window!!.decorView
        assertTrue(find(detail, "CH-2") != null && find(detail, later.getString(R.string.camera_download)) != null)

        // on the Tasks tab, the task long-pressed is deleted
        tap(later, later.getString(R.string.download_task_list))
        val tasks = (later as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DownloadTaskListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.itemList)!!
        assertTrue(AppDriver.settle { tasks.adapter?.itemCount == 2 })
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        confirm()
        assertTrue(AppDriver.settle { tasks.adapter?.itemCount == 1 })
    }
}
