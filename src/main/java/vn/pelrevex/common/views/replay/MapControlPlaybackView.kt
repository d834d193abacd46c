/*
 * Inflates a two-button bar for map playback, forwards clicks on the info and parking buttons to a
 * single EventListener, and tints each button through updateUI. The listener is null until
 * setEventListener is called, so clicks before that are dropped, and a later call replaces the
 * earlier listener.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlPlaybackViewBinding
import vn.pelrevex.common.log.LogHelper

class MapControlPlaybackView : LinearLayout {

    /**
     * Holds at most one listener, which is why both click handlers use a safe call.
     */
    private var listener: EventListener? = null

    interface EventListener {
        fun onShowInfoButtonClicked()
        fun onShowStopButtonClicked()
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: MapControlPlaybackViewBinding
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as the parent attaches the layout's views to this LinearLayout, so
        // buttonInfo and buttonParking exist before the click handlers below are set on them.
        binding = MapControlPlaybackViewBinding.inflate(inflater, this)

        binding.buttonInfo.setOnClickListener {
            listener?.onShowInfoButtonClicked()
        }

        binding.buttonParking.setOnClickListener {
            listener?.onShowStopButtonClicked()
        }
    }

    fun setEventListener(eventListener: EventListener) {
        this.listener = eventListener
    }

    /**
     * Changes only the icon tint, not whether the button is enabled: true picks
     * R.color.common_active and false picks R.color.color_gray_dark.
     */
    private fun toggleInfoButton(isShow: Boolean) {
        this.binding.buttonInfo.iconTint = ContextCompat.getColorStateList(
            this.context,
            if (isShow) {
                R.color.common_active
            } else {
                R.color.color_gray_dark
            }
        )
    }

    private fun toggleParkingButton(isShow: Boolean) {
        this.binding.buttonParking.iconTint = ContextCompat.getColorStateList(
            this.context,
            if (isShow) {
                R.color.common_active
            } else {
                R.color.color_gray_dark
            }
        )
    }

    /**
     * For example, updateUI(true, false) tints the info button active and the parking button gray.
     */
    fun updateUI(isShowInfo: Boolean, isShowStop: Boolean) {
        LogHelper.logDebug(this.javaClass, "updateUI info: $isShowInfo, stop: $isShowStop")
        this.toggleInfoButton(isShowInfo)
        this.toggleParkingButton(isShowStop)
    }
}
