/*
 * Follows the same pattern as the address row, but the label text and icon drawable can also be
 * set from XML: init inflates the binding, then pushes four styleable attributes through the
 * property setters, and each setter updates the bound views immediately.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.auth.databinding.ViewContactAdsBinding

class ContactAdsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewContactAdsBinding

    var iconColor: Int = 0
        set(value) {
            field = value
            binding.adsIcon.setColorFilter(ContextCompat.getColor(context, value))
        }

    var textColor: Int = 0
        set(value) {
            field = value
            binding.adsTextView.setTextColor(ContextCompat.getColor(context, value))
        }

    var valueText: String = ""
        set(value) {
            field = value
            binding.adsTextView.text = value
        }

    /**
     * A drawable resource id; the setter loads it through ContextCompat and replaces the icon
     * image.
     */
    var iconDrawable: Int = 0
        set(value) {
            field = value
            binding.adsIcon.setImageDrawable(ContextCompat.getDrawable(context, value))
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewContactAdsBinding.inflate(inflater, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            iconColor = typedArray.getResourceId(R.styleable.CommonFormView_iconColor, R.color.color_gray_dark)
            textColor = typedArray.getResourceId(R.styleable.CommonFormView_textColor, R.color.color_gray_dark)
            // getString yields null when the attribute is absent, so orEmpty leaves an empty
            // label.
            valueText = typedArray.getString(R.styleable.CommonFormView_valueText).orEmpty()
            // Falls back to the pin drawable when no drawableRes is given.
            iconDrawable = typedArray.getResourceId(R.styleable.CommonFormView_drawableRes, R.drawable.flaticon_pin_drop_nice)

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Writes the view directly and leaves valueText unchanged, so reading valueText afterwards can
     * return older text.
     */
    fun updateUI(value: String) {
        binding.adsTextView.text = value
    }

}
