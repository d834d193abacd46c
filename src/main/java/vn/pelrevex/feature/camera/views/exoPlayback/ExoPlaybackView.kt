/*
 * Plays recorded camera video in a SurfaceView through ExoPlayer, driven by ExoPlaybackViewModel
 * and by clicks from the embedded MediaPlaybackControllerView. On attach it builds the player,
 * wires the surface tap and binds the view model's flows. On detach it cancels those collections,
 * closes any open session and releases the player. form.session is the shared state: a non-empty
 * value means a server session is open. Any new load or seek first closes that session, and the
 * close result then either restarts the record or resumes the pending seek, depending on
 * isSeeking. Playback position is kept as a whole-second counter advanced by a posted runnable.
 */
package vn.pelrevex.feature.camera.views.exoPlayback

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.feature.camera.databinding.ViewExoPlaybackBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl
import vn.pelrevex.feature.camera.model.CameraLiveResult
import vn.pelrevex.feature.camera.model.CameraPlaybackFormData
import vn.pelrevex.feature.camera.model.RecordFileCommon
import vn.pelrevex.feature.camera.views.MediaPlaybackControllerView
import kotlinx.coroutines.flow.Flow

/**
 * Receives player state through Player.Listener and control clicks through
 * MediaPlaybackControllerView.EventListener, and satisfies BaseCameraHandler by forwarding to
 * baseCameraHandler.
 */
