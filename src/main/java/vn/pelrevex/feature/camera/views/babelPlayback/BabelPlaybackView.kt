/*
 * A ConstraintLayout that plays a camera's recorded file through BabelPlayback, with a controller
 * bar that hides itself after a delay. The view creates the player when attached. The host then
 * calls setupVideo, which points NetClient at the camera's directory server and starts the
 * recording. Callbacks from the player (onBeginPlay, onUpdatePlay) update the loading indicator
 * and progress. Callbacks from the controller toggle playback and sound and seek. Because
 * mPlayback is only created in onAttachedToWindow, setupVideo must run after attachment or
 * startVod does nothing. Detaching cancels the flow collectors and stops playback.
 */
package vn.pelrevex.feature.camera.views.babelPlayback

import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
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
import com.babelstar.gviewer.NetClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.babelstar.common.play.VideoView
import net.babelstar.common.util.DateUtil
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewBabelPlaybackBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl
import vn.pelrevex.feature.camera.model.RecordFileCommon
import vn.pelrevex.feature.camera.views.MediaPlaybackControllerView

/**
 * Acts as the player's listener and the controller's listener at once. BaseCameraHandler calls are
 * delegated to a BaseCameraHandlerImpl created with the view.
 */
class BabelPlaybackView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BabelPlayback.PlaybackExtListener,
    BaseCameraHandler by BaseCameraHandlerImpl(),
    MediaPlaybackControllerView.EventListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    interface EventListener {
        fun onFullScreenClicked()
    }

    /**
     * Throws if the view tree has no ViewModelStoreOwner. It is first read in setupViewModels
     * during onAttachedToWindow, when the tree owners can be found.
     */
    private val viewModel: BabelPlaybackViewModel by lazy {
        val viewModelStoreOwner = this.findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(viewModelStoreOwner)[BabelPlaybackViewModel::class.java]
    }
    /**
     * Runs on the main looper, so the hide runnable touches views on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    var binding: ViewBabelPlaybackBinding
    /**
     * A single shared instance, so removeCallbacks in hidePlayCtrl can cancel a pending hide
     * before a new one is posted.
     */
    private val mHidePlayCtrlRunnable = HidePlayCtrlRunnable()

    private var selectedCamera: Camera? = null
    private var selectedRecord: RecordFileCommon? = null
    private var eventListener: EventListener? = null

    private var mPlayback: BabelPlayback? = null
    /**
     * Only read in setupVideo, where it gives the progress the controller starts from.
     */
    private var currentPosition = 0
    private  var currentProgress: Int = 0
    /**
     * True while the user drags the seek bar. onUpdatePlay skips progress updates meanwhile, so
     * the bar does not jump under the finger.
     */
    private  var mIsSeeking: Boolean = false
    private var mWakelock: PowerManager.WakeLock? = null
    /**
     * Collectors launched by bindTo, kept so that onDetachedFromWindow can cancel them.
     */
    private val bindJobs = mutableListOf<Job>()

    inner class HidePlayCtrlRunnable : Runnable {
        override fun run() {
            LogHelper.logDebug("run HidePlayCtrlRunnable")
            hidePlayLayout()
        }
    }


    init {
        val inflater = LayoutInflater.from(context)
        // Inflates the layout with this view as its parent, so the video view, controller and
        // loading indicator are children of this layout.
        binding = ViewBabelPlaybackBinding.inflate(inflater, this)
        val mSurfaceView = GLSurfaceView(context)
        mSurfaceView.setEGLContextClientVersion(2)
        mSurfaceView.preserveEGLContextOnPause = true
    }
    fun setEventListener(listener: EventListener) {
        eventListener = listener
    }

    private fun <T> bindTo(flow: Flow<T>, action: (T) -> Unit) {
        // Without a lifecycle owner the flow is never collected. Collection stops below STARTED
        // and restarts on each return to STARTED. Each call launches a collector in the owner's
        // scope; onDetachedFromWindow cancels it.
        val owner = this.findViewTreeLifecycleOwner() ?: return
        bindJobs += owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        LogHelper.logDebug(javaClass, "onAttachedToWindow => setup ViewModel")

        // UI setup
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorDark))

        // setupPlayer runs first so that mPlayback exists before controller or click events can
        // reach it. setupViewModels needs the view to be attached so the lifecycle and ViewModel
        // owners can be found.
        setupPlayer()
        setupViewEvents()
        setupViewModels()
        binding.playerController.setListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logDebug(javaClass, "onDetachedFromWindow => stop Vod")
        // Cancels the collectors before stopping playback, so no loading state arrives after the
        // view has left the window.
        bindJobs.forEach { it.cancel() }
        bindJobs.clear()
        stopVod();
    }

    private fun setupPlayer() {
        LogHelper.logDebug(javaClass, "setupPlayer")
        // A new player is created on every attach, and the controller starts hidden.
        mPlayback = BabelPlayback(getContext())
        mPlayback?.setVideoView(binding.videoView)
        mPlayback?.setPlayerListener(this)
        binding.videoView.postInvalidate()
        hidePlayLayout()
    }

    private fun setupViewEvents() {
        binding.videoView.setOnClickListener { showPlayCtrl() };
    }

    private fun setupViewModels() {
        LogHelper.logDebug(javaClass, "setupViewModels")
        bindTo(viewModel.showLoading, ::showLoading)
    }

    /**
     * Stores the selection, sets up NetClient and starts playback. Calling it again stops the
     * current file first, because startVod calls stopVod.
     */
    fun setupVideo(
        camera: Camera,
        record: RecordFileCommon
    ) {
        LogHelper.logDebug(javaClass, "setupVideo")
        selectedCamera = camera;
        selectedRecord = record;

        NetClient.Initialize(AppHelper.appStorageFilePath)
        val host: String = selectedCamera?.extensions?.host ?: ""
        // Falls back to 6605 when the camera has no extensions or no port.
        val port: Int = selectedCamera?.extensions?.port ?: 6605
        val devId: String = selectedCamera?.extensions?.devId ?: ""
        if (host.length > 0 && devId.length > 0) {
            val s = host.trim().replace(" ", "").replace("http://", "")
                .replace("https://", "")
            NetClient.SetDirSvr(s, s, port, 0)
        }
        // A missing begin or end counts as 0. For example, a record with begin 3600 and end 3900
        // gives a duration of 300.
        val duration = ((record.endSecond ?: 0) - (record.beginSecond ?: 0));
        binding.playerController.updateProgress(currentPosition, duration.toLong())
        hidePlayLayout()
        startVod()
        // Schedules the controller to hide after 6 s, but only once the player reports that it is
        // viewing.
        hidePlayCtrl(6000)
    }

    fun updateUIFullscreen(isFullScreen: Boolean) {
        binding.playerController.updateUIFullscreen(isFullScreen);
    }

    private fun showLoading(loading: Boolean) {
        LogHelper.logDebug(
            javaClass,
            "showLoading: $loading"
        )
        binding.loadingIndicator.visibility = if (loading) VISIBLE else GONE;
    }

    override fun onSoundButtonClick() {
        onSound();
    }

    override fun onPlayButtonClick() {
        onPlayVod();
    }

    override fun onPauseButtonClick() {
        onPlayVod();
    }

    override fun onForwardButtonClick() {
    }

    override fun onRewindButtonClick() {
    }

    override fun onFullButtonClick() {
        LogHelper.logDebug(
            javaClass,
            "onFullButtonClick"
        )
        eventListener?.onFullScreenClicked()
    }

    override fun onSeekBarStartTouch() {
        LogHelper.logDebug("onSeekBarStartTouch ")
        mIsSeeking = true
    }

    /**
     * The drag flag is cleared before the seek, so the next onUpdatePlay resumes moving the bar
     * from the new position.
     */
    override fun onSeekBarStopTouch(progress: Int) {
        LogHelper.logDebug(javaClass, "onSeekBarStopTouch: $progress")
        mIsSeeking = false;
        LogHelper.logDebug("onStopTrackingTouch : " + progress + " ")
        mPlayback?.setPlayTime(progress)
    }

    /**
     * Does nothing unless playback is viewing, so the controller stays visible while stopped.
     * Removing the pending runnable first keeps at most one hide queued.
     */
    private fun hidePlayCtrl(milliSeconds: Int) {
        if (mPlayback != null && mPlayback!!.isViewing()) {
            mHandler.removeCallbacks(mHidePlayCtrlRunnable)
            mHandler.postDelayed(mHidePlayCtrlRunnable, milliSeconds.toLong())
        }
    }

    /**
     * A tap toggles the bar. A visible bar hides after 10 ms; a hidden one is shown and hides
     * again after 6 s.
     */
    private fun showPlayCtrl() {
        val showing: Boolean = (binding.playerController.visibility == VISIBLE)
        if (showing) {
            hidePlayCtrl(10)
        } else {
            showPlayLayout()
            hidePlayCtrl(6 * 1000)
        }
    }

    private fun hidePlayLayout() {
        binding.playerController.visibility = GONE
    }

    private fun showPlayLayout() {
        binding.playerController.visibility = VISIBLE
    }

    /**
     * Both the play and the pause button land here and toggle on isViewing. With no player, the
     * else branch runs, and stopVod only refreshes the controller.
     */
    private fun onPlayVod() {
        if (mPlayback != null && mPlayback!!.isViewing() == false) {
            if (selectedRecord != null) startVod()
            hidePlayCtrl(6000)
        } else {
            stopVod()
            mHandler.removeCallbacks(mHidePlayCtrlRunnable)
        }
    }

    /**
     * Always stops the current stream first. If the record has no originalFileInfo, nothing starts
     * and the controller keeps the stopped state set by stopVod. Exceptions go to Sentry rather
     * than crashing the view.
     */
    private fun startVod() {
        stopVod()
        try {
            val originalFileInfo = selectedRecord?.originalFileInfo
            val originalFileLen = selectedRecord?.originalFileLen ?: 0
            val channelId = selectedRecord?.channelId ?: 0
            val devId: String = selectedCamera?.extensions?.devId ?: ""
            mPlayback?.setPlayerDevIdno(devId)
            if (originalFileInfo != null) {
                mPlayback?.startVod(originalFileInfo, originalFileLen, channelId)
                updatePlayCtrl()
                hidePlayCtrl(6 * 1000)
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Ignored while not viewing. The hide call at the end then does nothing, because hidePlayCtrl
     * also requires viewing.
     */
    private fun onSound() {
        LogHelper.logDebug("onSound")
        if (mPlayback != null) {
            if (!mPlayback!!.isViewing()) {
                return
            }

            if (mPlayback!!.isSounding == false) {
                mPlayback?.playSound()
                binding.playerController.updateUISound(true)
            } else {
                binding.playerController.updateUISound(false)
                mPlayback?.stopSound()
            }
        }
        hidePlayCtrl(6 * 1000)
    }

    /**
     * Also clears the loading indicator and resets the controller, because startVod relies on it
     * to leave a clean state.
     */
    private fun stopVod() {
        try {
            mPlayback?.StopVod()
            showLoading(false)
            updatePlayCtrl()
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * The sound icon is only refreshed while viewing. When stopped, it keeps its last state.
     */
    private fun updatePlayCtrl() {
        val viewing: Boolean = (mPlayback != null && mPlayback!!.isViewing())
        binding.playerController.updateUIPlayingState(viewing)
        if (viewing) {
            val sounding: Boolean = (mPlayback != null && mPlayback!!.isSounding)
            binding.playerController.updateUISound(sounding)
        }
    }

    override fun onBeginPlay() {
        LogHelper.logDebug(
            javaClass,
            "onBeginPlay"
        )
        showLoading(false);
    }

    /**
     * playTime is an offset from the start of the record. With beginSecond 3600 and playTime 90,
     * the wall time 3690 is formatted by DateUtil and only logged.
     */
    override fun onUpdatePlay(download: Int, playTime: Int) {
        LogHelper.logDebug(
            javaClass,
            "onUpdatePlay"
        )
        if (!mIsSeeking) {
            currentProgress = playTime;
            binding.playerController.updateProgress(currentProgress);
            if (selectedRecord != null) {
                var mChannelId: Int = selectedRecord?.channelId ?: 0
                var mBeginTime: Int = selectedRecord?.beginSecond ?: 0
                val vodTime: String = DateUtil.secondSwitchHourString(mBeginTime + playTime)
                LogHelper.logDebug(
                    javaClass,
                    "onUpdatePlay: $vodTime"
                )
            }
        }
    }

    override fun onEndPlay() {
        LogHelper.logDebug(
            javaClass,
            "onEndPlay"
        )
    }

    /**
     * A click reported by the VideoView toggles the controller the same way a tap on the view
     * does.
     */
    override fun onClick(videoView: VideoView?, nPosition: Int) {
        LogHelper.logDebug(javaClass, "onClick")
        showPlayCtrl()
    }

    /**
     * A double click is only logged.
     */
    override fun onDbClick(videoView: VideoView?, nPosition: Int) {
        LogHelper.logDebug(javaClass, "onDbClick")
    }
}
