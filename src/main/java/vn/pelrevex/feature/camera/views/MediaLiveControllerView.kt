/*
 * A control bar for a live media view that inflates a row of play, full-screen, sound, snapshot
 * and scale buttons and forwards each click to one registered EventListener. It holds no playback
 * state of its own. The owner acts on a click and then calls the matching update method to swap
 * that button's icon, so icons change only when told to. Clicks made before setListener is called
 * are dropped by the safe calls.
 */
package vn.pelrevex.feature.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewMediaPlayerControlBinding

class MediaLiveControllerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Only one listener is held at a time; setListener replaces the previous one, and while this
     * is null every click is ignored.
     */
    private var mListener: EventListener? = null

    var binding: ViewMediaPlayerControlBinding


    init {
        // Inflating with this as the parent places the layout's buttons inside this view, and
        // binding must be assigned before the click handlers below read it.
        binding = ViewMediaPlayerControlBinding.inflate(LayoutInflater.from(context), this)

        binding.btnPlay.setOnClickListener {
            mListener?.onClickPlayButton()
        }
        binding.btnLayout.setOnClickListener {
            mListener?.onClickFullScreenButton()
        }
        binding.btnSound.setOnClickListener {
            mListener?.onClickSoundButton()
        }
        binding.btnSnapshot.setOnClickListener {
            mListener?.onClickSnapshotButton()
        }
        binding.btnScale.setOnClickListener {
            mListener?.onClickScaleButton()
        }
    }

    fun setListener(listener: EventListener) {
        this.mListener = listener
    }
    /**
     * True shows the exit icon, so the button always offers the opposite of the current mode;
     * false shows the enter-full-screen icon.
     */
    fun updateFullScreenUI(isFull: Boolean) {
        val drawable = if (isFull) { // change layout to full
            ContextCompat.getDrawable(context, R.drawable.outline_fullscreen_exit_24)
        } else { // change to small
            ContextCompat.getDrawable(context, R.drawable.outline_fullscreen_24)
        }
        binding.btnLayout.icon = drawable
    }

    fun updateSoundUI(isSounding: Boolean) {
        val drawable = if (isSounding) {
            ContextCompat.getDrawable(context, R.drawable.outline_volume_up_24)
        } else {
            ContextCompat.getDrawable(context, R.drawable.outline_volume_off_24)
        }
        binding.btnSound.icon = drawable
    }

    /**
     * True shows the overscan icon and false the aspect-ratio icon; which scaling is actually
     * applied is decided by the owner, not here.
     */
    fun updateScaleAspectUI(isScale: Boolean) {
        val drawable = if (isScale) {
            ContextCompat.getDrawable(context, R.drawable.outline_settings_overscan_24)
        } else {
            ContextCompat.getDrawable(context, R.drawable.outline_aspect_ratio_24)
        }
        binding.btnScale.icon = drawable
    }

    /**
     * True shows pause and false shows play, so the icon names the action a tap will request next.
     */
    fun updatePlayUI(isPlaying: Boolean) {
        val drawable = if (isPlaying) {
            ContextCompat.getDrawable(context, R.drawable.outline_pause_24)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_outline_play_circle_outline_24)
        }
        binding.btnPlay.icon = drawable

    }

    interface EventListener {
        fun onClickSoundButton()
        fun onClickFullScreenButton()
        fun onClickScaleButton()
        fun onClickSnapshotButton()
        fun onClickPlayButton(  )
    }
}
