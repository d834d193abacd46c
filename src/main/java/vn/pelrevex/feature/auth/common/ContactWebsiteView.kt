/*
 * A LinearLayout wrapping one website button: init inflates the binding, then reads two color
 * resource ids from the CommonFormView styleable and routes them through the setters, which tint
 * the button's icon and text at once. updateUI sets the shown text and
 * setOnWebsiteButtonClickListener forwards taps.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.auth.databinding.ViewContactWebsiteBinding

class ContactWebsiteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reading this lateinit before the inflate line in init throws, which is why the color
     * assignments come after it.
     */
    lateinit var binding: ViewContactWebsiteBinding

    var iconColor: Int = 0
        set(value) {
            field = value
            binding.btnWebsite.iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, value))
        }

    var textColor: Int = 0
        set(value) {
            field = value
            binding.btnWebsite.setTextColor(ContextCompat.getColor(context, value))
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewContactWebsiteBinding.inflate(inflater, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            iconColor = typedArray.getResourceId(R.styleable.CommonFormView_iconColor, R.color.color_gray_dark)
            // Both defaults are the same gray resource when the XML omits the attribute.
            textColor = typedArray.getResourceId(R.styleable.CommonFormView_textColor, R.color.color_gray_dark)
        } finally {
            typedArray.recycle()
        }
    }

    fun updateUI(value: String) {
        binding.btnWebsite.text = value
    }

    fun setOnWebsiteButtonClickListener(callback: () -> Unit) {
        binding.btnWebsite.setOnClickListener {
            callback.invoke()
        }
    }
}
