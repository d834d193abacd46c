/*
 * Shows one camera's live stream in a SurfaceView through libVLC and reports touches and snapshots
 * to a listener. setupVideo fills the request form from a Camera. startAV then asks the view model
 * for a live URL. The result arrives through a flow collected by bindTo and goes to
 * handleLiveResult, which stores the session and calls createPlayer to build a fresh LibVLC and
 * MediaPlayer bound to the surface. Player events, VLC surface callbacks and layout passes then
 * drive the loading indicator, onBeginPlay and the video window size. The view must be attached
 * before startAV, because the view model and the flow collectors are looked up through the view
 * tree. Detaching cancels the collectors, releases the player and asks the view model to close the
 * session if one was stored.
 */
package vn.pelrevex.feature.camera.views.vlcLive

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewVlcVideoViewBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl
import vn.pelrevex.feature.camera.model.CameraErrorResult
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraLiveResult

/**
 * Acts as its own VLC surface callback and player event listener. The BaseCameraHandler methods
 * are forwarded to baseHandler. index identifies this tile in every listener call.
 */
class VlcVideoView(
    context: Context, index: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IVLCVout.Callback, BaseCameraHandler,
    MediaPlayer.EventListener {

    /**
     * Used for code and XML creation; index defaults to 0, so a grid that tells tiles apart must
     * use the primary constructor.
     */
    constructor(context: Context) : this(context, 0, null, 0)

    /**
     * This is the signature LayoutInflater calls when the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, 0, attrs, 0)

    private val baseHandler: BaseCameraHandler = BaseCameraHandlerImpl()

    /**
     * Resolved on first use and thrown on by !! when no ViewModelStoreOwner is found in the view
     * tree. Every tile under the same owner gets the same VlcVideoViewModel instance, which is why
     * results are filtered by channel further down.
     */
    private val viewModel by lazy {
        ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!).get(
            VlcVideoViewModel::class.java
        )
    }

    /**
     * The request sent to the view model. Its session is filled from the live URL and later
     * decides whether closeVideo calls the close API.
     */
    private var form: CameraLiveFormData = CameraLiveFormData()
    var binding: ViewVlcVideoViewBinding
    private var surfaceView: SurfaceView? = null
    private var gestureDetector: GestureDetector? = null

    interface VlcVideoViewEventListener {
        fun onMoveLeft(view: VlcVideoView, index: Int)
        fun onMoveRight(view: VlcVideoView, index: Int)
        fun onClick(view: VlcVideoView, index: Int)
        fun onDoubleClick(view: VlcVideoView, index: Int)
        fun onSaveImage(view: VlcVideoView, index: Int, isSuccess: Boolean)
        fun onBeginPlay(view: VlcVideoView, index: Int)
    }

    private var index: Int = index;
    private var isFocus: Boolean = false;
    private var isDrawFocus: Boolean = false;
    /**
     * Remembered apart from the player so that createPlayer can give each new MediaPlayer volume 1
     * or 0.
     */
    private var isSounding: Boolean = false;
    /**
     * When true, updateSurfaceSize forces a 16:9 ratio; otherwise the ratio is taken from the
     * surface size.
     */
    private var isScaleAspect: Boolean = false;

    /**
     * Minimum fling distance, in pixels between the start and end points, for a swipe to count on
     * either axis.
     */
    private val DIST_MOVE_MIN = 100;
    private var videoListener: VlcVideoViewEventListener? = null;
    private var camera: Camera? = null;
    private var libVLC: LibVLC? = null;
    private var mediaPlayer: MediaPlayer? = null;
    private var holder: SurfaceHolder? = null;
    /**
     * Collectors started by bindTo. They are cancelled on detach, so a later attach does not stack
     * a second collector on each flow.
     */
    private val bindJobs: MutableList<Job> = mutableListOf()

    fun getIndex(): Int {
        return index
    }

    /**
     * Runs on every attach, so each attach creates a new default player and new collectors.
     * setupViewModels needs the view-tree owners that only exist once the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logDebug(javaClass, "onAttachedToWindow => setup ViewModel")
        setupPlayerView()
        setupViewModels()
        setupViewEvents()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logDebug(javaClass, "onDetachedFromWindow => close Video")
        // Cancelled before the player is torn down so that a late live result cannot start
        // createPlayer during teardown.
        bindJobs.forEach { it.cancel() }
        bindJobs.clear()
        mediaPlayer?.stop()
        mediaPlayer?.detachViews()
        mediaPlayer?.release()
        libVLC?.release()
        // Runs last; it only contacts the view model when a non-empty session was stored.
        closeVideo()
    }

    private fun setupPlayerView() {
        // A LibVLC without options. createPlayer releases this pair and builds a configured one
        // once a live URL arrives.
        libVLC = LibVLC(context)

        mediaPlayer = MediaPlayer(libVLC).apply {
            setEventListener(this@VlcVideoView)
        }
    }

    /**
     * Runs before any attach. The layout is inflated with this view as its root, so its views
     * become direct children.
     */
    init {
        // Inflate and bind the layout
        binding = ViewVlcVideoViewBinding.inflate(LayoutInflater.from(context), this)
        surfaceView = binding.surfaceView;

        // Initialize gesture detector for touch interactions
        gestureDetector = GestureDetector(context, VideoViewGestureListener())
    }

    private fun setupViewModels() {
        // Null emissions are skipped. Channel filtering is left to the handle methods, because the
        // view model may be shared between tiles.
        viewModel.liveResult.bindTo { result ->
            if (result != null) {
                showLoading(false)
                handleLiveResult(result)
            }
        }
        viewModel.errorResult.bindTo { error ->
            if (error != null) {
                showLoading(false)
                handleErrorResult(error)
            }
        }
    }

    private fun setupViewEvents() {
        binding.btnPlay.setOnClickListener {
            hideError()
            showTryPlayButton(false)
            startAV()
        }
    }

    /**
     * Silently ignores errors with no message resource and errors for another tile's channel.
     * Example: form channel "3" with result channel "5" shows nothing here.
     */
    internal fun handleErrorResult(result: CameraErrorResult) {
        LogHelper.logDebug(javaClass, "handleErrorResult for channel: ${form.channelId}")
        if (result.messageId == null)
            return
        if (result.channelId != form.channelId)
            return
        val message = resources.getString(result.messageId!!)
        showError(message)
    }

    private fun hideError() {
        binding.errorText.visibility = View.GONE
    }

    /**
     * An empty message changes nothing, so the retry button stays in whatever state it was.
     */
    private fun showError(message: String) {
        if (message.isNotEmpty()) {
            binding.errorText.apply {
                text = message
                visibility = View.VISIBLE
            }
            showLoading(false)
            showTryPlayButton(true)
        }
    }

    private fun showTryPlayButton(show: Boolean) {
        binding.btnPlay.isVisible = show
    }

    /**
     * Only acts when this tile has a channel and the result is for that exact channel. Other
     * tiles' results from the shared view model fall through.
     */
    internal fun handleLiveResult(result: CameraLiveResult) {
        // create vlc player
        // check to compatible model
        if (this.form.channelId.isEmpty())
            return
        if (result.channelId != this.form.channelId)
            return

        hideError()

        // The session is stored before playback starts so that closeVideo can close it even if the
        // player fails to build.
        this.form.session = getSessionFromUrl(result.liveUrl, this.form.cameraType)
        createPlayer(result.liveUrl)
    }

    fun setVideoListener(listener: VlcVideoViewEventListener) {
        this.videoListener = listener
    }

    /**
     * Only prepares the form and does not start playback. The session is reset so that closeVideo
     * does not close a previous camera's session.
     */
    fun setupVideo(camera: Camera) {
        LogHelper.logDebug(javaClass, "setupVideo idx: $index, for camera: $camera")
        this.camera = camera
        this.form.session = ""
        this.form.serverId = camera.cameraServer.toString()
        // Calling toString on a null gives the text "null", so this field and channelId are never
        // empty even when extensions is missing.
        this.form.terminalId = camera.extensions?.devId.toString()
        this.form.channelId = camera.extensions?.channel.toString()
        this.form.cameraType = camera.getCameraType()
        this.form.streamType = 1
        // Defaults to 443 when either extensions or its port is null.
        this.form.serverPort = camera.extensions?.port ?: 443
        LogHelper.logDebug(javaClass, "setupVideo form: $form")
    }

    /**
     * Without a camera this only hides the retry button. Otherwise the loading indicator stays up
     * until a live result, an error or a Playing event clears it.
     */
    fun startAV() {
        showTryPlayButton(false)
        if (this.camera != null) {
            LogHelper.logDebug(javaClass, "startVideo for camera ${this.form.channelId}")
            showLoading(true)

            viewModel.fetchCameraLive(this.form)
        }
    }


    /**
     * Stops playback only; the player stays allocated and the server session stays open.
     * Exceptions go to SentryHelper.capture.
     */
    fun stopAV() {
        try {
            mediaPlayer?.stop()
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying() ?: false
    }

    /**
     * Reads the player's current volume rather than the isSounding field. It returns false when no
     * player exists or after stopSound set the volume to 0.
     */
    fun isSounding(): Boolean {
        val result = mediaPlayer?.volume?.let { it > 0 } ?: false
        LogHelper.logDebug(javaClass, "isSounding: $result for idx:  ${this.camera?.extensions?.channel}")
        return result
    }

    fun getIsFocus(): Boolean {
        return isFocus
    }

    fun setIsFocus(isFocus: Boolean) {
        this.isFocus = isFocus
        updateBorderUI()
    }

    fun setZOrderOnTop(isOnTop: Boolean) {
        surfaceView?.setZOrderOnTop(isOnTop)
    }

    fun getDrawFocus(): Boolean {
        return isDrawFocus
    }

    fun setDrawFocus(isDrawFocus: Boolean) {
        this.isDrawFocus = isDrawFocus
    }

    /**
     * The flag is set even with no player, so the next createPlayer starts with sound on.
     */
    fun playSound() {
        LogHelper.logDebug(
            javaClass, "playSound for cameraIdx " + camera?.extensions?.channel
        )
        isSounding = true
        mediaPlayer?.setVolume(1)
    }

    fun stopSound() {
        LogHelper.logDebug(
            javaClass, "stopSound for cameraIdx " + camera?.extensions?.channel
        )
        isSounding = false
        mediaPlayer?.setVolume(0)
    }

    fun setScaleAspect(isScale: Boolean) {
        LogHelper.logDebug(
            javaClass, "setScaleAspect for CH-$index, isScale= ${isScale}"
        )
        isScaleAspect = isScale
        updateSurfaceSize()
    }

    /**
     * Copies the surface pixels into a bitmap on a dedicated thread. The result callback runs on
     * that thread, so saving and onSaveImage happen off the main thread. Bitmap.createBitmap
     * rejects a width or height of 0, so the surface must already be laid out.
     */
    fun savePngFile() {
        surfaceView?.let { surface ->
            val surfaceBitmap =
                Bitmap.createBitmap(surface.width, surface.height, Bitmap.Config.ARGB_8888)
            val handlerThread = HandlerThread("PixelCopier")
            handlerThread.start()
            // PixelCopy exists only from API 24. Older devices return here without any onSaveImage
            // call.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return
            }
            PixelCopy.request(
                surface,
                surfaceBitmap,
                { result ->
                    if (result == PixelCopy.SUCCESS) {
                        saveImage(surfaceBitmap)
                        videoListener?.onSaveImage(this@VlcVideoView, index, true)
                    } else {
                        LogHelper.logDebug(javaClass, "Failed to copyPixels")
                        videoListener?.onSaveImage(this@VlcVideoView, index, false)
                    }
                    // Ends the copier thread once the single result has been handled.
                    handlerThread.quitSafely()
                },
                Handler(handlerThread.looper)
            )
        }
    }

    /**
     * Writes DCIM/<app name>/CH-<channel>-<millis>.jpg. Example: channel 2 at 1700000000000 ms
     * gives CH-2-1700000000000.jpg. mkdir creates only the last folder, and failures are logged
     * rather than thrown.
     */
    private fun saveImage(finalBitmap: Bitmap) {
        val folderName = context.resources.getString(vn.pelrevex.feature.share.R.string.app_name)
        val root = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + folderName + "/"
        val myDir = File(root)

        LogHelper.logDebug("path: $root")

        val currentTimer = System.currentTimeMillis().toString()
        // create dir
        val fileName = "CH-" + this.camera?.extensions?.channel + "-" + currentTimer + ".jpg"
        if (!myDir.exists()) {
            val wasSuccess = myDir.mkdir()
            if (!wasSuccess) {
                LogHelper.logDebug(javaClass, "saveImage failed")
                return
            }
        }

        // save image
        val file = File(myDir, fileName)
        try {
            val out = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality setting.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            // The media scanner broadcast makes the gallery list the new file.
            addPicToGallery(context, file.path)
            LogHelper.logDebug(javaClass, "saveImage success")
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(javaClass, "saveImage failed: " + e.localizedMessage)
        }
    }

    private fun addPicToGallery(context: Context?, photoPath: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(photoPath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri

        context?.sendBroadcast(mediaScanIntent)
    }

    /**
     * Returns true whether or not a player exists.
     */
    fun pauseVideo(): Boolean {
        mediaPlayer?.pause()
        return true
    }

    /**
     * Returns true whether or not a player exists.
     */
    fun resumeVideo(): Boolean {
        mediaPlayer?.play()
        return true
    }

    // close AV
    private fun closeVideo(): Boolean {
        // Returns true only when a camera is set and a non-empty session was stored by
        // handleLiveResult.
        if (this.camera != null) {
            var isVlcVideoPlaying = this.form.session.isNotEmpty()
            // CALL API
            if (isVlcVideoPlaying) {
                viewModel.closeCameraLive(this.form)
            }
            return isVlcVideoPlaying
        }
        return false
    }

    internal fun showLoading(show: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading: $show")
        binding.loadingIndicator.isVisible = show
    }

    private fun updateBorderUI() {
        // A focused tile gets a red border; all others get the dark colour.
        val colorId = if (isFocus) R.color.common_red else R.color.colorDark;

        val color = ContextCompat.getColor(context, colorId);
        binding.cardView.setStrokeColor(color);
    }

    private var moveTimer: Timer? = null;

    /**
     * Cancels any pending stop and schedules a new one 1500 ms out, so a burst of flings yields
     * one stop 1.5 s after the last. The task runs on the Timer's background thread.
     */
    private fun runStopTimer() {
        if (moveTimer != null) {
            moveTimer!!.cancel();
            moveTimer!!.purge();
            moveTimer = null
        }
        moveTimer = Timer()
        moveTimer!!.schedule(PtzStopTask(), 1500)
    }

    // Use Gesture Detector to handle touch view
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always consuming the event keeps the later MOVE and UP events coming; without that, the
        // detector never sees flings or double taps.
        gestureDetector?.onTouchEvent(event)
        return true
    }

    inner class VideoViewGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Fires on every touch start, including each tap of a double tap and the start of a fling.
         * The false return has no effect because onTouchEvent ignores the detector's result.
         */
        override fun onDown(e: MotionEvent): Boolean {
            // Xử lý sự kiện nhấn (Down)
            videoListener?.onClick(this@VlcVideoView, index)
            return false
        }

        override fun onShowPress(e: MotionEvent) {
            // Xử lý sự kiện hiển thị nhấn (ShowPress)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Xử lý sự kiện chạm đơn (SingleTapUp)
            return false
        }

        override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
        ): Boolean {
            // Xử lý sự kiện cuộn (Scroll)
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            // Xử lý sự kiện nhấn giữ (LongPress)
            return
        }

        /**
         * Horizontal distance is start minus end. Example: x 400 to 250 gives 150 > 100 and calls
         * onMoveRight; 250 to 400 gives -150 and calls onMoveLeft; any move of 100 px or less
         * calls neither.
         */
        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            e1 ?: return false
            // Xử lý sự kiện quét nhanh (Fling)
            if (e1.x - e2.x > DIST_MOVE_MIN) {
                // Tuột TAY SANG PHẢI
                videoListener?.onMoveRight(this@VlcVideoView, index)
            } else if (e1.x - e2.x < -DIST_MOVE_MIN) {
                // Tuột TAY SANG TRÁI
                videoListener?.onMoveLeft(this@VlcVideoView, index)
            }

            // Vertical swipes only log. The stop timer below starts after every fling that has a
            // start event, even one too short for any direction.
            if (e1.y - e2.y > DIST_MOVE_MIN) {
                // Tuột TAY LEN TREN
                LogHelper.logDebug(javaClass, "onMoveUp");
            } else if (e1.y - e2.y < -DIST_MOVE_MIN) {
                // Tuột TAY DI XUONG
                LogHelper.logDebug(javaClass, "onMoveDown");
            }
            runStopTimer();
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Xử lý sự kiện chạm đơn xác nhận (SingleTapConfirmed)
            return false
        }

        /**
         * By the time this runs, onDown has already sent onClick for both taps.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Xử lý sự kiện chạm đôi (DoubleTap)
            videoListener?.onDoubleClick(this@VlcVideoView, index)
            return false
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            // Xử lý sự kiện nhấn đôi (DoubleTapEvent)
            return false
        }
    }

    /**
     * Only logs. It runs on the Timer thread, 1500 ms after the last fling.
     */
    inner class PtzStopTask : TimerTask() {
        override fun run() {
            LogHelper.logDebug(javaClass, "run PtzStopTask");
            LogHelper.logDebug(javaClass, "onMoveStop");
        }
    }

    /**
     * Only Playing changes state: it hides the loading indicator and notifies the listener.
     * EncounteredError and the other event types only log.
     */
    override fun onEvent(event: MediaPlayer.Event?) {
        val cameraId = form.channelId
        when (event?.type) {
            MediaPlayer.Event.EndReached -> {
                LogHelper.logDebug(javaClass, "on MediaEvent $cameraId: EndReached")
            }

            MediaPlayer.Event.Playing -> {
                LogHelper.logDebug(javaClass, "on MediaEvent $cameraId: Playing")
                showLoading(false)
                videoListener?.onBeginPlay(this, index)
            }

            MediaPlayer.Event.Paused -> {
                LogHelper.logDebug(javaClass, "on MediaEvent $cameraId: Paused")
            }

            MediaPlayer.Event.TimeChanged -> {
                LogHelper.logDebug(javaClass, "on MediaEvent $cameraId: TimeChanged")
            }

            MediaPlayer.Event.PositionChanged -> {
                LogHelper.logDebug(javaClass, "on MediaEvent $cameraId: PositionChanged")
            }

            MediaPlayer.Event.EncounteredError -> {
                LogHelper.logDebug(javaClass, "on MediaEvent $cameraId: EncounteredError")
            }

            MediaPlayer.Event.Stopped -> {
                LogHelper.logDebug(javaClass, "on MediaEvent $cameraId: Stopped")
            }

            else -> {
                LogHelper.logDebug(javaClass, "on MediaEvent : UnKnown for ${event?.type}")
            }
        }
    }

    private fun createPlayer(media: String) {
        // The old pair is released only when both exist, before new ones replace the fields.
        if (mediaPlayer != null && libVLC != null) {
            releasePlayer()
        }
        LogHelper.logDebug(javaClass, "Creating vlc player")
        try {
            val options: ArrayList<String> = ArrayList<String>()
            // Sets OpenSL ES audio output, HTTP reconnect, audio time stretching, 1500 ms of
            // network buffering and verbose VLC logging.
            options.add("--aout=opensles")
            options.add("--http-reconnect")
            options.add("--audio-time-stretch")
            options.add("--network-caching=1500")
            options.add("-vvv")

            libVLC = LibVLC(context, options)
            holder = surfaceView?.holder
            holder?.setKeepScreenOn(true)
            mediaPlayer = MediaPlayer(libVLC)
            val vlcVout = mediaPlayer!!.getVLCVout()
            vlcVout?.setVideoView(surfaceView)
            // Registers this view for onSurfacesCreated and onSurfacesDestroyed on the new output.
            vlcVout?.addCallback(this)
            vlcVout?.attachViews()

            val mediaInstance =
                Media(libVLC, Uri.parse(media))
            mediaPlayer?.setMedia(mediaInstance)

            mediaPlayer?.setEventListener(this)
            // Carries the sound state across player rebuilds.
            mediaPlayer?.setVolume(if (isSounding) 1 else 0)

            mediaPlayer?.play()
        } catch (ex: Exception) {
            // A failure after the assignments above can leave a partly built player in the fields.
            SentryHelper.capture(ex)
        }
    }

    /**
     * Returns early when libVLC is already null, so a second call is harmless. Both fields are
     * nulled so that later calls and isPlaying see no player.
     */
    private fun releasePlayer() {
        LogHelper.logDebug(javaClass, "releasing player started")
        if (libVLC == null) {
            return
        }
        mediaPlayer?.stop()
        val vlcVout = mediaPlayer?.getVLCVout()
        // The callback is removed before the views are detached, so this view no longer gets the
        // surface callbacks for this teardown.
        vlcVout?.removeCallback(this)
        vlcVout?.detachViews()
        mediaPlayer?.release()
        mediaPlayer = null
        holder = null
        libVLC?.release()
        libVLC = null

        LogHelper.logDebug(javaClass, "released player")
    }

    /**
     * The output is ready, so the current surface size and aspect can be applied.
     */
    override fun onSurfacesCreated(vlcVout: IVLCVout) {
        LogHelper.logDebug(javaClass, "onSurfacesCreated")
        updateSurfaceSize()
    }

    /**
     * Tears the whole player down. Playback only comes back through a new live result, since
     * createPlayer is the only place that builds it.
     */
    override fun onSurfacesDestroyed(vlcVout: IVLCVout) {
        LogHelper.logDebug(javaClass, "onSurfacesDestroyed")

        releasePlayer()
    }

    /**
     * Reapplies the window size and ratio on every layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LogHelper.logDebug(javaClass, "onLayout changed")
        updateSurfaceSize()
    }

    /**
     * Tells VLC the window size and picks the aspect ratio. Example: a 1080×608 surface with
     * isScaleAspect false gives "1080:608", so the video fills the tile.
     */
    private fun updateSurfaceSize() {
        LogHelper.logDebug(javaClass, "updateSurfaceSize")
        // Lấy kích thước thực tế của SurfaceView
        val surfaceWidth = surfaceView?.width ?: run {
            LogHelper.logDebug(javaClass, "Invalid surface size")
            return
        }
        val surfaceHeight = surfaceView?.height ?: run {
            LogHelper.logDebug(javaClass, "Invalid surface size")
            return
        }
        // The product is zero when either side is zero, which happens before the first layout.
        if (surfaceWidth * surfaceHeight == 0) {
            LogHelper.logDebug(javaClass, "Invalid surface size")
            return // Kích thước không hợp lệ
        }

        LogHelper.logDebug(
            javaClass, "updateSurfaceSize: w= ${surfaceWidth}, h= $surfaceHeight"
        )

        mediaPlayer?.vlcVout?.setWindowSize(surfaceWidth, surfaceHeight)

        if (isScaleAspect) {
            mediaPlayer?.aspectRatio = "16:9"
        } else {
            // Chế độ vừa vặn với khung
            mediaPlayer?.aspectRatio = "${surfaceWidth}:${surfaceHeight}"
        }

        // Scale 0: VLC fits the video to the window
        mediaPlayer?.setScale(0.0f)
    }

    /**
     * Does nothing when no lifecycle owner is found, which is the case before attach. Collection
     * runs only while the owner is at least STARTED and restarts on each start; the job is kept so
     * that detach can cancel it.
     */
    private inline fun <T> Flow<T>.bindTo(crossinline action: (T) -> Unit) {
        val lifecycleOwner = this@VlcVideoView.findViewTreeLifecycleOwner() ?: return

        bindJobs += lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@bindTo.collect { value ->
                    action(value)
                }
            }
        }
    }

    /**
     * This and the following handler methods forward unchanged to baseHandler.
     */
    override fun rotateToLandscape(activity: FragmentActivity) {
        return baseHandler.rotateToLandscape(activity)
    }

    override fun rotateToPortrait(activity: FragmentActivity) {
        return baseHandler.rotateToPortrait(activity)
    }

    override fun setupCameraPermissions(activity: FragmentActivity) {
        return baseHandler.setupCameraPermissions(activity)
    }

    override fun getSessionFromUrl(url: String, cameraType: CameraType?): String {
        return baseHandler.getSessionFromUrl(url, cameraType);
    }

    override fun getSessionFromPlaybackUrl(url: String, cameraType: CameraType?): String {
        return baseHandler.getSessionFromPlaybackUrl(url, cameraType);
    }

    override fun jimiGetSessionFromUrl(url: String): String {
        return baseHandler.jimiGetSessionFromUrl(url);
    }

    override fun streamMaxGetSessionFromUrl(url: String): String {
        return baseHandler.streamMaxGetSessionFromUrl(url);
    }
}
