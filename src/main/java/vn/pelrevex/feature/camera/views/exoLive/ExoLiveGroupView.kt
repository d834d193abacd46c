/*
 * Shows up to nine live camera streams inside one layout, either tiled in a grid of one, two, four
 * or nine cells or as a single enlarged cell for the active camera. Nine ExoVideoView children are
 * created once at construction and reused; setupCameras binds cameras to them by index, picks the
 * grid shape and repositions the children through moveVideoView. Taps, double taps and swipes
 * reported by each child come back through the listener methods, which change the active index,
 * toggle the enlarged mode or page through cameras. Play, sound and snapshot commands act on the
 * active child or the visible window, and play bar listeners are told after most state changes.
 */
package vn.pelrevex.feature.camera.views.exoLive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewExoLiveGroupBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl
import vn.pelrevex.feature.camera.views.exoPlayback.ExoPlaybackViewModel

/**
 * Registers itself as the video listener of every child, so child gestures drive the group state;
 * the BaseCameraHandler side only forwards to cameraHandler.
 */
class ExoLiveGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), ExoVideoView.ExoVideoViewEventListener, BaseCameraHandler {

    /**
     * Notified through updatePlayBar after play, sound, paging and mode changes; only one listener
     * is held, so a later setter call replaces the earlier one.
     */
    private var playBarListener: PlayBarEventListener? = null

    fun setPlayBarListener(listener: PlayBarEventListener) {
        this.playBarListener = listener
    }

    /**
     * Only notified from onClick, and only while mIsFullScreen is true.
     */
    private var playBarFullScreenListener: PlayBarFullScreenEventListener? = null

    fun setPlayBarFullScreenListener(listener: PlayBarFullScreenEventListener) {
        this.playBarFullScreenListener = listener
    }

    private fun updatePlayBar() {
        playBarListener?.onUpdatePlayBar()
    }

    private fun updateFullScreenPlayBar() {
        playBarFullScreenListener?.onUpdateFullScreenPlayBar()
    }

    // Handler
    private val cameraHandler = BaseCameraHandlerImpl()

    /**
     * Resolved on first access; that access throws if the view is not yet in a view tree with a
     * ViewModelStoreOwner, because of the non-null assertion.
     */
    private val viewModel: ExoPlaybackViewModel by lazy {
        val owner = this.findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(owner)[ExoPlaybackViewModel::class.java]
    }

