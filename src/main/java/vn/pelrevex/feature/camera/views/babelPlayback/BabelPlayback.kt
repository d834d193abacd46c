/*
 * Plays a recorded video through NetClient's PB native calls and draws it into a VideoView.
 * startVod opens a playback handle and starts the update thread. The updateView override then
 * polls the loading status, copies decoded frames into the VideoDraw buffer and reads the data
 * rate. onDrawVideo paints the frame and a KB/s label, and once a second reports progress or the
 * end of play to the PlaybackExtListener. mPlayHandle is the shared state, guarded by lockHandle,
 * and zero means nothing is open; StopVod closes the handle, clears the buffer and stops sound and
 * the thread.
 */
package vn.pelrevex.feature.camera.views.babelPlayback

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.babelstar.gviewer.NetClient

import net.babelstar.common.play.AudioPlay
import net.babelstar.common.play.UpdateThread
import net.babelstar.common.play.VideoDraw
import net.babelstar.common.play.VideoView

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.AppHelper

class BabelPlayback(context: Context) : UpdateThread(), AudioPlay.AudioReader, VideoView.VViewListener {
    /**
     * Serialises every use of mPlayHandle, so StopVod cannot close the handle while a frame fetch
     * or an audio read is using it.
     */
    private val lockHandle = Any()
    private var mContext: Context? = context
    private var mVideoView: VideoView? = null
    private var mVideoDraw: VideoDraw? = null
    private var isBeginPlay = false
    private var mPlayHandle: Long = 0
    private var mDevIdno: String? = null
    /**
     * Time of the last progress report; onDrawVideo reports at most once every 1000 ms.
     */
    private var mUpdateTime: Long = 0

    /**
     * Time of the last frame refresh or forced redraw; updateView forces a redraw once more than
     * 1000 ms pass without one.
     */
    private var mInvalidateTime: Long = 0
    private var mPlayListener: PlaybackExtListener? = null
    /**
     * True while PBGetRPlayStatus returns nonzero; frames are fetched only when this is false.
     */
    private var isLoading = false
    private var mAudioPlay: AudioPlay? = null

    /**
     * Last value from GetRPlayRate, shown as "<n>KB/s"; reset to 0 by StopVod.
     */
    private var mPlayRate = 0
    override fun onDrawVideo(canvas: Canvas, width: Int, height: Int, paint: Paint) {
        val bret: Boolean
        bret = if (mVideoDraw != null) {
            mVideoDraw!!.onDrawVideo(canvas, width, height, paint)
        } else {
            false
        }
        val isPlay = mPlayHandle != 0L
        val isPlaying = NetClient.PBIsPlayFinished(mPlayHandle) == 0
        val isLoad = NetClient.PBIsDownFinished(mPlayHandle) == 0
        // The rate label is drawn only when the frame was drawn, a handle is open and
        // PBIsDownFinished returns nonzero.
        if (bret && isPlay && !isLoad) {
            var szText: String = ""
            if (isViewing()) {
                szText = "" + mPlayRate + "KB/s"
            }
            if (szText.isNotEmpty()) {
                paint.style = Paint.Style.FILL
                paint.color = Color.rgb(255, 255, 255)
                paint.textAlign = Paint.Align.LEFT
                val metrics = mContext!!.applicationContext.resources.displayMetrics
                val mWidth = metrics.widthPixels
                var fTextSiz: Int
                var TextStartX: Int
                var TextStartY: Int

                // Picks text size by screen width: 400 px or less gives 16, 401 to 740 gives 24,
                // wider gives 32; a 720 px screen therefore gets size 24.
                if (mWidth > 400) {
                    if (mWidth <= 740) {
                        fTextSiz = 24
                        TextStartX = 40
                        TextStartY = 20
                    } else {
                        fTextSiz = 32
                        TextStartX = 120
                        TextStartY = 24
                    }
                } else {
                    fTextSiz = 16
                    TextStartX = 120
                    TextStartY = 16
                }
                paint.textSize = fTextSiz.toFloat()
                // x takes TextStartY and y takes TextStartX, so on a 720 px screen the label sits
                // at (20, 40).
                canvas.drawText(szText, TextStartY.toFloat(), TextStartX.toFloat(), paint)
            }
        }

        // Positions are divided by 1000, which gives whole seconds. onEndPlay is sent again on
        // every tick while play stays finished.
        if (System.currentTimeMillis() - mUpdateTime >= 1000) {
            if (mPlayListener != null) {
                val pos = NetClient.PBGetPlayTime(mPlayHandle)
                val downPos = NetClient.PBGetDownTime(mPlayHandle)
                if (isPlay) {
                    mPlayListener!!.onUpdatePlay(downPos / 1000, pos / 1000)
                }
                if (!isPlaying) {
                    mPlayListener!!.onEndPlay()
                }
            }
            mUpdateTime = System.currentTimeMillis()
        }
    }