class ExoPlaybackView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Player.Listener, BaseCameraHandler,
    MediaPlaybackControllerView.EventListener {
    var binding: ViewExoPlaybackBinding

    private val baseCameraHandler = BaseCameraHandlerImpl()

    /**
     * Resolved on first access, which happens in setupViewModels during onAttachedToWindow; the !!
     * throws if the view tree has no ViewModelStoreOwner, so this must not be touched while
     * detached.
     */
    private val viewModel by lazy {
        val viewModelStoreOwner = this.findViewTreeViewModelStoreOwner()!!
        val viewModelProvider = ViewModelProvider(viewModelStoreOwner)
        viewModelProvider[ExoPlaybackViewModel::class.java]
    }

    /**
     * Created in onAttachedToWindow; until then every postDelayed and removeCallbacks through it
     * is skipped by the safe call.
     */
    private var handler: Handler? = null
    private var eventListener: EventListener? = null
    private var mSurface: SurfaceView? = null

    /**
     * Request data passed to the view model; session is filled from a live result and cleared when
     * a close result arrives.
     */
    private var form = CameraPlaybackFormData()

    private var selectedRecord: RecordFileCommon? = null
    private var selectedCamera: Camera? = null

    private var exoPlayer: ExoPlayer? = null
    private var isShowVideoController: Boolean = false
    private var isSounding: Boolean = false
    private var holder: SurfaceHolder? = null

    /**
     * Set on IDLE or ENDED so that the play button fetches the record again from the start instead
     * of resuming.
     */
    private var playingIsEnd = false
    /**
     * True from a seek request until the next live result, READY or ENDED; it blocks repeated
     * forward and rewind taps and sends the next close result to handleSeekBar.
     */
    private var isSeeking = false
    /**
     * Added to currentPosition when READY follows a forward (5) or rewind (-5) tap, then reset to
     * 0.
     */
    private var seekSeconds = 5

    /**
     * Playback position in whole seconds, counted up by onProgress rather than read from the
     * player.
     */
    private var currentPosition: Int = 0
    private var seekingProgress: Int = 0

    /**
     * Jobs started by bindTo, cancelled and cleared on detach so that no result reaches a released
     * player.
     */
    private val bindJobs = mutableListOf<Job>()

    interface EventListener {
        fun onFullScreenClicked()
    }

    /**
     * A single instance is needed so removeCallbacks can cancel the tick that is already posted.
     */
    private val updateProgressAction = Runnable { onProgress() }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(
        context, attrs, 0
    )

    init {
        binding = ViewExoPlaybackBinding.inflate(LayoutInflater.from(context), this)
        mSurface = binding.surfaceView
    }

    fun setEventListener(listener: EventListener) {
        this.eventListener = listener
    }

    /**
     * Collects only while the lifecycle owner is at least STARTED and restarts collection each
     * time it returns there; with no owner in the tree nothing is collected and no job is kept.
     */
    private inline fun <T> Flow<T>.bindTo(crossinline action: (T) -> Unit) {
        this@ExoPlaybackView.findViewTreeLifecycleOwner()?.let {
            bindJobs += it.lifecycleScope.launch {
                it.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindTo.collect { value -> action(value) }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logDebug(javaClass, "onAttachedToWindow => setup ViewModel")

        handler = Handler(Looper.getMainLooper())

        // The player is built before the flows are bound, so a result delivered as soon as
        // collection starts finds exoPlayer set.
        setupPlayer()
        setupViewEvents()
        setupViewModels()

        binding.playerController.setListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logDebug(javaClass, "onDetachedFromWindow => close Video")
        // Jobs are cancelled before releasePlayer, so the close request sent by closeVideo
        // produces no handleCloseVideo call afterwards.
        bindJobs.forEach { it.cancel() }
        bindJobs.clear()
        releasePlayer()
    }

    private fun setupPlayer() {
        LogHelper.logDebug(javaClass, "setupPlayer")
        // These 5000 ms increments are what seekForward uses in onForwardButtonClick, matching
        // seekSeconds = 5.
        this.exoPlayer = ExoPlayer.Builder(context).setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(5000).build()

        holder = mSurface?.holder
        holder?.setKeepScreenOn(true)
        this.exoPlayer?.setVideoSurfaceHolder(holder)
        this.exoPlayer?.addListener(this)
        // With playWhenReady true, each state change takes the onProgress branch at the end of
        // onPlaybackStateChanged.
        this.exoPlayer?.playWhenReady = true
        this.exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
    }

    private fun setupViewEvents() {
        binding.surfaceView.setOnClickListener {
            toggleVideoController()
        }
    }

    private fun setupViewModels() {
        LogHelper.logDebug(javaClass, "setupViewModels")

        viewModel.showLoading.bindTo { isShow -> showLoading(isShow) }

        // The loading indicator is hidden on every emission, including a null result.
        viewModel.liveResult.bindTo { result ->
            showLoading(false)
            if (result != null) handleLiveResult(result)
        }

        viewModel.closeVideoResult.bindTo { result ->
            if (result != null) handleCloseVideo(result)
        }
    }

    /**
     * Showing the controller also schedules it to hide after 8000 ms, and that delayed hide resets
     * the flag as well.
     */
    private fun toggleVideoController() {
        if (isShowVideoController) {
            binding.playerController.visibility = GONE
        } else {
            binding.playerController.visibility = VISIBLE
            this.handler?.postDelayed({
                isShowVideoController = false
                binding.playerController.visibility = GONE
            }, 8000)
        }
        isShowVideoController = !isShowVideoController
    }

    /**
     * isSuccess is only logged; the session is cleared either way. A pending seek is then resumed
     * through handleSeekBar, which reads seekingProgress rather than its argument; otherwise the
     * selected record is fetched again.
     */
    private fun handleCloseVideo(isSuccess: Boolean) {
        LogHelper.logDebug(javaClass, "handleCloseVideo isSuccess: $isSuccess")

        form.session = ""

        if (isSeeking) {
            handleSeekBar(currentPosition)
        } else {
            handleRecordClick()
        }
    }

    private fun handleLiveResult(response: CameraLiveResult) {
        LogHelper.logDebug(javaClass, "handleLiveResult for $response")

        val videoUrl = response.liveUrl
        // An empty URL leaves session and isSeeking unchanged.
        if (videoUrl.isEmpty()) return

        form.session = response.session

        // Because isSeeking is cleared here, the seek branch in the READY state does not run for a
        // load from a live result.
        if (isSeeking)
            isSeeking = false

        // FLV links are played as a progressive source, everything else as HLS
        val uri = Uri.parse(videoUrl)
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
        val mediaSource =
            ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(uri))

        playingIsEnd = false
        exoPlayer?.let {
            // The check matches anywhere in the lowercased URL: a URL ending in ".FLV" is played
            // as a progressive source, one ending in ".m3u8" as HLS.
            if (videoUrl.lowercase().contains("flv")) {
                it.setMediaSource(mediaSource)
            } else {
                it.setMediaSource(hlsMediaSource)
            }

            it.prepare()

            it.play()

            // Volume is set again from isSounding so the mute choice survives each new load.
            if (isSounding)
                it.volume = 1f
            else
                it.volume = 0f
        }
    }

    private fun releasePlayer() {
        LogHelper.logDebug(javaClass, "releasing video ...")

        // Runs while the session is still set, so the view model is asked to close it before the
        // player is released.
        closeVideo()
        try {
            this.exoPlayer?.clearVideoSurface()
            this.exoPlayer?.release()
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    fun updateUIFullscreen(isFullScreen: Boolean) {
        binding.playerController.updateUIFullscreen(isFullScreen)
    }

    /**
     * With an open session this only closes it and stops playback; the new record is fetched when
     * the close result reaches handleCloseVideo, which is why camera and record are stored first.
     */
    fun setupVideo(camera: Camera, record: RecordFileCommon) {
        LogHelper.logDebug(javaClass, "setupVideo")

        this.selectedCamera = camera
        this.selectedRecord = record

        if (form.session.isNotEmpty()) {
            closeVideo()
            this.exoPlayer?.stop()
        } else {
            handleRecordClick()
        }
    }

    /**
     * Returns without effect when no record or camera is selected; otherwise playback restarts
     * from second 0 with the controller shown.
     */
    private fun handleRecordClick() {
        val record = selectedRecord ?: return
        val camera = selectedCamera ?: return

        val recordDuration = record.getDurationSeconds()

        currentPosition = 0
        binding.playerController.setupDuration(0, recordDuration)

        if (!isShowVideoController) {
            toggleVideoController()
        }

        // String templates turn a null value into the text "null", e.g. a missing devId gives
        // terminalId "null".
        form.serverId = "${camera.cameraServer}"
        form.terminalId = "${camera.extensions?.devId}"
        form.channelId = "" + record.channelId

        form.fileNames = record.fileName
        form.cameraType = record.cameraType
        form.startTime = record.startTime
        form.endTime = record.endTime

        showLoading(true)

        // Only non-MDVR types request a link here; the loading indicator set above is cleared
        // later by a live result or a playback state change.
        if (form.cameraType != CameraType.MDVR)
            viewModel.fetchCameraPlayback(form = form)
    }

    /**
     * Returns false and sends nothing when no session is open; otherwise the result arrives later
     * through closeVideoResult.
     */
    private fun closeVideo(): Boolean {
        LogHelper.logDebug(javaClass, "close Video with session: ${form.session}")

        if (form.session.isEmpty()) return false

        viewModel.closeCameraLive(form)
        return true
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading: $isLoading")

        binding.loadingIndicator.visibility = if (isLoading) VISIBLE else GONE
    }

    override fun onVolumeChanged(volume: Float) {
        LogHelper.logDebug(javaClass, "onVolumeChanged $volume")
        // The controller's sound UI follows the player's actual volume, including changes made in
        // onSoundButtonClick.
        super.onVolumeChanged(volume)

        binding.playerController.updateUISound(volume)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        binding.playerController.updateUIPlayingState(exoPlayer?.isPlaying ?: false)
        when (playbackState) {
            Player.STATE_IDLE -> {
                LogHelper.logDebug(javaClass, "onPlaybackStateChanged: STATE_IDLE")
                showLoading(false)

                playingIsEnd = true
            }

            Player.STATE_BUFFERING -> {
                LogHelper.logDebug(javaClass, "onPlaybackStateChanged: STATE_BUFFERING")
                showLoading(true)
            }

            Player.STATE_READY -> {
                LogHelper.logDebug(
                    javaClass, "onPlaybackStateChanged: STATE_READY"
                )
                showLoading(false)

                // READY after a forward or rewind tap means the seek has landed: with
                // currentPosition 12, forward gives 17 and rewind gives 7, then playback resumes.
                if (isSeeking) {
                    currentPosition += seekSeconds
                    exoPlayer?.play()
                    isSeeking = false
                    seekSeconds = 0
                }
            }

            Player.STATE_ENDED -> {
                LogHelper.logDebug(javaClass, "onPlaybackStateChanged: STATE_ENDED")
                showLoading(false)
                this.playingIsEnd = true
                isSeeking = false
            }

            else -> {
                LogHelper.logDebug(javaClass, "onPlaybackStateChanged: $playbackState")
            }
        }

        // The progress loop runs whenever playWhenReady is set and is cancelled otherwise.
        exoPlayer?.let { player ->
            if (!player.playWhenReady) {
                handler?.removeCallbacks(updateProgressAction)
            } else {
                onProgress()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        binding.playerController.updateUIPlayingState(isPlaying)
    }

    override fun onForwardButtonClick() {
        LogHelper.logDebug(javaClass, "onForwardButtonClick")
        // Pausing and setting isSeeking makes the next READY resume playback and apply
        // seekSeconds; the jump itself is the player's 5000 ms seekForward.
        if (isSeeking)
            return
        val video = this.exoPlayer ?: return
        video.pause()
        isSeeking = true
        seekSeconds = 5

        var goToPosition = (currentPosition * 1000).toLong()
        goToPosition += seekSeconds * 1000

        val duration = selectedRecord?.getDurationSeconds()?.times(1000)
        if (duration != null) {
            if (goToPosition > duration)
                goToPosition = duration
        }

        LogHelper.logDebug(javaClass, "onForward current= $currentPosition, new= $goToPosition")

        video.seekForward()
    }

    /**
     * Seeks from the player's own millisecond position, floored at 0: 3200 ms becomes 0 and 9000
     * ms becomes 4000.
     */
    override fun onRewindButtonClick() {
        if (isSeeking)
            return
        val video = this.exoPlayer ?: return
        video.pause()
        isSeeking = true
        seekSeconds = -5
        var goToPosition = video.currentPosition
        goToPosition += seekSeconds * 1000
        video.seekTo(if (goToPosition >= 0) goToPosition else 0L)
    }

    /**
     * Flips both the player volume and isSounding; handleLiveResult reapplies isSounding on the
     * next load.
     */
    override fun onSoundButtonClick() {
        val video = this.exoPlayer ?: return

        if (isSounding) {
            video.volume = 0f
        } else {
            video.volume = 1f
        }
        isSounding = !isSounding
    }

    override fun onPlayButtonClick() {
        val video = this.exoPlayer ?: return

        LogHelper.logDebug(javaClass, "onPlayButtonClick ${video.isPlaying}")
        // After IDLE or ENDED the record is fetched again from the start instead of resuming.
        if (!video.isPlaying) {
            if (playingIsEnd)
                handleRecordClick()
            else
                video.play()
        }
    }

    override fun onPauseButtonClick() {
        val video = this.exoPlayer ?: return
        if (video.isPlaying) {
            video.pause()
        }
    }

    override fun onFullButtonClick() {
        LogHelper.logDebug(javaClass, "onFullButtonClick")
        this.eventListener?.onFullScreenClicked()
    }

    /**
     * Only STREAMAX records react to the seek bar; dragging stops the player and the progress
     * loop.
     */
    override fun onSeekBarStartTouch() {
        if (form.cameraType == CameraType.STREAMAX) {
            exoPlayer?.let { player ->
                handler?.removeCallbacks(updateProgressAction)
                if (player.isPlaying)
                    player.stop()
            }
        }
    }

    /**
     * progress is in seconds. With a session open, the loading indicator is shown and the session
     * is closed, and the close result then calls handleSeekBar; without a session the link is
     * requested at once.
     */
    override fun onSeekBarStopTouch(progress: Int) {
        LogHelper.logDebug(javaClass, "onStopTrackingTouch: $progress")

        if (form.cameraType == CameraType.STREAMAX) {
            isSeeking = true
            seekingProgress = progress

            if (form.session.isNotEmpty()) {
                showLoading(true)
                closeVideo()
            } else {
                handleSeekBar(progress)
            }
        }
    }

    /**
     * If a session is still open it is closed again and this runs once more on the close result.
     * Otherwise, e.g. seekingProgress 42, the view model is asked for a link at 42000 ms and the
     * controller starts at 42.
     */
    private fun handleSeekBar(progress: Int) {
        LogHelper.logDebug(javaClass, "onSeekBarStopTouch at progress=" + progress)


        if (form.session.isNotEmpty()) {
            closeVideo()

        } else {
            val record = selectedRecord ?: return
            val recordDuration = record.getDurationSeconds()
            var seekMs = (seekingProgress * 1000).toLong()

            if (seekMs < 0)
                seekMs = 0

            currentPosition = seekingProgress

            binding.playerController.setupDuration(seekingProgress.toLong(), recordDuration)

            viewModel.fetchPlaybackLinkFromSeekBar(form, seekMs)
        }
    }

    /**
     * Keeps exactly one tick pending and stops rescheduling in IDLE or ENDED. While ready and
     * playing, the delay aims at the next whole second of player time: position 2350 gives 650 ms,
     * while 2900 gives 100, which is under 200 and becomes 1100. Each tick taken while playing and
     * not buffering adds one second to currentPosition, whatever the delay was.
     */
    private fun onProgress() {
        val video = this.exoPlayer ?: return
        val currentPosition = video.currentPosition
        handler?.removeCallbacks(updateProgressAction)
        val playbackState = video.playbackState
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long
            if (video.playWhenReady && playbackState == Player.STATE_READY) {
                delayMs = 1000 - currentPosition % 1000
                if (delayMs < 200) {
                    delayMs += 1000
                }
            } else {
                delayMs = 1000
            }

            if (video.isPlaying && playbackState != Player.STATE_BUFFERING) {
                this.currentPosition++
                val duration = selectedRecord?.getDurationSeconds()
                binding.playerController.updateProgress(this.currentPosition, duration)
            }

            handler?.postDelayed(updateProgressAction, delayMs)
        }
    }

    /**
     * These BaseCameraHandler members forward unchanged to baseCameraHandler.
     */
    override fun getSessionFromPlaybackUrl(url: String, cameraType: CameraType?): String {
        return baseCameraHandler.getSessionFromPlaybackUrl(url, cameraType)
    }

    override fun getSessionFromUrl(url: String, cameraType: CameraType?): String {
        return baseCameraHandler.getSessionFromUrl(url, cameraType)
    }

    override fun jimiGetSessionFromUrl(url: String): String {
        return baseCameraHandler.jimiGetSessionFromUrl(url)
    }

    override fun rotateToLandscape(activity: FragmentActivity) {
        baseCameraHandler.rotateToLandscape(activity)
    }

    override fun rotateToPortrait(activity: FragmentActivity) {
        baseCameraHandler.rotateToPortrait(activity)
    }

    override fun setupCameraPermissions(activity: FragmentActivity) {
        baseCameraHandler.setupCameraPermissions(activity)
    }

    override fun streamMaxGetSessionFromUrl(url: String): String {
        return baseCameraHandler.streamMaxGetSessionFromUrl(url)
    }
}
