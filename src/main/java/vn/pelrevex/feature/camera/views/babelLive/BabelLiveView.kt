/*
 * Shows one live camera stream in a ConstraintLayout tile by driving a RealPlay player bound to
 * the inflated layout's video view. setupVideo stores the camera and passes its channel name and
 * terminal id to the player. A new player is built on every attach and stopped on detach, so a
 * camera given before attach is applied again once the view attaches. Click, double-click and
 * left/right move callbacks from the VideoView listener and the inner player listener are
 * forwarded to an EventListener together with the tile index. Focus changes the card border color,
 * and savePngFile stores a snapshot and reports the result.
 */
package vn.pelrevex.feature.camera.views.babelLive

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.io.File
import java.util.Timer
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import net.babelstar.common.play.RealPlay
import net.babelstar.common.play.VideoView
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewBabelLiveBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.views.babelPlayback.BabelPlaybackViewModel

class BabelLiveView(
    context: Context,
    index: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VideoView.VViewListener,
    BaseCameraHandler by BaseCameraHandlerImpl() {

    /**
     * The shorter constructors give the tile index 0, so views built this way report index 0 in
     * every callback unless built with the full constructor.
     */
    constructor(context: Context) : this(context, 0, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, 0, attrs, 0)

    /**
     * Each callback receives this view and its index, so one listener can serve several tiles in a
     * grid.
     */
    interface EventListener {
        fun onBeginPlay(view: BabelLiveView, index: Int)
        fun onClick(view: BabelLiveView, index: Int)
        fun onDoubleClick(view: BabelLiveView, index: Int)
        fun onMoveLeft(view: BabelLiveView, index: Int)
        fun onMoveRight(view: BabelLiveView, index: Int)
        fun onSaveImage(view: BabelLiveView, index: Int, isSuccess: Boolean)
    }

    private val viewModel: BabelPlaybackViewModel by lazy {
        val storeOwner = this.findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(storeOwner)[BabelPlaybackViewModel::class.java]
    }

    /**
     * Holds the camera from the last setupVideo call, so onAttachedToWindow can reapply it to the
     * new player and savePngFile can name the file by its channel.
     */
    private var camera: Camera? = null
    /**
     * Reused across setupVideo calls, and each call overwrites every field it sets.
     */
    private var form: CameraLiveFormData = CameraLiveFormData()

    private var mViewListener: EventListener? = null
    /**
     * One listener instance is handed to each player that setupPlayer builds, and resumeRealPlay
     * hands it back after a pause.
     */
    private var mPlayListener: BabelRealPlayListener = BabelRealPlayListener()
    private var mIndex = 0
    private var mIsFocus = false
    private var mIsSounding = false
    private var mDrawFocus = false
    private var mMoveTimer: Timer? = null
    /**
     * Null until the first attach, and every use goes through ?., so calls made before attach do
     * nothing.
     */
    private var player: RealPlay? = null

    /**
     * Passing this as the parent attaches the inflated layout directly under this view.
     */
    var binding = ViewBabelLiveBinding.inflate(LayoutInflater.from(context), this)


    init {
        mIndex = index
    }

    fun setEventListener(listener: EventListener) {
        mViewListener = listener
    }

    private fun <T> Flow<T>.bindTo(action: (T) -> Unit) {
        this@BabelLiveView.findViewTreeLifecycleOwner()?.apply {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindTo.collect { action(it) }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logDebug(javaClass, "onAttachedToWindow => setup ViewModel")
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorDark))

        // Each attach builds a new RealPlay, so player stays null until the first attach.
        // The camera last given to setupVideo is applied again to the new player.
        setupPlayer()
        camera?.let { setupVideo(it) }
    }

    /**
     * Only stops the stream; the old player stays in the field until the next attach replaces it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logDebug(javaClass, "onDetachedFromWindow => stop Vod")
        stopAV()
    }

    private fun setupPlayer() {
        this.player = RealPlay(context)
        this.player?.setPlayerListener(mPlayListener)
        this.player?.setVideoView(binding.videoView)
    }

    /**
     * The ids are built with string templates, so a missing extension value becomes the text
     * "null", for example terminalId "null" when devId is absent. The port falls back to 443 when
     * the extensions or the port are missing.
     */
    fun setupVideo(camera: Camera) {
        LogHelper.logDebug(javaClass, "setupVideo idx: $mIndex, for camera: $camera")
        this.camera = camera

        form.session = ""
        form.serverId = "${camera.cameraServer}"
        form.terminalId = "${camera.extensions?.devId}"
        form.channelId = "${camera.extensions?.channel}"
        form.cameraType = camera.getCameraType()
        form.streamType = 1
        form.serverPort = camera.extensions?.port ?: 443

        LogHelper.logDebug(javaClass, "setupVideo form: $form")

        // The numeric channel falls back to 0, while the name uses the text form, so channel 2
        // gives 2 and "CH-2", and a missing channel gives 0 and "CH-null".
        val channel = camera.extensions?.channel ?: 0
        val channelName = String.format("CH-%s", form.channelId)

        // The same channel name goes in both the first and the last argument. If no player exists
        // yet, nothing is sent, and the attach path sends it later.
        player?.setViewInfo(
            channelName,
            form.terminalId,
            channel,
            channelName
        )
    }

    fun stopAV() {
        LogHelper.logDebug(javaClass, "stopAV for player: $player")
        player?.StopAV()
    }

    /**
     * This has an effect only after attach has created a player, and after setupVideo has set its
     * view info.
     */
    fun startAV() {
        LogHelper.logDebug(javaClass, "startAV for player: $player")
        player?.StartAV(false, false)
    }

    /**
     * Turns off view updates first, then unhooks the listener and the video view without stopping
     * the stream. Any exception is sent to Sentry and not rethrown.
     */
    fun pauseRealPlay() {
        try {
            player?.setUpdateViewStatus(false)
            player?.setPlayerListener(null)
            player?.setVideoView(null)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Reverses pauseRealPlay, reconnecting the listener and the view before view updates are
     * turned back on.
     */
    fun resumeRealPlay() {
        try {
            player?.setPlayerListener(mPlayListener)
            player?.setVideoView(binding.videoView)
            player?.setUpdateViewStatus(true)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Reports false when no player exists yet.
     */
    fun isPlaying(): Boolean {
        return player?.isViewing() ?: false
    }

    fun isSounding(): Boolean {
        return player?.isSounding() ?: false
    }

    fun stopSound() {
        player?.stopSound()
    }

    fun playSound() {
        player?.playSound()
    }

    /**
     * Builds a path such as <external storage>/DCIM/<app name>/CH-3-12345.jpg from the camera
     * channel and the current millis. The listener is called even on failure, with false when the
     * folder can't be made, the player is missing, the save fails or an exception is thrown.
     */
    fun savePngFile() {
        var bRet = false
        try {
            val appName = context.resources.getString(vn.pelrevex.feature.share.R.string.app_name)
            val path = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + appName + "/"

            val timestamp = System.currentTimeMillis().toString()
            val channel = camera?.extensions?.channel
            val filename = "CH-" + channel + "-" + timestamp + ".jpg"

            val dir = File(path)
            LogHelper.logDebug("path: $path, filename: $filename")

            // mkdir creates only the final folder, so this branch is skipped when the DCIM parent
            // doesn't exist.
            if (dir.exists() || dir.mkdir()) {
                val savePath = "$dir/$filename"
                bRet = player?.savePngFile(savePath) ?: false

                if (bRet) {
                    // The media scan is requested only after the player reports a successful save.
                    addPicToGallery(context, savePath)
                }
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }

        mViewListener?.onSaveImage(this, mIndex, bRet)
    }

    /**
     * Asks the media scanner to index the saved file so it appears in the gallery. A null context
     * sends nothing.
     */
    private fun addPicToGallery(context: Context?, photoPath: String) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(File(photoPath))
        intent.data = contentUri
        context?.sendBroadcast(intent)
    }

    fun setDrawFocus(drawFocus: Boolean) {
        mDrawFocus = drawFocus
    }

    fun getIndex(): Int {
        return mIndex
    }

    /**
     * The border is refreshed right away, so callers need no separate redraw.
     */
    fun setIsFocus(bIsFocus: Boolean) {
        mIsFocus = bIsFocus
        updateBorderUI()
    }

    fun getIsFocus(): Boolean {
        return mIsFocus
    }

    /**
     * A focused tile gets a red border, and an unfocused one gets the same dark color used for the
     * background.
     */
    private fun updateBorderUI() {
        val nColor = if (mIsFocus) {
            ContextCompat.getColor(context, R.color.common_red)
        } else {
            ContextCompat.getColor(context, R.color.colorDark)
        }
        binding.cardView.setStrokeColor(nColor)
    }

    override fun onDrawVideo(canvas: Canvas?, nWidth: Int, nHeight: Int, paint: Paint?) {
        LogHelper.logDebug(javaClass, "onDrawVideo")
    }

    /**
     * These VideoView callbacks forward the index the video view passes in, while the inner player
     * listener forwards mIndex.
     */
    override fun onClick(videoView: VideoView?, index: Int) {
        LogHelper.logDebug(javaClass, "onClick")
        mViewListener?.onClick(this, index)
    }

    override fun onDbClick(videoView: VideoView?, index: Int) {
        LogHelper.logDebug(javaClass, "onDbClick")
        mViewListener?.onDoubleClick(this, index)
    }

    override fun onMoveLeft(videoView: VideoView?, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveLeft")
        mViewListener?.onMoveLeft(this, index)
    }

    override fun onMoveRight(videoView: VideoView?, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveRight")
        mViewListener?.onMoveRight(this, index)
    }

    /**
     * Up, down and stop moves are only logged and never reach the EventListener.
     */
    override fun onMoveUp(videoView: VideoView?, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveUp")
    }

    override fun onMoveDown(videoView: VideoView?, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveDown")
    }

    override fun onMoveStop(videoView: VideoView?, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveStop")
    }

    /**
     * An inner class, so it can read mIndex and mViewListener from the view. It ignores the index
     * argument and always reports this tile's own index.
     */
    inner class BabelRealPlayListener : RealPlay.PlayListener {
        override fun onBeginPlay() {
            LogHelper.logDebug(javaClass, "onBeginPlay for idx: $mIndex")
        }

        override fun onClick(videoView: VideoView?, index: Int) {
            mViewListener?.onClick(this@BabelLiveView, mIndex)
        }

        override fun onDbClick(videoView: VideoView?, index: Int) {
            mViewListener?.onDoubleClick(this@BabelLiveView, mIndex)
        }

        override fun onMoveLeft(videoView: VideoView?, index: Int) {
            mViewListener?.onMoveLeft(this@BabelLiveView, mIndex)
        }

        override fun onMoveRight(videoView: VideoView?, index: Int) {
            mViewListener?.onMoveRight(this@BabelLiveView, mIndex)
        }

        /**
         * PTZ control events are ignored.
         */
        override fun onPtzCtrl(videoView: VideoView?, index: Int) {}
    }
}