    /**
     * Both progress values passed to onUpdatePlay are in seconds.
     */
    interface PlaybackExtListener {
        fun onEndPlay()
        fun onClick(videoView: VideoView?, wParam: Int)
        fun onDbClick(videoView: VideoView?, wParam: Int)
        fun onBeginPlay()
        fun onUpdatePlay(downloadProgress: Int, playingProgress: Int)
    }

    fun setVideoView(videoView: VideoView?) {
        mVideoView = videoView
        mVideoView?.setVideoListener(this)
    }

    fun setPlayerListener(playListener: PlaybackExtListener?) {
        mPlayListener = playListener
    }

    fun setPlayerDevIdno(terminalId: String) {
        mDevIdno = terminalId
    }

    override fun onMoveUp(view: VideoView, index: Int) {
    }

    override fun onMoveStop(view: VideoView, index: Int) {
    }

    override fun onMoveRight(view: VideoView, index: Int) {
    }

    override fun onMoveLeft(view: VideoView, index: Int) {
    }

    override fun onMoveDown(view: VideoView, index: Int) {
    }

    override fun onClick(view: VideoView, index: Int) {
        if (mPlayListener != null) {
            mPlayListener!!.onClick(view, index)
        }
    }

    override fun onDbClick(view: VideoView, index: Int) {
        if (mPlayListener != null) {
            mPlayListener!!.onDbClick(view, index)
        }
    }

    /**
     * Closes any open playback first. It creates the VideoDraw once and binds it to the current
     * view. It returns true and starts the update thread only when PBOpenPlayBack gives a nonzero
     * handle.
     */
    fun startVod(fileInfo: ByteArray?, nFileInfoLength: Int, channel: Int): Boolean {
        StopVod()
        if (mVideoDraw == null) {
            mVideoDraw = VideoDraw()
            mVideoDraw?.setVideoView(mVideoView)
        }
        // Pushes the first progress report one second past the start.
        mUpdateTime = System.currentTimeMillis()
        val result: Boolean = synchronized(lockHandle) {
            val appStorageFilePath = AppHelper.appStorageFilePath
            LogHelper.logDebug(javaClass, "sam appPath: $appStorageFilePath")

            mPlayHandle = NetClient.PBOpenPlayBack(appStorageFilePath)
            NetClient.PBStartPlaybackEx(
                mPlayHandle,
                fileInfo,
                nFileInfoLength,
                channel,
                0, 0, 0,
                mDevIdno
            )

            if (mPlayHandle != 0L) {
                isLoading = true
                // Cleared so that onBeginPlay fires again on the first frame of this playback.
                isBeginPlay = false
                mVideoDraw?.postInvalidate()
                true
            } else {
                false
            }
        }

        if (result) startUpdateThread()
        return result
    }

