/*
 * Inflates the replay controls: a seek bar, a play/pause button and a speed button, with user
 * actions reported to one ClickListener. The view owns the current speed, cycles it from 1 to 4 on
 * each press, and turns it into a step delay through getReplaySpeedDurationMillis. Play state,
 * seek bar range and position are pushed in by the caller through the update methods. The speed is
 * stored before onSpeedChanged fires, so the listener can read getReplaySpeedDurationMillis and
 * get the new delay.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import java.util.Calendar

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.ReplayControlViewBinding
import vn.pelrevex.common.log.LogHelper

class ReplayControlView : LinearLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: ReplayControlViewBinding
    private var dateFrom: Calendar? = null
    private var dateTo: Calendar? = null
    private var date: Calendar? = null
    /**
     * Set through setClickListener. While it is null, every user action is ignored.
     */
    private var mClickListener: ClickListener? = null
    private var playSpeed: Int = 0

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = ReplayControlViewBinding.inflate(inflater, this)

        // The speed must be set to 1 before updatePlaySpeedUI, which only copies this field into
        // the label, so the button first reads "1x".
        this.playSpeed = 1;
        this.updatePlaySpeedUI()
        this.bindViewEvents()
    }

    private fun bindViewEvents() {
        binding.sbReplayControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            // Only the end of a drag is reported, once, with the final progress. Programmatic
            // changes from updateSeekbarProgress or resetUI never reach the listener, because
            // onProgressChanged does nothing.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mClickListener?.onSeekbarChanged(seekBar.progress)
            }
        })

        binding.btnStartPause.setOnClickListener {
            mClickListener?.onPlayPauseButtonClick()
        }

        binding.btnReplaySpeed.setOnClickListener {
            // Cycle through speeds 1x..4x
            playSpeed++
            if (playSpeed > 4) playSpeed = 1
            // For example, a press at 4 makes 5, which wraps to 1. The label updates before the
            // listener hears the new speed.
            updatePlaySpeedUI()

            mClickListener?.onSpeedChanged(playSpeed)
        }
    }

    fun setClickListener(listener: ClickListener?) {
        this.mClickListener = listener
    }

    /**
     * Resets only the position and the play icon. The speed and the seek bar maximum stay as they
     * were.
     */
    fun resetUI() {
        binding.sbReplayControl.progress = 0
        updatePlayState(false)
    }

    /**
     * Only swaps the icon: true shows the pause icon and false the play icon. Playing itself is up
     * to the caller.
     */
    fun updatePlayState(isPlaying: Boolean) {
        val drawableRes = if (isPlaying) R.drawable.ic_outline_pause_circle_outline_24 else R.drawable.ic_outline_play_circle_outline_24
        binding.btnStartPause.icon = ContextCompat.getDrawable(context, drawableRes)
    }

    fun updateSeekbarMaxValue(value: Int) {
        LogHelper.logDebug(this.javaClass, "updateSeekbarMaxValue: $value")
        binding.sbReplayControl.max = value
    }

    fun updateSeekbarProgress(value: Int) {
        binding.sbReplayControl.progress = value
    }

    private fun updatePlaySpeedUI() {
        this.binding.btnReplaySpeed.text = "%sx".format(this.playSpeed)
    }

    fun getCurrentPlaySpeed(): Int {
        return this.playSpeed
    }

    /**
     * The delay is 900 divided by the speed: 1x gives 900 ms, 2x 450, 3x 300 and 4x 225. Any other
     * value falls back to 900.
     */
    fun getReplaySpeedDurationMillis(): Long {
        return when (this.getCurrentPlaySpeed()) {
            1 -> 900L
            2 -> 450L
            3 -> 300L
            4 -> 225L
            else -> 900L
        }
    }

    interface ClickListener {
        fun onPlayPauseButtonClick()
        fun onSeekbarChanged(progress: Int)
        fun onSpeedChanged(speed: Int)
    }
}
