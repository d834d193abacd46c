/*
 * A playback control bar for recorded media in which buttons and a seek bar report user actions to
 * one EventListener. The owner pushes player state back in through setupDuration, updateProgress
 * and the updateUI methods. Positions and totals are formatted as seconds, and the seek bar uses
 * the same unit because its max comes from the total. A value from onSeekBarStopTouch is therefore
 * in the same unit the owner passed in.
 */
package vn.pelrevex.feature.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewMediaPlaybackControlBinding

class MediaPlaybackControllerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var mListener: EventListener? = null

    var binding: ViewMediaPlaybackControlBinding
    private var duration : Long = 0
    init {
        binding = ViewMediaPlaybackControlBinding.inflate(LayoutInflater.from(context), this)
        binding.btnPlay.setOnClickListener {
            mListener?.onPlayButtonClick()
        }
        binding.btnPause.setOnClickListener {
            mListener?.onPauseButtonClick()
        }
        binding.btnFwd.setOnClickListener {
            mListener?.onForwardButtonClick()
        }
        binding.btnRewind.setOnClickListener {
            mListener?.onRewindButtonClick()
        }
        binding.btnFullScreen.setOnClickListener{
            mListener?.onFullButtonClick()
        }
        binding.btnSound.setOnClickListener{
            mListener?.onSoundButtonClick()
        }
        // Only the end of a drag is reported, so the listener gets one position per gesture
        // instead of every intermediate step.
        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                LogHelper.logDebug(this::class.java, "onStopTrackingTouch: ${seekBar.progress}")
                mListener?.onSeekBarStopTouch(seekBar.progress)
            }
        })
    }

    fun setListener(listener: EventListener) {
        this.mListener = listener
    }
    fun setupDuration(currentPosition: Long, totalDuration: Long){
        LogHelper.logDebug(this::class.java, "setupDuration current: $currentPosition / $totalDuration")
        duration = totalDuration
        // The seek bar max is an Int, so the Long total is converted; for example a total of 3725
        // gives a max of 3725 and a label of 01:02:05.
        val maxValue = totalDuration.toInt()
        LogHelper.logDebug(this::class.java, "setupDuration maxValue: $maxValue")
        binding.progress.max = maxValue
        binding.exoPosition.text = getDurationString(currentPosition)
        // A total of 0 or less, such as an unknown length, shows "-" instead of a time.
        binding.exoDuration.text = if (totalDuration > 0) getDurationString(totalDuration) else  "-"
    }

    fun updateProgress(currentPosition: Int, totalDuration: Long? = null) {
        LogHelper.logDebug(this::class.java, "updateProgress: $currentPosition / $totalDuration")
        binding.exoPosition.text = getDurationString(currentPosition.toLong())
        binding.progress.progress = currentPosition
        // When a total is passed, setupDuration also resets the seek bar max and rewrites both
        // labels.
        totalDuration?.let { setupDuration(currentPosition.toLong(), it) } ?: run {
            binding.exoPosition.text = getDurationString(currentPosition.toLong())
            binding.progress.progress = currentPosition
        }
    }

    public fun updateUIPlayingState(isPlaying: Boolean) {
        // Play and pause share a slot and exactly one is visible, so the shown button is the
        // action available next.
        if (isPlaying) {
            binding.btnPlay.visibility = GONE
            binding.btnPause.visibility = VISIBLE
        } else {
            binding.btnPause.visibility = GONE
            binding.btnPlay.visibility = VISIBLE
        }
    }

    /**
     * Any volume above 0 counts as sounding; 0 or a negative value shows the muted icon.
     */
    public fun updateUISound(volume: Float){
        val drawable = if(volume > 0) {
            ContextCompat.getDrawable(context, R.drawable.outline_volume_up_24)

        } else {
            ContextCompat.getDrawable(context, R.drawable.outline_volume_off_24)
        }
        binding.btnSound.icon = drawable
    }

    public fun updateUISound(isSounding : Boolean){
        val drawable = if(isSounding) {
            ContextCompat.getDrawable(context, R.drawable.outline_volume_up_24)

        } else {
            ContextCompat.getDrawable(context, R.drawable.outline_volume_off_24)
        }
        binding.btnSound.icon = drawable
    }

    public fun updateUIFullscreen(isFullscreen: Boolean){
        // change layout to full
        val drawable = if(isFullscreen) {
            ContextCompat.getDrawable(context, R.drawable.outline_fullscreen_exit_24)
        } else { // change to small
            ContextCompat.getDrawable(context, R.drawable.outline_fullscreen_24)
        }
        binding.btnFullScreen.icon = drawable
        // In full screen the content gets pixel insets of 64 at left and right and 32 at top and
        // bottom; otherwise all four sides are cleared to 0.
        val padding = if (isFullscreen) 64 else 0
        val paddingTopLayout = if (isFullscreen) 32 else 0
        binding.contentView.setPadding(padding,paddingTopLayout,padding,paddingTopLayout)
    }

    /**
     * Unlike the listener set in init, this one also reports the start of a drag, and it reads the
     * final position from binding rather than from the seekBar argument.
     */
    inner class SeekBarChangeListener() : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            LogHelper.logDebug(this::class.java, "onStartTrackingTouch ")
            mListener?.onSeekBarStartTouch()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val progress = binding.progress.progress
            mListener?.onSeekBarStopTouch(progress)
        }

    }

    /**
     * Formats a count of seconds as mm:ss, or as hh:mm:ss once an hour is reached, and returns "-"
     * for negatives. For example, 3725 gives 1 hour and 62 minutes (shown as 02) with 5 seconds
     * left, so "01:02:05". 125 gives "02:05" and 45 gives "00:45".
     */
    private fun getDurationString(seconds: Long): String {
        var seconds = seconds
        if(seconds < 0) return "-"
        LogHelper.logDebug(this::class.java, "getDurationString seconds= $seconds")
        seconds = Math.abs(seconds)
        val minutes = seconds / 60
        val hours = seconds / 3600
        seconds %= 60
        return when {
            hours > 0 -> {
                "%02d:%02d:%02d".format(hours, minutes % 60, seconds % 60)
            }
            minutes > 0 -> {
                "%02d:%02d".format(minutes, seconds % 60)
            }
            else -> {
                "%02d:%02d".format(minutes, seconds)
            }
        }
    }

    /**
     * The view only relays events and changes nothing itself, so after handling each call the
     * owner must push the new state back through the update methods.
     */
    interface EventListener {
        fun onPlayButtonClick()
        fun onPauseButtonClick()
        fun onForwardButtonClick()
        fun onRewindButtonClick()
        fun onFullButtonClick()
        fun onSoundButtonClick()
        fun onSeekBarStopTouch(progress: Int)
        fun onSeekBarStartTouch()
    }
}
