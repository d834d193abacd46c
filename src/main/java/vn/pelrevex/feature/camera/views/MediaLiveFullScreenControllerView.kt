/*
 * A full-screen overlay that forwards back and exit-full-screen clicks to one EventListener and
 * insets its content while full screen is active. It keeps no mode state. The owner calls updateUI
 * after each mode switch so the padding matches.
 */
package vn.pelrevex.feature.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.feature.camera.databinding.ViewMediaLiveFullScreenControlBinding

class MediaLiveFullScreenControllerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var mListener: EventListener? = null

    var binding: ViewMediaLiveFullScreenControlBinding

    init {
        binding = ViewMediaLiveFullScreenControlBinding.inflate(LayoutInflater.from(context), this)
        binding.btnBack.setOnClickListener {
            mListener?.onBackButtonClick()
        }
        binding.btnFullScreen.setOnClickListener {
            mListener?.onExitFullScreenButtonClick()
        }
    }



    fun setListener(listener: EventListener) {
        this.mListener = listener
    }

    fun updateUI(isFullscreen: Boolean) {
        // setPadding takes raw pixels: in full screen the content is inset 84 px at left and right
        // and 42 px at top and bottom, and otherwise all four sides go back to 0.
        val padding = if (isFullscreen) 84 else 0
        val paddingTopLayout = if (isFullscreen) 42 else 0
        binding.contentView.setPadding(padding, paddingTopLayout, padding, paddingTopLayout)
    }

    interface EventListener {
        fun onBackButtonClick()
        fun onExitFullScreenButtonClick()
    }
}
