/*
 * Plays one camera's live stream with ExoPlayer inside a SurfaceView, inside a ConstraintLayout
 * with a loading indicator, error text and retry button. setupVideo copies the camera's server,
 * terminal and channel into the form; startAV asks the shared view model for a live URL, and the
 * liveResult flow brings it back to handleLiveResult, which picks an FLV or HLS source and plays
 * it. The player is built when the view is attached and released when it is detached. The
 * view-model flows are collected only while the view-tree lifecycle is at least STARTED, and
 * stopping or detaching closes the server session through closeMediaLive. Touch gestures, first
 * playback and snapshots saved by savePngFile are reported to an ExoVideoViewEventListener.
 * setupVideo must run before startAV, and the view must be attached to a tree that has lifecycle
 * and ViewModelStore owners.
 */
package vn.pelrevex.feature.camera.views.exoLive

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewExoVideoViewBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl
import vn.pelrevex.feature.camera.model.CameraErrorResult
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraLiveResult
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * index is passed back unchanged in every listener callback so the listener can tell grid cells
 * apart; the two secondary constructors use index 0.
 */
class ExoVideoView(
    context: Context,
    index: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Player.Listener, BaseCameraHandler by BaseCameraHandlerImpl() {
    /**
     * Private properties
     */
    private val viewModel by lazy {
        // The !! throws if this is first read before the view sits in a tree with a
        // ViewModelStoreOwner. ViewModelProvider returns the same ExoVideoViewModel for one owner,
        // so every ExoVideoView under that owner shares it and receives each other's results,
        // which is why the handlers filter by channel.
        ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!).get(ExoVideoViewModel::class.java)
    }

    /**
     * Null until onAttachedToWindow; a new player is built on each attach and released on detach.
     */
    private var exoPlayer: ExoPlayer? = null
    var binding : ViewExoVideoViewBinding

    /**
     * An empty session means no server session is open; stopAV and closeVideoSession check this.
     */
    private var form = CameraLiveFormData()

    private var mViewListener: ExoVideoViewEventListener? = null
    private var mSurface: SurfaceView? = null
    private var holder: SurfaceHolder? = null
    private var mVideoGesture: GestureDetector? = null

    private var mIndex = index
    private var mIsScaleAspect = false
    private var mIsFocus = false
    private var mDrawFocus = false

    private var mMoveTimer: Timer? = null
    /**
     * Remembered separately from the player volume so that handleLiveResult can apply it to each
     * newly prepared stream.
     */
    private var mIsSounding = false
    /**
     * Set only by this view's own close request; because the view model is shared,
     * handleCloseVideo uses it to ignore close results meant for other views.
     */
    private var mIsClosing = false
    /**
     * Holds the collector jobs started by bindTo so onDetachedFromWindow can cancel them.
     */
    private val mBindJobs = mutableListOf<Job>()

    private var camera: Camera? = null

    val surfaceView: SurfaceView?
        get() = mSurface

    val surfaceHolder: SurfaceHolder?
        get() = holder

    var drawFocus: Boolean
        get() = mDrawFocus
        set(drawFocus) {
            mDrawFocus = drawFocus
        }

    val index: Int
        get() = mIndex

    fun setIsFocus(bIsFocus: Boolean) {
        mIsFocus = bIsFocus
        updateBorderUI()
    }

    fun getIsFocus(): Boolean {
        return mIsFocus
    }

    init {
        // Inflates the layout with this view as its parent; the surface and gesture detector are
        // wired right after.
        binding = ViewExoVideoViewBinding.inflate(LayoutInflater.from(context), this@ExoVideoView)
        LogHelper.logDebug(javaClass, "init ...")
        mSurface = binding.surfaceView
        mVideoGesture = GestureDetector(context, VideoViewGestureListener())
    }

    constructor(context: Context) : this(context, 0, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, 0, attrs, 0)

    private inline fun <T> Flow<T>.bindTo(crossinline action: (T) -> Unit) {
        // Without a lifecycle owner the flow is silently not collected, and no job is stored.
        val owner = this@ExoVideoView.findViewTreeLifecycleOwner() ?: return
        with(owner) {
            mBindJobs += lifecycleScope.launch {
                // Collection stops when the owner drops below STARTED and restarts from scratch
                // each time it returns to STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindTo.collect { action(it) }
                }
            }
        }
    }

    fun setVideoListener(listener: ExoVideoViewEventListener) {
        mViewListener = listener
    }

    fun setZOrderOnTop(isOnTop: Boolean) {
        mSurface?.setZOrderOnTop(isOnTop)
    }

    fun setScaleAspect(isScale: Boolean) {
        LogHelper.logDebug(javaClass, "setScaleAspect for CH-$mIndex, isScale= $isScale")
        mIsScaleAspect = isScale

        updateSurfaceSize()
    }

    fun setupVideo(camera: Camera) {
        LogHelper.logDebug(javaClass, "setupVideo idx: $mIndex, for camera: $camera")
        // startAV fetches nothing while camera is null, so this call must come first.
        this.camera = camera
        form.serverId = camera.cameraServer.toString()
        form.terminalId = camera.extensions?.devId.toString()
        form.channelId = camera.extensions?.channel.toString()
        // Clears the session field only; an open session is not closed here.
        form.session = ""

        LogHelper.logDebug(javaClass, "setupVideo form: $form")
    }

    private fun setupPlayer() {
        LogHelper.logDebug(javaClass, "setupPlayer")
        // The seek steps are 5000 ms back and forward.
        exoPlayer = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(5000)
            .build()
        holder = mSurface?.holder
        holder?.setKeepScreenOn(true)
        exoPlayer?.setVideoSurfaceHolder(holder)
        exoPlayer?.addListener(this)
        // With playWhenReady set, playback starts as soon as prepare finishes.
        exoPlayer?.playWhenReady = true
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
    }

    private fun releasePlayer() {
        LogHelper.logDebug(javaClass, "releasing video for channel $mIndex..")
        // Asks the server to close the session before the local player is released.
        closeVideoSession()
        try {
            exoPlayer?.clearVideoSurface()
            exoPlayer?.release()
        } catch (e: Exception) {
            // Release failures are reported to Sentry rather than thrown out of
            // onDetachedFromWindow.
            SentryHelper.capture(e)
        }
    }

    private fun closeVideoSession(): Boolean {
        LogHelper.logDebug(javaClass, "close Video")
        // Returns false and does nothing when no session is open; returns true once a close
        // request has been sent.
        if (form.session.isEmpty()) {
            return false
        }

        // Must be set before the request so that the matching closeVideoResult is accepted by
        // handleCloseVideo.
        mIsClosing = true
        viewModel.closeMediaLive(form)
        return true
    }

    /**
     * View events setup
     */
    private fun setupViewEvents() {
        // If the try again button is clicked, hide the error loading state
        binding.btnPlay.setOnClickListener {
            binding.errorText.visibility = View.GONE
            showTryPlayButton(false)
            startAV()
        }
    }

    /**
     * View models setup
     */
    private fun setupViewModels() {
        LogHelper.logDebug(javaClass, "setupViewModels")
        // Collected with an empty action, so loading events from the view model change nothing
        // here.
        viewModel.showLoading.bindTo { }

        // Null values are skipped; the same callbacks also reach every other view sharing this
        // view model.
        viewModel.liveResult.bindTo { data ->
            if (data != null) {
                handleLiveResult(data)
            }
        }

        viewModel.closeVideoResult.bindTo { data ->
            if (data != null) {
                handleCloseVideo(data)
            }
        }

        viewModel.errorResult.bindTo { data ->
            if (data != null) {
                // Hides the spinner before the channel check, so another channel's error also
                // hides this view's spinner.
                showLoading(false)
                handleErrorResult(data)
            }
        }
    }

    internal fun handleCloseVideo(isSuccess: Boolean) {
        LogHelper.logDebug(javaClass, "handleCloseVideo")
        // Ignores close results unless this view started a close; the session is then cleared
        // whatever isSuccess is.
        if (!mIsClosing) return
        mIsClosing = false
        form.session = ""
    }

    internal fun handleLiveResult(result: CameraLiveResult) {
        // With no channel set up, no result is accepted.
        val channel = form.channelId
        if (channel.isEmpty()) {
            return
        }

        // Example: with form.channelId "3", a result for channel "5" is dropped because it belongs
        // to another view.
        if (result.channelId != channel) {
            return
        }

        val link = result.liveUrl

        // The margins are read only for the log line below.
        val margin: ViewGroup.MarginLayoutParams? = this.layoutParams as? ViewGroup.MarginLayoutParams
        val topMargin: Int = margin?.topMargin ?: 0

        val marginRight: ViewGroup.MarginLayoutParams? = this.layoutParams as? ViewGroup.MarginLayoutParams
        val leftMargin: Int = marginRight?.leftMargin ?: 0

        LogHelper.logDebug(
            javaClass,
            "handleLiveResult for channel: $channel , link: $link" +
                    "topMargin: $topMargin" +
                    "leftMargin: $leftMargin"
        )
        // An empty URL returns before the session is stored, so stopAV will not try to close it.
        if (link.isEmpty()) return
        // Storing the session lets stopAV and releasePlayer close it on the server later.
        form.session = result.session

        val uri = Uri.parse(link)

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        val hlsMediaSource = HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val exoLiveSource = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))

        exoPlayer?.let {
            // The check ignores case, so any URL containing "flv", such as ".../Live.FLV", plays
            // as a progressive stream; every other URL plays as HLS. Both sources are built before
            // this choice.
            if (link.lowercase(Locale.ROOT).contains("flv")) {
                it.setMediaSource(exoLiveSource)
            } else {
                it.setMediaSource(hlsMediaSource)
            }
            it.prepare()
            it.play()

            // Check the sound setting. If mute => volume = 0 -> no sound is played in exoPlayer
            if (mIsSounding) {
                it.volume = 1f
            } else {
                it.volume = 0f
            }
        }
        LogHelper.logDebug(javaClass, "handleLiveResult OK... ")
    }

    fun startAV() {
        LogHelper.logDebug(javaClass, "startAV for index = $mIndex")
        showTryPlayButton(false)
        // If setupVideo was never called, nothing is fetched and no spinner is shown.
        if (camera != null) {
            showLoading(true)
            viewModel.fetchMediaLiveUrl(form)
        }
    }

    fun stopAV() {
        LogHelper.logDebug(javaClass, "stopAV for index = $mIndex")

        // Without a session the player is left running and no close is sent.
        if (form.session.isNotEmpty()) {
            exoPlayer?.let {
                it.stop()
            }

            closeVideoSession()
        }
    }

    /**
     * View models
     */
    internal fun handleErrorResult(result: CameraErrorResult) {
        LogHelper.logDebug(javaClass, "handleErrorResult for channel: ${form.channelId}")
        // If their aren't any messages to show, simply return.
        val messageId = result.messageId ?: return

        val channel = form.channelId
        // Errors for other channels are ignored, for the same shared-view-model reason as in
        // handleLiveResult.
        if (result.channelId != channel) {
            return
        }

        // else if there is a string of message to show get all the message.
        val message = resources.getString(messageId)
        showError(message)
    }

    /**
     * Shows a common error to the error text view.
     *
     * @param message The message that will be shown.
     */
    private fun showError(message: String) {
        // An empty message changes nothing on screen.
        if (message.isNotEmpty()) {
            binding.errorText.text = message
            // Set the visibility of the error shown
            binding.errorText.visibility = View.VISIBLE

            showLoading(false)
            showTryPlayButton(true)
        }
    }

    /**
     * Shows/hides the try play button.
     *
     * @param isShown Determines if the try play button should be hidden or shown.
     */
    private fun showTryPlayButton(isShown: Boolean) {
        binding.btnPlay.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    // Check if the exoPlayer is playing
    fun isPlaying(): Boolean {
        // Returns false when no player exists, such as before attach.
        return exoPlayer?.isPlaying ?: false
    }

    // Check if the exoPlayer has playing sound
    fun isSounding(): Boolean {
        // Reads the real player volume rather than mIsSounding, and returns false when there is no
        // player.
        val result = exoPlayer?.volume?.let { it > 0.0f } ?: false

        val cameraIdx = camera?.extensions?.channel
        LogHelper.logDebug(javaClass, "isSounding: $result for idx:  $cameraIdx")

        return result
    }

    // Turn sound on to this ExoPlayer
    fun playSound() {
        val cameraIdx = camera?.extensions?.channel
        LogHelper.logDebug(javaClass, "playSound for cameraIdx $cameraIdx")
        // Kept so that the next stream started by handleLiveResult also plays with sound.
        mIsSounding = true

        exoPlayer?.volume = 1f
    }

    // Turn sound off to this ExoPlayer
    fun stopSound() {
        val cameraIdx = camera?.extensions?.channel
        LogHelper.logDebug(javaClass, "stopSound for cameraIdx $cameraIdx")
        mIsSounding = false

        exoPlayer?.volume = 0f
    }

    private fun updateBorderUI() {
        // Focused cells get a red stroke; the others get the dark color.
        val color = if (mIsFocus) {
            ContextCompat.getColor(context, R.color.common_red)
        } else {
            ContextCompat.getColor(context, R.color.colorDark)
        }

        binding.cardView.setStrokeColor(color)
    }

    private fun runStopTimer() {
        // Cancels any pending timer first, so only the latest fling schedules a task.
        if (mMoveTimer != null) {
            mMoveTimer?.cancel()
            mMoveTimer?.purge()
            mMoveTimer = null
        }

        mMoveTimer = Timer()
        // The task runs once, 1500 ms later, on the Timer's own background thread.
        mMoveTimer!!.schedule(PtzStopTask(), 1500)
    }


    // -----------------------------------------------------
    // Override
    // -----------------------------------------------------
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logDebug(javaClass, "onAttachedToWindow videoView idx = $mIndex")
        // The player is built before the flows are bound, so a liveResult arriving after attach
        // finds exoPlayer ready.
        setupPlayer()
        setupViewEvents()
        setupViewModels()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the collectors before release so that no result reaches a released player.
        mBindJobs.forEach { it.cancel() }
        mBindJobs.clear()
        releasePlayer()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        LogHelper.logDebug(javaClass, "onLayout changed")
        updateSurfaceSize()
    }

    private fun updateSurfaceSize() {
        LogHelper.logDebug(javaClass, "updateSurfaceSize")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mVideoGesture?.onTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this view; GestureDetector needs
        // the whole event sequence from ACTION_DOWN to detect flings and double taps.
        return true // consume this event here
    }

    internal fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading: $isLoading")
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    // Player.Listener methods
    override fun onPlaybackStateChanged(playbackState: Int) {
        val channel = form.channelId

        when (playbackState) {
            // STATE_READY can come back after each buffering pause, so onBeginPlay can fire more
            // than once per stream.
            Player.STATE_READY -> {
                LogHelper.logDebug(javaClass, "STATE_READY for channel $channel")
                showLoading(false)
                mViewListener?.onBeginPlay(this@ExoVideoView, mIndex)
            }

            Player.STATE_BUFFERING -> {
                LogHelper.logDebug(javaClass, "STATE_BUFFERING for channel $channel")
            }

            else -> {
                LogHelper.logDebug(javaClass, "onPlaybackStateChanged: $playbackState")
            }
        }
    }

    /**
     * Every callback receives this view and its grid index; onSaveImage reports whether the pixel
     * copy succeeded.
     */
    interface ExoVideoViewEventListener {
        fun onBeginPlay(view: ExoVideoView, index: Int)
        fun onClick(view: ExoVideoView, index: Int)
        fun onDoubleClick(view: ExoVideoView, index: Int)
        fun onMoveLeft(view: ExoVideoView, index: Int)
        fun onMoveRight(view: ExoVideoView, index: Int)
        fun onSaveImage(view: ExoVideoView, index: Int, isSuccess: Boolean)
    }

    /**
     * SUPPORT TO SAVE EXOVIDEOVIEW AS AN IMAGE
     * */
    fun savePngFile() {
        // Function usage: the surfaceView needs a screenshot as the bitmap and the callback.
        // Bitmap needs: width and height for the bitmap
        // Callback needs: the handler thread (sometimes the main thread) and thread with quitSafely()

        if (mSurface == null) {
            return
        }

        // The surface must have been laid out, because Bitmap.createBitmap throws for a width or
        // height of zero.
        val bitmap: Bitmap = Bitmap.createBitmap(mSurface!!.width, mSurface!!.height, Bitmap.Config.ARGB_8888)
        // PixelCopy delivers its result on this thread's looper, which keeps the main thread free;
        // the thread ends with quitSafely inside the callback.
        val thread = HandlerThread("PixelCopier")
        thread.start()

        // PixelCopy exists only from API 24, so on older devices nothing is copied and the
        // listener is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PixelCopy.request(mSurface!!, bitmap, { result ->
                if (result == PixelCopy.SUCCESS) {
                    // Runs on the PixelCopier thread, so saveImage and the listener callbacks
                    // below run off the main thread.
                    saveImage(bitmap)
                    mViewListener?.onSaveImage(this, mIndex, true)
                } else {
                    LogHelper.logDebug(javaClass, "Failed to copyPixels")
                    mViewListener?.onSaveImage(this, mIndex, false)
                }

                thread.quitSafely()
            }, Handler(thread.looper))
        }
    }

    private fun saveImage(image: Bitmap) {
        val appName: String = context.resources.getString(vn.pelrevex.feature.share.R.string.app_name)
        // mkdir creates only the last folder, so a missing DCIM folder makes the save fail.
        val path: String = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + appName + "/"
        val dir = File(path)

        LogHelper.logDebug("path: $path")
        val labelTime = System.currentTimeMillis().toString()
        val cameraIdx = camera?.extensions?.channel
        // Example: channel 2 with a clock of 12345 ms gives "CH-2-12345.jpg", written as JPEG at
        // quality 100.
        val filename = "CH-${cameraIdx}-${labelTime}.jpg"

        if (dir.exists() || dir.mkdir()) {
            val file = File(dir, filename)
            try {
                val fOut: OutputStream = FileOutputStream(file)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()

                val picturePath = file.path
                // The file is scanned only after the stream has been closed, so the gallery sees
                // the finished image.
                addPicToGallery(context, picturePath)
                LogHelper.logDebug(javaClass, "saveImage success")
            } catch (e: Exception) {
                SentryHelper.capture(e)
                LogHelper.logDebug(javaClass, "saveImage failed: ${e.localizedMessage}")
            }
        } else {
            LogHelper.logDebug(javaClass, "saveImage failed")
        }
    }

    // This method helps to show the media grid after the image is saved to local directory.
    private fun addPicToGallery(context: Context?, photoPath: String) {
        // The media scanner broadcast makes the new file show up in gallery apps.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(photoPath)
        val contentUri: Uri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        context?.sendBroadcast(mediaScanIntent)
    }

    /*** gestures  */
    inner class VideoViewGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Fires on every touch down, including the first tap of a double tap and the start of
            // a fling.
            mViewListener?.onClick(this@ExoVideoView, mIndex)
            return false
        }

        override fun onShowPress(e: MotionEvent) {}

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {}

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            e1 ?: return false
            // The threshold is 100 px of horizontal travel. Example: from x=300 to x=150 gives
            // 150, which is over 100, so a leftward swipe reports onMoveRight; from x=150 to x=300
            // gives -150, which reports onMoveLeft.
            if (e1.x - e2.x > 100) {
                mViewListener?.onMoveRight(this@ExoVideoView, index)
            } else if (e1.x - e2.x < -100) {
                mViewListener?.onMoveLeft(this@ExoVideoView, index)
            }

            // Vertical flings past 100 px are only logged.
            if (e1.y - e2.y > 100) {
                LogHelper.logDebug(javaClass, "onMoveUp")
            } else if (e1.y - e2.y < -100) {
                LogHelper.logDebug(javaClass, "onMoveDown")
            }

            // Runs after every fling, including those under the thresholds.
            runStopTimer()
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            mViewListener?.onDoubleClick(this@ExoVideoView, mIndex)
            return false
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }
    }

    /**
     * Runs on the Timer thread and only writes log lines.
     */
    inner class PtzStopTask : TimerTask() {
        override fun run() {
            LogHelper.logDebug(javaClass, "run PtzStopTask")
            LogHelper.logDebug(javaClass, "onMoveStop")
        }
    }
}
