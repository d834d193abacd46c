/*
 * Lays out a fixed pool of nine VlcVideoView tiles as a paged grid of live camera streams, or as
 * one maximized tile, and routes play, sound, aspect, snapshot and swipe actions to them. The
 * tiles are built once in the constructor, and setupCameras assigns a camera to each tile by
 * position; the grid shape then follows the camera count. mBeginIndex marks the first tile of the
 * visible page, and mActiveIndex marks the focused tile. mShowMax switches every operation between
 * page mode and single-tile mode. Tile callbacks come back through VlcVideoViewEventListener and
 * change these indexes, then moveVideoView re-applies the layout and the play-bar listeners are
 * notified.
 */
package vn.pelrevex.feature.camera.views.vlcLive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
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
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewVlcLiveGroupBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl

class VlcLiveGroupView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), VlcVideoView.VlcVideoViewEventListener, BaseCameraHandler by BaseCameraHandlerImpl() {
    // Resolved on first use from the view tree's ViewModelStoreOwner; the `!!` throws if the view
    // is not yet attached under such an owner at that moment.
    private val viewModel: VlcLiveGroupViewModel by lazy {
        this.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[VlcLiveGroupViewModel::class.java]
        }!!
    }

    // Highest tile index, so the pool holds indexes 0..8, nine tiles in all; moveVideoView also
    // uses it as the modulus for wrapping channels.
    private val maxCameraIndex = 8
    private var cameras: List<Camera> = emptyList()

    // Grid shape; rowSize * columnSize is the page size used by paging, visibility checks and
    // layout.
    private var columnSize = 2
    private var rowSize = 2

    // a group can contain max 9 live windows, the return SurfaceView by index
    private val mVideoViews: ArrayList<VlcVideoView> = ArrayList<VlcVideoView>()

    // Must stay declared above the init block, since createVideoView adds the tiles to
    // binding.groupLayout and property initializers run in source order.
    var binding: ViewVlcLiveGroupBinding =
        ViewVlcLiveGroupBinding.inflate(LayoutInflater.from(context), this)

    // Optional callback, told after any change that affects play or sound state.
    private var playBarListener: PlayBarEventListener? = null

    private var playBarFullScreenListener: PlayBarFullScreenEventListener? = null

    // current play channel index(base 0)
    private var mActiveIndex = 0

    // start index of child(base 0), using for scroll
    private var mBeginIndex = 0

    // Read by onClick to decide whether the full-screen play bar is refreshed.
    private var mIsFullScreen = false

    // Group-level sound switch; only the active tile is meant to carry audio while it is true.
    private var mIsSounding = false

    // is maximize video view
    private var mShowMax = false

    // Applied to every tile at creation and flipped by toggleScaleAspect.
    private var mIsScaleAspect = false

    init {
        createVideoView()
    }

    interface PlayBarEventListener {
        fun onUpdatePlayBar()
    }

    fun setPlayBarListener(listener: PlayBarEventListener) {
        playBarListener = listener
    }

    interface PlayBarFullScreenEventListener {
        fun onUpdateFullScreenPlayBar()
    }

    fun setPlayBarFullScreenListener(listener: PlayBarFullScreenEventListener) {
        playBarFullScreenListener = listener
    }

    private fun updatePlayBar() {
        playBarListener?.onUpdatePlayBar()
    }

    private fun updateFullScreenPlayBar() {
        playBarFullScreenListener?.onUpdateFullScreenPlayBar()
    }

    // Collects the flow only while the view tree's lifecycle is at least STARTED, restarting
    // collection on each return to STARTED; does nothing if no lifecycle owner is found, so it
    // only works once the view is attached.
    private fun <T> bindTo(
        flow: Flow<T>,
        action: (T) -> Unit,
    ) {
        val owner = this.findViewTreeLifecycleOwner() ?: return
        with(owner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        action(it)
                    }
                }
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

    // Tile i receives items[i], so the camera count must not exceed the nine tiles; afterwards the
    // grid shape is recomputed and the layout is re-applied.
    fun setupCameras(items: List<Camera>) {
        LogHelper.logDebug(javaClass, "setupCameras: ${items.size}")
        cameras = items
        cameras.forEachIndexed { index, camera ->
            mVideoViews[index].setupVideo(camera)
        }

        this.updateVideoViewGridSize()
        this.moveVideoView()
    }

    fun stopAllAV() {
        LogHelper.logDebug(javaClass, "stopAllAV Videos")
        mVideoViews.forEach { it.stopAV() }
    }

    // get channel count
    private fun getChannelCount(): Int = cameras.size

    // Toggles playback. In page mode, the state comes from isViewing: if every visible tile plays,
    // tiles from mBeginIndex to the last camera are stopped; otherwise they are started and sound
    // is re-routed. In max mode, only the active tile is toggled.
    fun playViews() {
        LogHelper.logDebug(javaClass, "playViews for camera size: ${getChannelCount()}")
        if (!mShowMax) {
            if (cameras.isNotEmpty()) {
                // toggle video of current view group
                if (isViewing()) {
                    for (i in mBeginIndex until getChannelCount()) {
                        mVideoViews[i].stopAV()
                    }
                } else {
                    for (i in mBeginIndex until getChannelCount()) {
                        mVideoViews[i].startAV()
                    }
                    this.updateSound()
                }
            }
        } else {
            // toggle video of current index
            if (mVideoViews[mActiveIndex].isPlaying()) {
                mVideoViews[mActiveIndex].stopAV()
            } else {
                mVideoViews[mActiveIndex].startAV()
            }
        }
        updatePlayBar() // UI
    }

    // Snapshot of the active tile only; any exception is reported through SentryHelper instead of
    // being thrown to the caller.
    fun capturePng() {
        try {
            mVideoViews[mActiveIndex].savePngFile()
        } catch (exception: Exception) {
            SentryHelper.capture(exception)
        }
    }

    // Maps the camera count to a grid, e.g. 3 cameras give 2x2 and 6 give 3x3; zero cameras fall
    // into 1x1.
    private fun updateVideoViewGridSize() {
        val cameraSize = cameras.size
        if (cameraSize <= 1) {
            // 1x1: 1 camera
            rowSize = 1
            columnSize = 1
        } else if (cameraSize == 2) {
            // 2x1: 2 camera
            rowSize = 2
            columnSize = 1
        } else if (cameraSize <= 4) {
            // 2x2: 3-4 camera
            rowSize = 2
            columnSize = 2
        } else if (cameraSize > 4) {
            // 3x3: 5-9 camera
            rowSize = 3
            columnSize = 3
        }

        LogHelper.logDebug(
            javaClass,
            "updateVideoViewGridSize: size: $cameraSize, row: $rowSize, column: $columnSize"
        )
    }

    // Runs once from init. It creates all nine tiles regardless of camera count, gives each the id
    // 1000 + index, and focuses tile 0 as the starting active tile.
    private fun createVideoView() {
        LogHelper.logDebug(javaClass, "createVideoView")
        this.updateVideoViewGridSize()

        for (i in 0..maxCameraIndex) {
            val videoView = VlcVideoView(context, i)
            videoView.setVideoListener(this@VlcLiveGroupView)

            mVideoViews.add(i, videoView)
        }

        for (i in 0..maxCameraIndex) {
            mVideoViews[i].setId(1000 + i)
            mVideoViews[i].setVisibility(VISIBLE)
            mVideoViews[i].setClickable(false)
            mVideoViews[i].setFocusable(false)
            mVideoViews[i].setDrawFocus(true)
            mVideoViews[i].isFocusableInTouchMode = false
            mVideoViews[i].isHapticFeedbackEnabled = false
            mVideoViews[i].setScaleAspect(mIsScaleAspect)
            binding.groupLayout.addView(mVideoViews[i])
        }

        mActiveIndex = 0
        mBeginIndex = 0
        mVideoViews[0].setIsFocus(true)
    }

    // Deferred wrapper so layout is recomputed after the view has its final size.
    inner class ResizeVideoView : Runnable {
        override fun run() {
            moveVideoView()
        }
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            // moveVideoView reads width and height, so it is posted 100 ms later rather than run
            // inside the layout pass, and only when the bounds changed.
            postDelayed(ResizeVideoView(), 100)
        }
    }

    // True if any visible tile plays, unlike isViewing, which needs all visible tiles playing; in
    // max mode both check only the active tile.
    fun isHasViewing(): Boolean {
        LogHelper.logDebug(javaClass, "isHasViewing")
        if (mShowMax) {
            return mVideoViews[mActiveIndex].isPlaying()
        }
        if (cameras.isEmpty()) {
            return false
        }
        var isAnyPlaying = false

        var index = mBeginIndex
        val groupAmount = cameras.size
        // End of the visible page; the loop also stops at the camera count, so tiles without a
        // camera are never checked.
        val amount = mBeginIndex + rowSize * columnSize
        while (index < amount) {
            if (index >= groupAmount) {
                break
            }
            if (mVideoViews[index].isPlaying()) {
                isAnyPlaying = true
                break
            }
            index++
        }
        return isAnyPlaying
    }

    // is current view is viewing(video begin played)
    private fun isViewing(): Boolean {
        if (mShowMax) {
            return mVideoViews[mActiveIndex].isPlaying()
        }
        if (cameras.isEmpty()) {
            return false
        }
        // Starts true, so a page whose range has no camera tiles also counts as all playing.
        var isAllPlaying = true

        // view surface from begin index(-> total group display)
        var index = mBeginIndex
        val groupAmount = cameras.size
        val amount = mBeginIndex + rowSize * columnSize
        while (index < amount) {
            if (index >= groupAmount) {
                break
            }
            if (!mVideoViews[index].isPlaying()) {
                isAllPlaying = false
            }
            index++
        }
        return isAllPlaying
    }

    // Positions every tile with RelativeLayout params. It returns early while either usable
    // dimension is zero, which is why onLayout re-triggers it.
    private fun moveVideoView() {
        val originalWidth = width
        val originalHeight = height

        // Two pixels are reserved for the 1 px outer margin on each side; e.g. 602x402 gives
        // 600x400.
        val dcWidth = if (originalWidth > 0) originalWidth - 2 else originalWidth
        val dcHeight = if (originalHeight > 0) originalHeight - 2 else originalHeight
        if (dcWidth == 0) {
            return
        }
        if (dcHeight == 0) {
            return
        }

        LogHelper.logDebug(javaClass, "moveVideoView w=$dcWidth, h=$dcHeight")
        // Max mode collapses every other tile to 0x0 and gives the active one the full area, drawn
        // on top.
        if (mShowMax) {
            for (index in 0..maxCameraIndex) {
                if (index != mActiveIndex) {
                    val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(0, 0)
                    mVideoViews[index].setLayoutParams(params)
                    mVideoViews[index].setZOrderOnTop(false)
                    mVideoViews[index].invalidate()
                    mVideoViews[index].requestLayout()
                }
            }
            val params: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(dcWidth, dcHeight)
            params.leftMargin = 1
            params.topMargin = 1
            mVideoViews[mActiveIndex].setVisibility(VISIBLE)
            mVideoViews[mActiveIndex].setLayoutParams(params)
            mVideoViews[mActiveIndex].setZOrderOnTop(true)
            mVideoViews[mActiveIndex].invalidate()
            mVideoViews[mActiveIndex].requestLayout()
            mVideoViews[mActiveIndex].dispatchWindowFocusChanged(false)
        } else {
            // E.g. 600x400 in 2x2 gives 300x200 cells; the cell at row 1, column 1 gets topMargin
            // 201 and leftMargin 301, leaving a 1 px gap between cells.
            val width = dcWidth / columnSize
            val height = dcHeight / rowSize
            // view each group view in range of camera array
            val startChannel = mBeginIndex
            val endChannel = startChannel + rowSize * columnSize

            for (row in 0 until rowSize) {
                for (column in 0 until columnSize) {
                    // Modulo nine lets a page that starts late wrap to the front, e.g. begin 8 in
                    // 2x2 maps to tiles 8, 0, 1, 2.
                    val channel = (startChannel + column + columnSize * row) % (maxCameraIndex + 1)
                    val params: RelativeLayout.LayoutParams =
                        RelativeLayout.LayoutParams(width, height)
                    params.topMargin = row * height + row
                    params.leftMargin = column * width + column
                    mVideoViews[channel].setVisibility(VISIBLE)
                    mVideoViews[channel].setLayoutParams(params)
                    mVideoViews[channel].setLongClickable(true)
                    mVideoViews[channel].invalidate()
                    mVideoViews[channel].setZOrderOnTop(false)
                    mVideoViews[channel].dispatchWindowFocusChanged(false)
                }
            }
            var end = endChannel

            // hide not viewing elements
            val groupAmount = maxCameraIndex + 1
            // Wrapped page, e.g. begin 8 with 2x2: endChannel 12 becomes end 3, and tiles 3..7 are
            // hidden; begin 0 in 3x3 gives end 0 and hides nothing.
            if (endChannel >= groupAmount) {
                // visible range wraps around: hide between wrapped end and start
                end = endChannel % groupAmount
                for (channel in end until startChannel) {
                    LogHelper.logDebug(javaClass, "1. hide for channel $channel")
                    mVideoViews[channel].setVisibility(GONE)
                    mVideoViews[channel].setLongClickable(false)
                }
            } else {
                // Unwrapped page, e.g. begin 4 in 2x2 (end 8) hides tiles 0..3 and tile 8.
                for (channel in 0 until startChannel) {
                    LogHelper.logDebug(javaClass, "2. hide for channel $channel")
                    mVideoViews[channel].setVisibility(GONE)
                    mVideoViews[channel].setLongClickable(false)
                }
                for (channel in end until groupAmount) {
                    LogHelper.logDebug(javaClass, "3. hide for channel $channel")
                    mVideoViews[channel].setVisibility(GONE)
                    mVideoViews[channel].setLongClickable(false)
                }
            }
        }
    }

    // In max mode, steps the active tile forward and wraps to 0 after the last camera. In page
    // mode, jumps to the first tile of the next page, only when cameras exceed one page; e.g. 6
    // cameras in 2x2 go 0 -> 4 -> 0.
    private fun moveNextView() {
        LogHelper.logDebug(javaClass, "moveNextView")
        val groupSize = cameras.size
        if (mShowMax) {
            switchActiveView((if (mActiveIndex + 1 < groupSize) mActiveIndex + 1 else 0))
            updateBeginIndex()
            moveVideoView()
            updatePlayBar()
        } else {
            val mod = rowSize * columnSize
            if (groupSize > mod) {
                switchActiveView(if (mBeginIndex + mod < groupSize) mBeginIndex + mod else 0)
                updateBeginIndex()
                moveVideoView()
                updatePlayBar()
            }
        }
    }

    // Mirror of moveNextView. Wrapping back from the first page targets the last page: 6 cameras
    // in 2x2 give 6/4*4 = 4. When the count divides evenly, e.g. 8 cameras, 8 is past the end, so
    // it drops to 7, and updateBeginIndex then snaps the page start to 4.
    private fun movePrevView() {
        LogHelper.logDebug(javaClass, "movePrevView")
        val groupSize = cameras.size
        if (mShowMax) {
            switchActiveView(if (mActiveIndex - 1 >= 0) mActiveIndex - 1 else maxOf(groupSize - 1, 0))
            updateBeginIndex()
            moveVideoView()
            updatePlayBar()
        } else {
            val mod = rowSize * columnSize
            if (groupSize > mod) {
                var index = mBeginIndex - mod
                if (index < 0) {
                    // wrap to the last page
                    index = groupSize / mod * mod
                    if (groupSize % mod == 0) {
                        index--
                    }
                }
                switchActiveView(index)
                updateBeginIndex()
                moveVideoView()
                updatePlayBar()
            }
        }
    }

    // Recomputes the page start only when the active tile has left the current page, by stepping
    // in page-size blocks from 0; e.g. active 5 with page size 4 checks 0..3, then 4..7, and sets
    // 4. The loop needs a non-negative active index to end.
    private fun updateBeginIndex() {
        val displayAmount = rowSize * columnSize
        if (mActiveIndex < mBeginIndex || mActiveIndex >= (mBeginIndex + displayAmount)) {
            var newIdx = 0
            while (true) {
                val nextStartIdx = newIdx + displayAmount
                if (mActiveIndex in newIdx..<nextStartIdx) {
                    mBeginIndex = newIdx
                    LogHelper.logDebug(javaClass, "updateBeginIndex to newIdx: $newIdx")
                    break
                }

                newIdx = nextStartIdx
            }
        }
    }

    // Moves focus and redraws both the old and the new tile. Sound is re-routed only when the
    // index actually changes.
    private fun switchActiveView(newIndex: Int) {
        LogHelper.logDebug(javaClass, "switchActiveView for index: $newIndex")
        if (mActiveIndex != newIndex) {
            mVideoViews[mActiveIndex].setIsFocus(false)
            mVideoViews[mActiveIndex].invalidate()

            mActiveIndex = newIndex

            mVideoViews[newIndex].setIsFocus(true)
            mVideoViews[mActiveIndex].invalidate()

            updateSound()
        }
    }

    fun isSounding(): Boolean = mIsSounding

    // Turning sound off silences every camera tile. Turning it on silences all but the active tile
    // and then plays the active one.
    fun toggleSound() {
        LogHelper.logDebug(javaClass, "toggleSound for index: $mActiveIndex, isSound: $mIsSounding")
        val groupSize = cameras.size
        if (mIsSounding) {
            for (i in 0 until groupSize) {
                mVideoViews[i].stopSound()
            }
            mIsSounding = false
            updatePlayBar() // UI
        } else {
            for (i in 0 until groupSize) {
                if (i != mActiveIndex) {
                    mVideoViews[i].stopSound()
                }
            }
            mVideoViews[mActiveIndex].playSound()
            mIsSounding = true
            updatePlayBar() // UI
        }
    }

    fun isScaleAspect(): Boolean = mIsScaleAspect

    // Applies only to tiles that have a camera; tiles beyond the camera count keep their previous
    // setting.
    fun toggleScaleAspect() {
        mIsScaleAspect = !mIsScaleAspect
        LogHelper.logDebug(javaClass, "toggleScaleAspect: isScale: $mIsScaleAspect")
        // update scale on all camera views
        for (i in 0 until cameras.size) {
            mVideoViews[i].setScaleAspect(mIsScaleAspect)
        }
    }

    // When group sound is on and the active tile plays but is not yet sounding, silences every
    // other camera tile and starts sound on the active one. Otherwise the loop exits on its first
    // check, because its break condition does not change between iterations, and nothing is
    // changed.
    private fun updateSound() {
        LogHelper.logDebug(javaClass, "updateSound for index: $mActiveIndex")
        LogHelper.logDebug(javaClass, "updateSound: $mIsSounding")
        var channel = 0
        val groupSize = cameras.size
        while (channel < groupSize) {
            if (!mIsSounding ||
                !mVideoViews[mActiveIndex].isPlaying() ||
                mVideoViews[mActiveIndex].isSounding()
            ) {
                break
            }

            if (channel != mActiveIndex) {
                mVideoViews[channel].stopSound()
            }
            channel++
        }

        if (mIsSounding && mVideoViews[mActiveIndex].isPlaying() && !mVideoViews[mActiveIndex].isSounding()) {
            mVideoViews[mActiveIndex].playSound()
        }
    }

    override fun onClick(
        view: VlcVideoView,
        index: Int,
    ) {
        LogHelper.logDebug(javaClass, "onClick on index: $index")
        // A single tap only changes focus, and sound with it; layout and paging stay as they are.
        switchActiveView(index)
        if (mIsFullScreen) {
            updateFullScreenPlayBar()
        }
    }

    override fun onDoubleClick(
        view: VlcVideoView,
        index: Int,
    ) {
        LogHelper.logDebug(javaClass, "onDoubleClick on index: $index")
        // A double tap flips between grid and maximized view, with the tapped tile as the one
        // shown or focused.
        mShowMax = !mShowMax
        switchActiveView(index)
        moveVideoView()
        updatePlayBar()
        this.postInvalidate()
    }

    // switch active cameras when swipe to left/right in video views
    override fun onMoveLeft(
        view: VlcVideoView,
        index: Int,
    ) {
        // A left swipe pages forward and a right swipe pages back, whatever tile received the
        // gesture.
        LogHelper.logDebug(javaClass, "onMoveLeft on index: $index")
        moveNextView()
    }

    override fun onMoveRight(
        view: VlcVideoView,
        index: Int,
    ) {
        LogHelper.logDebug(javaClass, "onMoveRight on index: $index")
        movePrevView()
    }

    override fun onBeginPlay(
        view: VlcVideoView,
        index: Int,
    ) {
        LogHelper.logDebug(javaClass, "onBeginPlay on index: $index")
        // The play bar is refreshed when a tile reports that playback began, since play state can
        // change after startAV returns.
        updatePlayBar()
    }

    override fun onSaveImage(
        view: VlcVideoView,
        index: Int,
        isSuccess: Boolean,
    ) {
        // The toast reports the result of a snapshot that a tile saved, for example after
        // capturePng.
        val text =
            if (isSuccess) {
                R.string.common_success
            } else {
                R.string.common_failed
            }
        ToastHelper.showToastMessageCenter(context, text)
    }
}
