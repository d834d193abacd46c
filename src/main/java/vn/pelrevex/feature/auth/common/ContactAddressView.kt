/*
 * A LinearLayout that shows one address line: it inflates its binding into itself, then reads
 * iconColor and textColor from the CommonFormView styleable, and updateUI later replaces the shown
 * text.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.auth.databinding.ViewContactAddressBinding

class ContactAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned first in init, and both color setters read it, so they must not run before
     * inflation.
     */
    lateinit var binding: ViewContactAddressBinding

    /**
     * Holds a color resource id, not a color value; the setter resolves it against the context and
     * tints the icon with it.
     */
    var iconColor: Int = 0
        set(value) {
            field = value
            binding.addressIcon.setColorFilter(ContextCompat.getColor(context, value))
        }

    var textColor: Int = 0
        set(value) {
            field = value
            binding.addressTextView.setTextColor(ContextCompat.getColor(context, value))
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewContactAddressBinding.inflate(inflater, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            iconColor = typedArray.getResourceId(R.styleable.CommonFormView_iconColor, R.color.color_gray_dark)
            textColor = typedArray.getResourceId(R.styleable.CommonFormView_textColor, R.color.color_gray_dark)
        } finally {
            typedArray.recycle()
        }
    }

    fun updateUI(value: String) {
        binding.addressTextView.text = value
    }
}