    /**
     * Collects the flow only while the tree's lifecycle owner is at least STARTED, restarting
     * collection each time it starts again; if the view has no lifecycle owner yet, nothing is
     * collected.
     */
    private fun <T> bindTo(flow: Flow<T>, action: (T) -> Unit) {
        val localLifecycleOwner = this.findViewTreeLifecycleOwner() ?: return
        localLifecycleOwner.lifecycleScope.launch {
            localLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { v -> action(v) }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logDebug(javaClass, "onAttachedToWindow => setup ViewModel")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logDebug(javaClass, "onDetachedFromWindow => close Video")
    }

    // Variable Data
    private val maxCameraIndex = 8
    /**
     * Camera list bound by setupCameras; a camera's index is also the index of the child view
     * showing it, and the children run from 0 through maxCameraIndex, nine in all.
     */
    private var cameras: List<Camera> = listOf()
    /**
     * True while only the active view is shown enlarged; toggled by onDoubleClick.
     */
    private var mShowMax = false
    private var mIsSounding = false
    private var mIsFullScreen = false
    private var mIsScaleAspect = false
    /**
     * Grid shape chosen by updateVideoViewGridSize; rowSize * columnSize is the number of visible
     * cells.
     */
    private var columnSize = 2
    private var rowSize = 2
    private var mVideoViews = ArrayList<ExoVideoView>()
    /**
     * mActiveIndex is the focused view that gets sound, snapshots and enlargement; mBeginIndex is
     * the first camera index of the visible grid window.
     */
    private var mActiveIndex = 0
    private var mBeginIndex = 0
    var binding: ViewExoLiveGroupBinding

    /**
     * Expects at most nine cameras, since each one is bound to the child with the same index and
     * the children stop at index maxCameraIndex.
     */
    fun setupCameras(items: List<Camera>) {
        LogHelper.logDebug(ExoLiveGroupView::class.java, "setupCameras: ${items.size}")
        cameras = items

        for (i in items.indices) {
            val camera = items[i]
            mVideoViews[i].setupVideo(camera)
        }
        // Views past the new camera count no longer show a camera, so their playback is stopped.
        for (i in items.size..maxCameraIndex) {
            mVideoViews[i].stopAV()
        }
        // The grid shape is recomputed before moveVideoView so the cell sizes match the new camera
        // count.
        updateVideoViewGridSize()
        moveVideoView()
    }

    fun stopAllAV() {
        LogHelper.logDebug(javaClass, "stopAllAV Videos")
        for (mVideoView in mVideoViews) {
            mVideoView.stopAV()
        }
    }

    private fun getChannelCount(): Int {
        return cameras.size
    }

    /**
     * Works as a play/pause toggle. In grid mode, if every visible camera is playing it stops all
     * cameras from mBeginIndex to the end of the list, otherwise it starts that same range; in
     * enlarged mode it flips only the active view.
     */
    fun playViews() {
        LogHelper.logDebug(javaClass, "playViews for camera size: ${getChannelCount()}")
        if (!mShowMax) {
            if (cameras.isNotEmpty()) {
                var index = mBeginIndex
                if (isViewing()) {
                    while (index < getChannelCount()) {
                        mVideoViews[index].stopAV()
                        index++
                    }
                } else {
                    while (index < getChannelCount()) {
                        mVideoViews[index].startAV()
                        index++
                    }
                    // Sound is applied again after starting because updateSound only acts on a
                    // view that is already playing.
                    updateSound()
                }
            }
        } else {

            if (mVideoViews[mActiveIndex].isPlaying())
                mVideoViews[mActiveIndex].stopAV()
            else
                mVideoViews[mActiveIndex].startAV()
        }

        updatePlayBar()
    }

    /**
     * Saves a PNG of the active view only; exceptions are reported through SentryHelper instead of
     * propagating.
     */
    fun capturePng() {
        try {
            mVideoViews[mActiveIndex].savePngFile()
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Maps camera count to grid shape: zero or one camera gives 1x1, two give two rows of one
     * column, three or four give 2x2, and five or more give 3x3, which fills all nine views.
     */
    private fun updateVideoViewGridSize() {
        val size = cameras.size
        if (size <= 1) {
            rowSize = 1
            columnSize = 1
        } else if (size == 2) {
            rowSize = 2
            columnSize = 1
        } else if (size <= 4) {
            rowSize = 2
            columnSize = 2
        } else { // other:
            rowSize = 3
            columnSize = 3
        }
        LogHelper.logDebug(
            javaClass,
            "updateVideoViewGridSize: size: $size, row: $rowSize, column: $columnSize"
        )
    }

    /**
     * Must run after binding is inflated, since it adds children to binding.groupLayout. Each
     * child gets its own index and an id of 1000 plus that index, so ids run from 1000 to 1008.
     */
    private fun createVideoView() {
        LogHelper.logDebug(javaClass, "createVideoView")
        updateVideoViewGridSize()
        //Create everything:
        for (i in 0..maxCameraIndex) {
            val mVideoView = ExoVideoView(context, i)
            mVideoView.setVideoListener(this)
            mVideoViews.add(i, mVideoView)
        }

        //Set Layout:
        for (i in 0..maxCameraIndex) {
            mVideoViews[i].id = i + 1000
            mVideoViews[i].visibility = View.VISIBLE
            mVideoViews[i].isClickable = false
            mVideoViews[i].isFocusable = false
            mVideoViews[i].drawFocus = true
            mVideoViews[i].isFocusableInTouchMode = false
            mVideoViews[i].isHapticFeedbackEnabled = false
            mVideoViews[i].setScaleAspect(mIsScaleAspect)
            binding.groupLayout.addView(mVideoViews[i])
        }

        //Active Video:
        mActiveIndex = 0
        mBeginIndex = 0
        // The first view starts out focused, matching mActiveIndex = 0.
        mVideoViews[mActiveIndex].setIsFocus(true)
    }

    /**
     * Children are only repositioned when the bounds changed; the work is posted with a 100 ms
     * delay through ResizeVideoView instead of being done inside the layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            postDelayed(ResizeVideoView(), 100)
        }
    }

    /**
     * True if at least one camera in the visible window is playing, or the active view in enlarged
     * mode; the window ends at mBeginIndex + rows * columns or at the camera count, whichever is
     * smaller.
     */
    fun isHasViewing(): Boolean {
        LogHelper.logDebug(javaClass, "isHasViewing")

        if (mShowMax) {
            return mVideoViews[mActiveIndex].isPlaying()
        } else {
            if (cameras.isEmpty()) {
                return false
            }
            var index = mBeginIndex
            val total = cameras.size
            val end = mBeginIndex + rowSize * columnSize
            while (index < end && index < total) {
                if (mVideoViews[index].isPlaying()) {
                    return true
                }
                index += 1
            }
        }
        return false
    }

    /**
     * Unlike isHasViewing, this needs every camera in the window to be playing. Example: begin 0
     * in a 2x2 grid with three cameras checks views 0 to 2, and one stopped view makes it false.
     * If the window holds no cameras the loop never runs and the result is true.
     */
    private fun isViewing(): Boolean {
        if (mShowMax) {
            return mVideoViews[mActiveIndex].isPlaying()
        } else {
            if (cameras.isEmpty()) {
                return false
            }
            var index = mBeginIndex
            val total = cameras.size
            val end = mBeginIndex + rowSize * columnSize
            var isAllPlaying = true

            while (index < end && index < total) {
                if (!mVideoViews[index].isPlaying()) {
                    isAllPlaying = false
                }
                index++
            }
            return isAllPlaying
        }
    }

    /**
     * One pixel is taken from each side of the group size so cells keep a 1 px border. Until the
     * group has been measured the size is zero and the method returns early, leaving the run
     * posted from onLayout to position the children.
     */
    private fun moveVideoView() {
        val allwidth = width
        val allheight = height
        val w = if (allwidth > 0) allwidth - 2 else allwidth
        val h = if (allheight > 0) allheight - 2 else allheight
        if (w == 0 || h == 0) return
        LogHelper.logDebug(javaClass, "moveVideoView w=$w, h=$h")

        // In enlarged mode every other view is shrunk to 0x0 rather than hidden, and the active
        // view fills the whole area with a 1 px margin and is drawn on top.
        if (mShowMax) {
            for (k in 0..maxCameraIndex) {
                if (k != mActiveIndex) {
                    val videoParams = RelativeLayout.LayoutParams(0, 0)
                    mVideoViews[k].layoutParams = videoParams
                    mVideoViews[k].setZOrderOnTop(false)
                    mVideoViews[k].invalidate()
                    mVideoViews[k].requestLayout()
                }
            }
            val videoParams = RelativeLayout.LayoutParams(w, h)
            videoParams.leftMargin = 1
            videoParams.topMargin = 1
            mVideoViews[mActiveIndex].visibility = VISIBLE
            mVideoViews[mActiveIndex].layoutParams = videoParams
            mVideoViews[mActiveIndex].setZOrderOnTop(true)
            mVideoViews[mActiveIndex].invalidate()
            mVideoViews[mActiveIndex].requestLayout()
            mVideoViews[mActiveIndex].dispatchWindowFocusChanged(false)
            return
        } else {//Класическое разделение на окна
            // Cells are sized by integer division, and each cell is shifted one extra pixel per
            // row and per column to leave a 1 px gap. Example: a 602x402 group gives w=600, h=400;
            // in a 2x2 grid each cell is 300x200, and the cell at row 1, column 1 sits at left
            // 301, top 201.
            val iw = w / columnSize
            val ih = h / rowSize
            val beginIdx = mBeginIndex
            val total = rowSize * columnSize
            var endIdx = total
            for (i in 0 until rowSize) {
                for (j in 0 until columnSize) {
                    // Indices wrap modulo nine, so a window that runs past index 8 reuses
                    // low-numbered views.
                    val idx = (mBeginIndex + i * columnSize + j) % (maxCameraIndex + 1)
                    val videoParams = RelativeLayout.LayoutParams(iw, ih)
                    videoParams.topMargin = i * ih + i
                    videoParams.leftMargin = j * iw + j
                    mVideoViews[idx].visibility = View.VISIBLE
                    mVideoViews[idx].layoutParams = videoParams
                    mVideoViews[idx].isLongClickable = true
                    mVideoViews[idx].invalidate()
                    mVideoViews[idx].setZOrderOnTop(false)
                    mVideoViews[idx].dispatchWindowFocusChanged(false)
                }
            }

            // Hides the views outside the window. Example: begin 4 in a 2x2 grid gives endIdx 8,
            // so views 0 to 3 and view 8 are set GONE; when the window runs past index 8, only the
            // views from endIdx modulo nine up to beginIdx minus one are hidden.
            endIdx += mBeginIndex
            val numVideo = maxCameraIndex + 1
            if (endIdx >= numVideo) {
                var k = endIdx % numVideo
                while (k < beginIdx) {
                    LogHelper.logDebug(javaClass, "1. hide for channel $k")
                    mVideoViews[k].visibility = GONE
                    mVideoViews[k].isLongClickable = false
                    k++
                }
            } else {
                var k = 0
                while (k < beginIdx) {
                    LogHelper.logDebug(javaClass, "2. hide for channel $k")
                    mVideoViews[k].visibility = GONE
                    mVideoViews[k].isLongClickable = false
                    k++
                }
                k = endIdx
                while (k < numVideo) {
                    LogHelper.logDebug(javaClass, "3. hide for channel $k")
                    mVideoViews[k].visibility = GONE
                    mVideoViews[k].isLongClickable = false
                    k++
                }
            }
        }
    }

    /**
     * In enlarged mode this steps the active camera forward, wrapping to 0 after the last. In grid
     * mode it pages only when there are more cameras than cells, which with the shapes from
     * updateVideoViewGridSize needs more than nine cameras; the first camera of the next page, or
     * camera 0 past the end, becomes active and updateBeginIndex moves the window to it.
     */
    private fun moveNextView() {
        LogHelper.logDebug(javaClass, "moveNextView")
        val camSize = cameras.size
        if (mShowMax) {
            val newIdx = mActiveIndex + 1
            switchActiveView(if (newIdx < camSize) newIdx else 0)
            updateBeginIndex()
            moveVideoView()
            updatePlayBar()
        } else {
            val total = rowSize * columnSize
            if (camSize > total) {
                val newIdx = mBeginIndex + total
                switchActiveView(if (newIdx < camSize) newIdx else 0)
                updateBeginIndex()
                moveVideoView()
                updatePlayBar()
            }
        }
    }

    /**
     * Mirrors moveNextView going backwards. Paging back from the first page jumps to the start of
     * the last page, or to the last camera when the count divides evenly. Example: ten cameras in
     * a 3x3 grid give 10 / 9 * 9 = 9, while eighteen give 18 - 1 = 17, which updateBeginIndex maps
     * to the window starting at 9.
     */
    private fun movePrevView() {
        LogHelper.logDebug(javaClass, "movePrevView")
        val camSize = cameras.size
        if (mShowMax) {
            val newIdx = mActiveIndex - 1
            // maxOf keeps the index at 0 when there are no cameras.
            switchActiveView(if (newIdx < 0) maxOf(camSize - 1, 0) else newIdx)
            updateBeginIndex()
            moveVideoView()
            updatePlayBar()
        } else {
            val total = rowSize * columnSize
            if (camSize > total) {
                var newIdx = mBeginIndex - total
                if (newIdx < 0) {
                    newIdx = camSize / total * total
                    if (camSize % total == 0) newIdx--
                }
                switchActiveView(newIdx)
                updateBeginIndex()
                moveVideoView()
                updatePlayBar()
            }
        }
    }

    /**
     * Leaves the window alone if the active view is already inside it. Otherwise it scans windows
     * of rows * columns from 0 until one holds the active index, so the new begin is the active
     * index rounded down to a multiple of the cell count. Example: active 5 with four cells gives
     * begin 4. The scan ends because the active index is never negative and the cell count is at
     * least 1.
     */
    private fun updateBeginIndex() {
        val total = rowSize * columnSize

        if (mActiveIndex < mBeginIndex || mActiveIndex >= mBeginIndex + total) {

            var beginIdx = 0
            while (true) {
                val endIdx = beginIdx + total
                if (mActiveIndex in beginIdx..<endIdx) {
                    mBeginIndex = beginIdx
                    LogHelper.logDebug(javaClass, "updateBeginIndex to newIdx: $beginIdx")
                    break
                }
                beginIdx = endIdx
            }
        }
    }

    /**
     * Moves the focus flag from the old view to the new one and redraws both, then calls
     * updateSound so audio follows the active camera; choosing the index that is already active
     * does nothing.
     */
    private fun switchActiveView(newIndex: Int) {
        LogHelper.logDebug(javaClass, "switchActiveView for index: $newIndex")
        if (mActiveIndex != newIndex) {
            mVideoViews[mActiveIndex].setIsFocus(false)
            mVideoViews[mActiveIndex].invalidate()
            mActiveIndex = newIndex
            mVideoViews[mActiveIndex].setIsFocus(true)
            mVideoViews[mActiveIndex].invalidate()
            updateSound()
        }
    }

    val isSounding: Boolean get() = mIsSounding

    /**
     * Turning sound off silences every camera view; turning it on silences all but the active view
     * and plays the active one. Only the first cameras.size views are touched.
     */
    fun toggleSound() {
        LogHelper.logDebug(javaClass, "toggleSound for index: $mActiveIndex, isSound: $mIsSounding")
        val size = cameras.size
        if (mIsSounding) {
            for (i in 0 until size) {
                mVideoViews[i].stopSound()
            }
            mIsSounding = false
            updatePlayBar()
        } else {
            for (i in 0 until size) {
                if (i != mActiveIndex) {
                    mVideoViews[i].stopSound()
                }
            }
            mVideoViews[mActiveIndex].playSound()
            mIsSounding = true
            updatePlayBar()
        }
    }

    val isScaleAspect get() = mIsScaleAspect

    /**
     * Only views bound to a camera get the new setting; unused views keep the value they already
     * had.
     */
    fun toggleScaleAspect() {
        mIsScaleAspect = !mIsScaleAspect
        LogHelper.logDebug(javaClass, "toggleScaleAspect: isScale: $mIsScaleAspect")
        val size = cameras.size
        for (i in 0 until size) {
            mVideoViews[i].setScaleAspect(mIsScaleAspect)
        }
    }

    /**
     * Acts only when sound is on and the active view is playing but not yet sounding; then every
     * other camera view is silenced before the active one plays.
     */
    private fun updateSound() {
        LogHelper.logDebug(javaClass, "updateSound for index: $mActiveIndex")
        LogHelper.logDebug(javaClass, "updateSound: $mIsSounding")
        val size = cameras.size
        if (mIsSounding && mVideoViews[mActiveIndex].isPlaying()) {
            if (!mVideoViews[mActiveIndex].isSounding()) {
                for (i in 0 until size) {
                    if (i != mActiveIndex) {
                        mVideoViews[i].stopSound()
                    }
                }
                mVideoViews[mActiveIndex].playSound()
            }
        }
    }

    /**
     * Runs after the property initializers declared above it, so mVideoViews and the other fields
     * exist before createVideoView fills them; the layout is inflated with this view as its
     * parent.
     */
    init {
        binding = ViewExoLiveGroupBinding.inflate(LayoutInflater.from(context), this)
        createVideoView()
    }

    override fun onClick(view: ExoVideoView, index: Int) {
        LogHelper.logDebug(javaClass, "onClick on index: $index")
        switchActiveView(index)
        if (mIsFullScreen) {
            updateFullScreenPlayBar()
        }
    }

    /**
     * A double tap switches between grid and enlarged mode on the tapped view and repositions the
     * children right away.
     */
    override fun onDoubleClick(view: ExoVideoView, index: Int) {
        LogHelper.logDebug(javaClass, "onDoubleClick on index: $index")
        mShowMax = !mShowMax
        switchActiveView(index)
        moveVideoView()
        updatePlayBar()
        this.postInvalidate()
    }

    /**
     * A left swipe goes to the next camera or page, and a right swipe to the previous one.
     */
    override fun onMoveLeft(view: ExoVideoView, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveLeft on index: $index")
        moveNextView()
    }

    override fun onMoveRight(view: ExoVideoView, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveRight on index: $index")
        movePrevView()
    }

    override fun onBeginPlay(view: ExoVideoView, index: Int) {
        LogHelper.logDebug(javaClass, "onBeginPlay on index: $index")
        updatePlayBar()
    }

    /**
     * Shows a centered success or failure toast for a snapshot result.
     */
    override fun onSaveImage(view: ExoVideoView, index: Int, isSuccess: Boolean) {
        ToastHelper.showToastMessageCenter(
            context,
            if (isSuccess) R.string.common_success
            else R.string.common_failed
        )
    }

    /**
     * The BaseCameraHandler methods from here on delegate to cameraHandler with no extra logic.
     */
    override fun getSessionFromPlaybackUrl(
        url: String,
        cameraType: CameraType?
    ): String {
        return cameraHandler.getSessionFromPlaybackUrl(url, cameraType)
    }

    override fun getSessionFromUrl(url: String, cameraType: CameraType?): String {
        return cameraHandler.getSessionFromUrl(url, cameraType)
    }

    override fun jimiGetSessionFromUrl(url: String): String {
        return cameraHandler.jimiGetSessionFromUrl(url)
    }

    override fun rotateToLandscape(activity: FragmentActivity) {
        cameraHandler.rotateToLandscape(activity)
    }

    override fun rotateToPortrait(activity: FragmentActivity) {
        cameraHandler.rotateToPortrait(activity)
    }

    override fun setupCameraPermissions(activity: FragmentActivity) {
        cameraHandler.setupCameraPermissions(activity)
    }

    override fun streamMaxGetSessionFromUrl(url: String): String {
        return cameraHandler.streamMaxGetSessionFromUrl(url)
    }

    /**
     * Posted from onLayout so that moveVideoView runs with the new width and height.
     */
    inner class ResizeVideoView : Runnable {
        override fun run() {
            moveVideoView()
        }
    }

    /**
     * The callback carries no data; state is exposed through properties such as isSounding and
     * isScaleAspect.
     */
    interface PlayBarEventListener {
        fun onUpdatePlayBar()
    }

    interface PlayBarFullScreenEventListener {
        fun onUpdateFullScreenPlayBar()
    }
}
