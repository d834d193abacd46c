/*
 * Lays out up to nine live camera views either as a grid or as one enlarged view, and controls
 * their playback, sound and paging. The nine BabelLiveView children are created once in init.
 * setupCameras then pairs each camera with the view of the same index, picks a grid size from the
 * camera count and positions the views through moveVideoView. Several methods share state: the
 * active index (focus and sound follow it), the page start mBeginIndex, the show-max flag and the
 * aspect-scale flag. Paging and mode changes end with moveVideoView and a play bar notification.
 * Child views report clicks, swipes, play start and image saves back through
 * BabelLiveView.EventListener, and BaseCameraHandler calls are forwarded to an internal handler.
 */
package vn.pelrevex.feature.camera.views.babelLive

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

class BabelLiveGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BabelLiveView.EventListener, BaseCameraHandler {
    /**
     * Receives every BaseCameraHandler call this view gets, since this class only forwards them.
     */
    private val cameraHandler = BaseCameraHandlerImpl()

    /**
     * Resolved on first access, not at construction. The !! throws if the view is not yet attached
     * under a ViewTreeViewModelStoreOwner, so it must not be read before attachment.
     */
    private val viewModel: ExoPlaybackViewModel by lazy {
        ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!).get(
            ExoPlaybackViewModel::class.java
        )
    }

    var binding: ViewExoLiveGroupBinding // khai báo biến binding

    /**
     * Highest view index. Loops run 0..maxCameraIndex, so nine views exist and index arithmetic
     * wraps modulo maxCameraIndex + 1.
     */
    private val maxCameraIndex = 8

    private var cameras: List<Camera> = emptyList()

    /**
     * Grid dimensions, recomputed by updateVideoViewGridSize. rowSize * columnSize is the page
     * size used for visibility, paging and the play checks.
     */
    private var columnSize = 2
    private var rowSize = 2

    /**
     * Holds the nine child views in index order. A view's list position equals the camera index it
     * shows and the index passed back in its events.
     */
    private val mVideoViews = ArrayList<BabelLiveView>()

    /**
     * The videoView index that being active.
     */
    private var mActiveIndex = 0

    /**
     * First index display in active window
     */
    private var mBeginIndex = 0

    /**
     * to Check if in fullscreen mode
     */
    private var mIsFullScreen = false

    /**
     * Is this screen is scale
     */
    private var mIsScaleAspect = false

    /**
     * Is this screen is in sound mode
     */
    private var mIsSounding = false

    private var playBarListener: PlayBarEventListener? = null

    private var playBarFullScreenListener: PlayBarFullScreenEventListener? = null

    /**
     * When true, only mVideoViews[mActiveIndex] is shown, filling the whole area; toggled by a
     * double click.
     */
    private var mIsShowMax = false

    init {
        // Inflation must come before createVideoView, because the child views are added to
        // binding.groupLayout.
        binding = ViewExoLiveGroupBinding.inflate(LayoutInflater.from(context), this)
        createVideoView()
    }

    fun setPlayBarListener(listener: PlayBarEventListener) {
        this.playBarListener = listener
    }

    fun setPlayBarFullScreenListener(listener: PlayBarFullScreenEventListener) {
        this.playBarFullScreenListener = listener
    }

    interface PlayBarEventListener {
        fun onUpdatePlayBar()
    }

    interface PlayBarFullScreenEventListener {
        fun onUpdateFullScreenPlayBar()
    }

    /**
     * Does nothing when no listener has been set.
     */
    private fun updatePlayBar() {
        if (playBarListener != null) {
            playBarListener?.onUpdatePlayBar()
        }
    }

    private fun updateFullScreenPlayBar() {
        if (playBarFullScreenListener != null) {
            playBarFullScreenListener?.onUpdateFullScreenPlayBar()
        }
    }

    /**
     * Collects the flow only while the view-tree lifecycle owner is at least STARTED, restarting
     * collection each time it returns to STARTED. If the view has no lifecycle owner yet (not
     * attached), it returns without collecting.
     */
    private fun <T> bindTo(flow: Flow<T>, action: (T) -> Unit) {
        val view = this.findViewTreeLifecycleOwner() ?: return
        view.lifecycleScope.launch {
            view.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logDebug(javaClass, "onAttachedToWindow => setup ViewModel")
    }

    /**
     * Stops all streams when the view leaves the window, so playback does not continue off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logDebug(javaClass, "onDetachedFromWindow => close Video")
        stopAllAV()
    }

    /**
     * Each camera goes to the view with the same index, so the list must not hold more items than
     * the nine views. Views beyond the list keep whatever they were set up with. The grid size is
     * chosen before moveVideoView because the layout uses rowSize and columnSize.
     */
    fun setupCameras(items: List<Camera>) {
        LogHelper.logDebug(javaClass, "setupCameras: ${items.size}")
        cameras = items

        items.forEachIndexed { i, camera ->
            mVideoViews[i].setupVideo(camera)
        }
        updateVideoViewGridSize()
        moveVideoView()
    }

    /**
     * Pause all videos
     */
    fun pauseRealPlay() {
        LogHelper.logDebug(javaClass, "pauseRealPlay")
        for (view in mVideoViews) {
            view.pauseRealPlay()
        }
    }

    /**
     * Resume all video
     */
    fun resumeRealPlay() {
        LogHelper.logDebug(javaClass, "resumeRealPlay")
        for (view in mVideoViews) {
            view.resumeRealPlay()
        }
    }

    /**
     * Close all videos
     */
    fun stopAllAV() {
        LogHelper.logDebug(javaClass, "stopAllAV Videos")
        for (view in mVideoViews) {
            view.stopAV()
        }
    }

    private fun getChannelCount(): Int {
        return cameras.size
    }

    /**
     * Acts as a play/stop toggle. In grid mode, if every camera view on the current page is
     * playing, it stops them; otherwise it starts them. Either way the loop covers every camera
     * from mBeginIndex to the end of the list, not only the page. In max mode only the active view
     * toggles. After a start, updateSound moves audio onto the active view if sound is on.
     */
    fun playViews() {
        LogHelper.logDebug(javaClass, "playViews for camera size: ${getChannelCount()}")
        if (!mIsShowMax) {
            if (cameras.isNotEmpty()) {
                if (isViewing()) {
                    for (i in mBeginIndex until getChannelCount()) {
                        mVideoViews[i].stopAV()
                    }
                } else {
                    for (i in mBeginIndex until getChannelCount()) {
                        mVideoViews[i].startAV()
                    }
                    updateSound()
                }
            }
        } else {
            if (mVideoViews[mActiveIndex].isPlaying()) {
                mVideoViews[mActiveIndex].stopAV()
            } else {
                mVideoViews[mActiveIndex].startAV()
                updateSound()
            }
        }
        updatePlayBar()
    }

    /**
     * True if any camera view on the current page is playing, which differs from isViewing's
     * all-playing test. Example: 3 cameras, 2x2 grid, begin 0: it checks indices 0..2 and returns
     * true if any one plays. In max mode only the active view counts.
     */
    val isHasViewing: Boolean
        get() {
            LogHelper.logDebug(javaClass, "isHasViewing")
            if (mIsShowMax) {
                return mVideoViews[mActiveIndex].isPlaying()
            } else {
                if (cameras.isEmpty()) return false
                val maxChannelCount: Int = cameras.size
                for (i in mBeginIndex until minOf(mBeginIndex + rowSize * columnSize, maxChannelCount)) {
                    if (mVideoViews[i].isPlaying()) {
                        return true
                    }
                }
            }
            return false
        }

    fun isSounding(): Boolean {
        return mIsSounding
    }

    /**
     * Maps camera count to grid: 0 or 1 gives 1x1, 2 gives two rows of one column (stacked), 3 or
     * 4 gives 2x2, 5 or more gives 3x3. With 3 cameras the fourth cell shows view 3, which has no
     * camera.
     */
    private fun updateVideoViewGridSize() {
        val _cameras = cameras
        if (_cameras.size <= 1) {
            rowSize = 1
            columnSize = 1
        } else if (_cameras.size == 2) {
            rowSize = 2
            columnSize = 1
        } else if (_cameras.size <= 4) {
            rowSize = 2
            columnSize = 2
        } else {
            rowSize = 3
            columnSize = 3
        }
        LogHelper.logDebug(
            javaClass,
            "updateVideoViewGridSize: size: ${_cameras.size}, row: $rowSize, column: $columnSize"
        )
    }

    /**
     * Runs before any camera is set, so the grid starts at 1x1. View 0 starts as the active,
     * focused view.
     */
    private fun createVideoView() {
        LogHelper.logDebug(javaClass, "createVideoView")
        updateVideoViewGridSize()
        for (i in 0..maxCameraIndex) {
            val babelLiveView = BabelLiveView(this.context, i)
            babelLiveView.setEventListener(this)
            mVideoViews.add(i, babelLiveView)
        }
        for (i in 0..maxCameraIndex) {
            // The offset of 1000 keeps the nine child ids distinct from each other.
            mVideoViews[i].id = i + 1000 // xác định giữa mỗi id, tránh trùng lập
            mVideoViews[i].visibility = View.VISIBLE
            mVideoViews[i].isClickable = false
            mVideoViews[i].isFocusable = false
            mVideoViews[i].setDrawFocus(true)
            mVideoViews[i].isFocusableInTouchMode = false
            mVideoViews[i].isHapticFeedbackEnabled = false
            binding.groupLayout.addView(mVideoViews[i])
        }
        mActiveIndex = 0
        mBeginIndex = 0
        mVideoViews[mActiveIndex].setIsFocus(true)
    }

    /**
     * A size change is applied after a 100 ms post rather than here. Each changed layout posts
     * another ResizeVideoView, which calls moveVideoView with the new width and height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //force update view size
        if (changed) {
            postDelayed(ResizeVideoView(), 100)
        }
    }

    /**
     * Used by playViews to decide between stop and start. In grid mode it is true only when every
     * camera view on the current page is playing; with no cameras it is false.
     */
    private fun isViewing(): Boolean {
        if (mIsShowMax) {
            return mVideoViews[mActiveIndex].isPlaying()
        } else {
            if (cameras.isEmpty()) return false
            val maxChannelCount: Int = cameras.size
            var isViewing = true
            for (i in mBeginIndex until minOf(mBeginIndex + rowSize * columnSize, maxChannelCount)) {
                if (!mVideoViews[i].isPlaying()) {
                    isViewing = false
                }
            }
            return isViewing
        }
    }

    /**
     * Subtracting 2 leaves room for a 1-pixel margin on each side. A zero size means the view has
     * not been measured, so it returns and relies on the post from onLayout to try again.
     */
    private fun moveVideoView() {
        var w = this.width
        var h = this.height
        if (w > 0) {
            w = w - 2
        }
        if (h > 0) {
            h = h - 2
        }

        if (w == 0 || h == 0) {
            return
        }

        // 1. nếu ở chế độ max, show max
        if (mIsShowMax) {
            // In max mode every other view is hidden and the active view gets the full area at
            // offset (1,1), adjusted by getAspectRatioSize when scaling is on.
            for (i in 0..maxCameraIndex) {
                if (i != mActiveIndex) {
                    mVideoViews[i].visibility = GONE
                }
            }
            val videoLayout1 = RelativeLayout.LayoutParams(w, h)
            videoLayout1.leftMargin = 1
            videoLayout1.topMargin = 1
            mVideoViews[mActiveIndex].visibility = VISIBLE
            mVideoViews[mActiveIndex].layoutParams =
                getAspectRatioSize(videoLayout1)
            mVideoViews[mActiveIndex].invalidate()
            mVideoViews[mActiveIndex].requestLayout()
            mVideoViews[mActiveIndex].dispatchWindowFocusChanged(false)
            return
        }

        //2. xếp view bình thường
        LogHelper.logDebug(javaClass, "moveVideoView for NormalScreen, row: $rowSize, column: $columnSize") 
        // Each cell is w/columnSize by h/rowSize, with one extra pixel of gap per preceding row or
        // column. Example: a 602x402 view in a 2x2 grid gives w=600 and h=400, so cells are
        // 300x200, and cell (1,1) sits at left 301, top 201.
        val subViewWidth = w / columnSize
        val subViewHeight = h / rowSize
        var cameraIdx: Int
        val startIdx = mBeginIndex
        val maxCameraOnScreen = rowSize * columnSize
        for (row in 0 until rowSize) {
            for (column in 0 until columnSize) {
                // Cells are filled in row-major order from mBeginIndex, wrapping past index 8 back
                // to 0.
                cameraIdx = (row * columnSize + column + startIdx) % (maxCameraIndex + 1)
                val layoutParams = RelativeLayout.LayoutParams(subViewWidth, subViewHeight)
                layoutParams.topMargin = row * subViewHeight + row
                layoutParams.leftMargin = column * subViewWidth + column
                mVideoViews[cameraIdx].visibility = VISIBLE
                mVideoViews[cameraIdx].layoutParams =
                    getAspectRatioSize(layoutParams)
                mVideoViews[cameraIdx].isLongClickable = true
                mVideoViews[cameraIdx].invalidate()
                mVideoViews[cameraIdx].dispatchWindowFocusChanged(false)
            }
        }
        // hide cameras out of screen
        val endIdx = startIdx + maxCameraOnScreen
        // Hides every view outside the shown range. If the range wraps past index 8, the hidden
        // views are those from the wrapped end up to startIdx. Otherwise they are those before
        // startIdx and those from endIdx to 8. Example: 2x2 at start 0 gives endIdx 4, so views
        // 4..8 are hidden.
        if (endIdx >= maxCameraIndex + 1) {
            val currentStartIdx = endIdx % (maxCameraIndex + 1)
            for (i in currentStartIdx until startIdx) {
                mVideoViews[i].visibility = GONE
                mVideoViews[i].isLongClickable = false
            }
        } else {
            for (i in 0 until startIdx) {
                mVideoViews[i].visibility = GONE
                mVideoViews[i].isLongClickable = false
            }
            for (i in endIdx until maxCameraIndex + 1) {
                mVideoViews[i].visibility = GONE
                mVideoViews[i].isLongClickable = false
            }
        }
    }

    /**
     * In max mode it advances the active view, wrapping from the last camera to 0. In grid mode it
     * jumps to the next page start, or back to 0, and only when there are more cameras than cells.
     * updateBeginIndex must run after switchActiveView because it reads the new active index.
     */
    private fun moveNextView() {
        LogHelper.logDebug(
            javaClass,
            "moveNextView, isShowMax: $mIsShowMax,, activeIdx: $mActiveIndex"
        )
        val maxCameraNum = cameras.size
        if (mIsShowMax) {
            val index = if (mActiveIndex + 1 < maxCameraNum) {
                mActiveIndex + 1
            } else {
                0
            }
            switchActiveView(index)
            updateBeginIndex()
            moveVideoView()
            updatePlayBar()
        } else {
            val maxView = rowSize * columnSize
            if (maxCameraNum > maxView) {
                val index = if (mBeginIndex + maxView < maxCameraNum) {
                    mBeginIndex + maxView
                } else {
                    0
                }
                switchActiveView(index)
                updateBeginIndex()
                moveVideoView()
                updatePlayBar()
            }
        }
    }

    /**
     * In max mode it steps the active view back, wrapping from 0 to the last camera (or 0 when
     * there are none). In grid mode it goes to the previous page start. From the first page it
     * wraps to the last page: with 10 cameras and 9 cells the index is 10/9*9 = 9. With 18
     * cameras, 18/9*9 = 18 is past the end, so it becomes 17, and updateBeginIndex then moves the
     * page start to 9.
     */
    private fun movePrevView() {
        val maxCameraNum = cameras.size
        if (mIsShowMax) {
            val index = if (mActiveIndex - 1 >= 0) {
                mActiveIndex - 1
            } else {
                maxOf(maxCameraNum - 1, 0)
            }
            switchActiveView(index)
            updateBeginIndex()
            moveVideoView()
            updatePlayBar()
        } else {
            val maxView = rowSize * columnSize
            if (maxCameraNum > maxView) {
                var index = mBeginIndex - maxView
                if (index < 0) {
                    index = maxCameraNum / maxView * maxView
                    if (maxCameraNum % maxView == 0) {
                        index -= 1
                    }
                }
                switchActiveView(index)
                updateBeginIndex()
                moveVideoView()
                updatePlayBar()
            }
        }
    }

    /**
     * Only changes mBeginIndex when the active index falls outside the current page. It scans page
     * starts 0, maxView, 2*maxView, and so on below 9, taking the one whose page holds the active
     * index. Example: maxView 4 and active 5 gives begin 4. If no start matches, mBeginIndex stays
     * as it was.
     */
    private fun updateBeginIndex() {
        val maxView = rowSize * columnSize
        if (mActiveIndex < mBeginIndex || mActiveIndex >= mBeginIndex + maxView) {
            var i = 0
            while (i < maxCameraIndex + 1) {
                if (mActiveIndex >= i && mActiveIndex < i + maxView) {
                    mBeginIndex = i
                    LogHelper.logDebug(javaClass, "updateBeginIndex to newIdx: $mBeginIndex")
                    break
                }
                i += maxView
            }
        }
    }


    /**
     * Selecting the already active view changes nothing. Otherwise focus moves from the old view
     * to the new one, and updateSound makes audio follow the new active view.
     */
    private fun switchActiveView(newIndex: Int) {
        if (mActiveIndex == newIndex) {
            return
        }
        run {
            mVideoViews[mActiveIndex].setIsFocus(false)
            mVideoViews[mActiveIndex].invalidate()
        }
        mActiveIndex = newIndex
        mVideoViews[mActiveIndex].setIsFocus(true)
        mVideoViews[mActiveIndex].invalidate()

        updateSound()
    }

    /**
     * Change sound
     */
    fun toggleSound() {
        LogHelper.logDebug(javaClass, "toggleSound for index: $mActiveIndex, isSound: $mIsSounding")
        val maxCameraNum = cameras.size
        if (mIsSounding) {
            for (i in 0 until maxCameraNum) {
                mVideoViews[i].stopSound()
            }
            mIsSounding = false
            updatePlayBar()
        } else {
            for (i in 0 until maxCameraNum) {
                if (i != mActiveIndex) {
                    mVideoViews[i].stopSound()
                }
            }
            mVideoViews[mActiveIndex].playSound()
            mIsSounding = true
            updatePlayBar()
        }
    }

    /**
     * Update the sound from the current screen
     */
    private fun updateSound() {
        LogHelper.logDebug(javaClass, "updateSound for index: $mActiveIndex")
        LogHelper.logDebug(javaClass, "updateSound: $mIsSounding")
        val maxCameraNum = cameras.size
        if (mIsSounding && mVideoViews[mActiveIndex].isPlaying() && !mVideoViews[mActiveIndex].isSounding()) {
            for (i in 0 until maxCameraNum) {
                if (i != mActiveIndex) {
                    mVideoViews[i].stopSound()
                }
            }
            mVideoViews[mActiveIndex].playSound()
        }
    }

    /**
     * Turn off sound on all channels
     */
    private fun closeSound() {
        if (mIsSounding) {
            val maxCameraNum: Int = cameras.size
            for (i in 0 until maxCameraNum) {
                mVideoViews[i].stopSound()
                mIsSounding = false
                updatePlayBar()
            }
        }
    }

    val isScaleAspect: Boolean
        get() = mIsScaleAspect

    /**
     * The new flag is applied immediately by laying the views out again, because
     * getAspectRatioSize reads it during moveVideoView.
     */
    fun toggleScaleAspect() {
        mIsScaleAspect = !mIsScaleAspect
        LogHelper.logDebug(javaClass, "toggleScaleAspect: isScale: $mIsScaleAspect")
        moveVideoView()
    }

    /**
     * Saves the active view's frame. Any exception is reported through SentryHelper and not
     * rethrown; the success or failure of the save itself comes back later through onSaveImage.
     */
    fun capturePng() {
        try {
            mVideoViews[mActiveIndex].savePngFile()
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    // fit the layout to a 16:9 frame, centered in the original area
    private fun getAspectRatioSize(layoutParams: RelativeLayout.LayoutParams): RelativeLayout.LayoutParams {
        // Without scaling, the params are returned unchanged. With scaling, the same object is
        // changed in place to the largest 16:9 box inside the given area and centred by adding
        // half the leftover to the margins.
        if (!mIsScaleAspect) {
            return layoutParams
        } else {
            val screenW = layoutParams.width.toFloat()
            val screenH = layoutParams.height.toFloat()
            var aspectW = layoutParams.width
            var aspectH = layoutParams.height
            // 1.7777778 is 16/9. A narrower area keeps its width and shrinks its height; a wider
            // one keeps its height and shrinks its width. Example: 600x400 has ratio 1.5, so
            // height becomes 600/1.7777778 = 337 and the top margin grows by (400-337)/2 = 31.
            if (screenW / screenH < 1.7777778f) {
                aspectH = (aspectW.toFloat() / 1.7777778f).toInt()
            } else {
                aspectW = (1.7777778f * aspectH.toFloat()).toInt()
            }
            LogHelper.logDebug(javaClass, "screenW=$screenW, screenH=$screenH")
            LogHelper.logDebug(javaClass, "aspectW=$aspectW, aspectH=$aspectH")
            val deltaHeight = (layoutParams.height - aspectH) / 2
            val deltaWidth = (layoutParams.width - aspectW) / 2
            layoutParams.width = aspectW
            layoutParams.height = aspectH
            layoutParams.topMargin += deltaHeight
            layoutParams.leftMargin += deltaWidth
            return layoutParams
        }
    }

    /**
     * Posted from onLayout so the views are placed after the new size is known.
     */
    inner class ResizeVideoView : Runnable {
        override fun run() {
            moveVideoView()
        }
    }

    /**
     * A single click only moves focus, and sound follows through switchActiveView. The full-screen
     * play bar listener is notified only while mIsFullScreen is set.
     */
    override fun onClick(view: BabelLiveView, index: Int) {
        // đổi view focus khi click
        run {
            LogHelper.logDebug(javaClass, "onClick on index: $index")
            switchActiveView(index)
            if (mIsFullScreen) {
                updateFullScreenPlayBar()
            }
        }
    }

    /**
     * Toggles between grid and max mode with the clicked view made active first, so max mode
     * enlarges the view that was double-clicked.
     */
    override fun onDoubleClick(view: BabelLiveView, index: Int) {
        LogHelper.logDebug(javaClass, "onDoubleClick on index: $index")
        //change mode show max and not show max
        mIsShowMax = !mIsShowMax
        switchActiveView(index)
        moveVideoView()
        updatePlayBar()
        postInvalidate()
    }

    /**
     * A leftward move advances to the next view or page.
     */
    override fun onMoveLeft(view: BabelLiveView, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveLeft on index: $index")
        moveNextView()
    }

    /**
     * A rightward move goes back to the previous view or page.
     */
    override fun onMoveRight(view: BabelLiveView, index: Int) {
        LogHelper.logDebug(javaClass, "onMoveRight on index: $index")
        movePrevView()
    }

    override fun onBeginPlay(view: BabelLiveView, index: Int) {
        LogHelper.logDebug(javaClass, "onBeginPlay on index: $index")
        updatePlayBar()
    }

    override fun onSaveImage(view: BabelLiveView, index: Int, isSuccess: Boolean) {
        ToastHelper.showToastMessageCenter(
            this.context,
            if (isSuccess) R.string.common_success else R.string.common_failed
        )
    }
    /**
     * This and the following BaseCameraHandler overrides pass their arguments straight to
     * cameraHandler and return its result unchanged.
     */
    override fun getSessionFromPlaybackUrl(url: String, cameraType: CameraType?): String {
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
}
