/*
 * Covers ExoPlaybackViewModel's camera list and the record queries that CameraPlaybackFormData
 * builds. The first test loads the cameras of vehicle 2001 twice, the second time with the server
 * stopped, to show the list is kept in memory once fetched. setUp removes that cached list so each
 * test starts from the server. The other two tests need no server: they check which cameras a form
 * keeps per channel, the parameters it derives, and time shifts in a fixed time zone.
 */
package vn.pelrevex.feature.camera

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.data.appRetrofit
import vn.pelrevex.data.repository.impl.ScheduleDownloadRepositoryImpl
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.CameraExtension
import vn.pelrevex.domain.models.camera.CameraPlaybackBabelApiParameter
import vn.pelrevex.domain.models.camera.recordFile.RecordFileJimi
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase
import vn.pelrevex.feature.awaitMain
import vn.pelrevex.feature.camera.model.CameraPlaybackFormData
import vn.pelrevex.feature.camera.model.RecordFileCommon
import vn.pelrevex.feature.camera.ui.exoPlayback.ExoPlaybackViewModel
import vn.pelrevex.feature.injectUseCases
import vn.pelrevex.feature.signIn
import vn.pelrevex.stubs.server.StubServer

/** The video playback screen: the vehicle's cameras from the server stand-in and the record queries it builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraPlaybackTest {

    private val server = StubServer()
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server.start(0)
        AppState.getInstance().setContext(ApplicationProvider.getApplicationContext())
        AppState.getInstance().clearMemoryData()
        // Clears the cached camera list of vehicle 2001; otherwise a list kept by an earlier test
        // would satisfy the first load without a request.
        CameraConfigHelper.removeCameraListByID("2001")
        retrofit = appRetrofit(server.url)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns a new view model on each call, so the second one cannot reuse what the first one
     * holds.
     */
    private fun playbackViewModel() =
        ExoPlaybackViewModel(ScheduleDownloadUseCase(ScheduleDownloadRepositoryImpl(ApiServiceProvider.getScheduleDownloadApiService(retrofit))))
            .apply { injectUseCases(retrofit) }

    /**
     * Only id and channel vary. A null channel leaves the CameraExtension null, and 2001 is the
     * vehicle whose cameras the tests use.
     */
    private fun camera(id: Int, channel: Int?) = Camera(
        id, null, null, 1, null, null, null, null, 2001, null, null,
        channel?.let { CameraExtension(it, null, null, null, null) }, null, null, 1, null, "MDVR", null, null, null, null, null,
    )

    @Test
    fun playbackListsTheVehicleCamerasOnceAndThenFromMemory() {
        signIn(retrofit, "fleet", "fleet123")
        val first = playbackViewModel()
        first.loadCameraList("2001")
        // The list's own order is asserted, not a sorted one.
        assertEquals(listOf(2, 3, 4, 1), awaitMain { first.cameras.value.takeIf { it.isNotEmpty() } }.map { it.id })
        // the next screen for this vehicle asks no more
        server.stop()
        val second = playbackViewModel()
        second.loadCameraList("2001")
        assertEquals(listOf(2, 3, 4, 1), awaitMain { second.cameras.value.takeIf { it.isNotEmpty() } }.map { it.id })
    }

    @Test
    fun recordQueriesCoverEachChannelOnceAndTheChosenDay() {
        val form = CameraPlaybackFormData(serverId = "acc-1", terminalId = "865067030456781", channelId = "2",
            startTime = "2024-06-01 01:02:05", endTime = "2024-06-01 02:00:00")
        // a camera without a channel is left out; two on one channel keep the later
        form.setupCameras(listOf(camera(1, 2), camera(2, null), camera(3, 0), camera(4, 2)))
        // Cameras are keyed by channel. Camera 1 (channel 2) is replaced by camera 4 (channel 2),
        // camera 2 has no channel, and camera 3 is on channel 0, so ids 3 and 4 remain.
        assertEquals(listOf(3, 4), form.cameraList.values.map { it.id }.sortedBy { it!! })
        // The joined channel list is compared as a set because only its members are pinned.
        assertEquals(setOf("0", "2"), form.getPlaybackApiParameter().channelList.split(",").toSet())
        assertEquals("2", form.getMediaRequestInfoForPlayback().channels)
        // the day, and the times as seconds into it
        assertEquals(CameraPlaybackBabelApiParameter("acc-1", "-1", "865067030456781", 2024, 6, 1, 3725, 7200),
            form.getPlaybackBabelApiParameter())
        // The query above took the start 01:02:05 as 3600 + 120 + 5 = 3725 seconds and the end
        // 02:00:00 as 7200, with year, month and day taken from the start. Clearing the end time
        // then leaves no query.
        form.endTime = ""
        assertNull(form.getPlaybackBabelApiParameter())
    }

    @Test
    fun recordTimesMovedByAnOffsetKeepTheirLocalDate() {
        // Both the default zone and the shared formatter's zone are process-wide, so they are
        // saved here and restored in finally for later tests.
        val zone = TimeZone.getDefault()
        val parser = DateTimeHelper.SIMPLE_DATETIME_FORMAT
        try {
            // a phone in Vietnam (UTC+7), whose formats are made in its zone; a recording from the early morning
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
            parser.timeZone = TimeZone.getDefault()
            val form = CameraPlaybackFormData(startTime = "2024-06-01 01:02:05")
            // 90_000 ms is 90 s: 01:02:05 plus 1:30 gives 01:03:35, on the same day.
            assertEquals("2024-06-01 01:03:35", form.getOffsetStartTime(90_000))
            // a Jimi record file lasts one minute
            val record = RecordFileCommon.initFromRecordJimi(RecordFileJimi("0", "2024-06-01 01:02:05", "a.mp4"))!!
            // The end is the start plus 60 s, shown as a minutes:seconds duration of 01:00.
            assertEquals("2024-06-01 01:03:05", record.endTime)
            assertEquals("01:00", record.durationString)
        } finally {
            TimeZone.setDefault(zone)
            parser.timeZone = zone
        }
    }
}