    /**
     * Returns false and does nothing when no handle is open. mVideoDraw is non-null here, because
     * a nonzero handle is only set after startVod has created it.
     */
    fun StopVod(): Boolean = synchronized(lockHandle) {
        if (mPlayHandle != 0L) {
            NetClient.PBStopPlayback(mPlayHandle)
            NetClient.PBClosePlayback(mPlayHandle)
            mPlayHandle = 0
            isLoading = false
            mPlayRate = 0
            mVideoDraw!!.resetVideoBuf()
            mVideoDraw!!.postInvalidate()
            stopSound()
            stopUpdateThread()
            true
        } else {
            false
        }
    }

    fun isViewing(): Boolean = synchronized(lockHandle) { mPlayHandle != 0L }

    /**
     * A status of 0 means ready. Any change to the loading state triggers a redraw.
     */
    override fun updateView() {
        synchronized(lockHandle) {
            if (mPlayHandle != 0L) {
                val nstatus = NetClient.PBGetRPlayStatus(mPlayHandle)
                var refresh = false
                val bNewStatus = nstatus == 0
                if (isLoading != !bNewStatus) {
                    mVideoDraw?.postInvalidate()
                    refresh = true
                    isLoading = !bNewStatus
                }

                if (!isLoading) {
                    val iImageSize = intArrayOf(0, 0)
                    val ret = NetClient.PBGetRPlayImage(
                        mPlayHandle,
                        mVideoDraw!!.getVideoRgbLength(),
                        mVideoDraw!!.getVideoPixel(),
                        iImageSize,
                        mVideoDraw!!.getVideoRgbFormat()
                    )
                    // A nonzero result with a positive size means the buffer does not fit the
                    // frame. For example, a 1280x720 result reallocates the buffer, so the next
                    // fetch can succeed.
                    if (ret == 0) {
                        refresh = true
                        mVideoDraw!!.setVideoBmpValid(true)
                        mVideoDraw!!.postInvalidate()

                        if (!isBeginPlay) {
                            isBeginPlay = true
                            mPlayListener?.onBeginPlay()
                        }
                    } else {
                        if (iImageSize[0] > 0 && iImageSize[1] > 0) {
                            mVideoDraw?.initVideoBuf(iImageSize[0], iImageSize[1])
                        }
                    }
                }
                mPlayRate = NetClient.GetRPlayRate(mPlayHandle)

                // Without a new frame, a keep-alive redraw is posted at most once a second.
                if (refresh) {
                    mInvalidateTime = System.currentTimeMillis()
                } else {
                    if (System.currentTimeMillis() - mInvalidateTime > 1000) {
                        mVideoDraw?.postInvalidate()
                        mInvalidateTime = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    val isSounding: Boolean get() = mPlayHandle != 0L && mAudioPlay != null

    /**
     * Starts audio only while a handle is open and no player exists. AudioPlay pulls PCM data
     * through onReadWavData, since this object is its reader.
     */
    fun playSound() {
        if (mPlayHandle != 0L && mAudioPlay == null) {
            mAudioPlay = AudioPlay()
            mAudioPlay?.playSound(this)
        }
    }

    fun stopSound() {
        if (mAudioPlay != null) {
            mAudioPlay?.stopSound()
            mAudioPlay = null
        }
    }

    /**
     * Converts seconds to the milliseconds the native call uses.
     */
    fun setPlayTime(second: Int) {
        NetClient.PBSetPlayTime(mPlayHandle, second * 1000)
    }

    /**
     * 1 pauses and 0 resumes.
     */
    fun pause(isPause: Boolean) {
        val pause = if (isPause) 1 else 0
        NetClient.PBPause(mPlayHandle, pause)
    }

    /**
     * True only when PBCaptureBMP returns 0.
     */
    fun savePngFile(fileName: String?): Boolean {
        return NetClient.PBCaptureBMP(mPlayHandle, fileName) == 0
    }

    @Override
    override fun onReadWavData(pWavBuf: ByteArray, nWavLen: Int): Int {
        return synchronized(lockHandle) {
            NetClient.PBGetWavData(mPlayHandle, pWavBuf, nWavLen)
        }
    }
}
