/*
 * A LinearLayout wrapping one email button: init inflates the binding into this view, reads
 * iconColor and textColor resource ids from the CommonFormView styleable with a gray fallback, and
 * recycles the TypedArray in finally so it is released even if a lookup throws; callers then set
 * the text and the click callback.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.auth.databinding.ViewContactEmailBinding

class ContactEmailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewContactEmailBinding

    var iconColor: Int = 0
        set(value) {
            field = value
            // ColorStateList.valueOf gives the icon one tint for every button state.
            binding.btnEmail.iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, value))
        }

    var textColor: Int = 0
        set(value) {
            field = value
            binding.btnEmail.setTextColor(ContextCompat.getColor(context, value))
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewContactEmailBinding.inflate(inflater, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            iconColor = typedArray.getResourceId(R.styleable.CommonFormView_iconColor, R.color.color_gray_dark)
            textColor = typedArray.getResourceId(R.styleable.CommonFormView_textColor, R.color.color_gray_dark)
        } finally {
            typedArray.recycle()
        }
    }

    fun updateUI(value: String) {
        binding.btnEmail.text = value
    }

    /**
     * Each call replaces the button's previous click listener, so only the latest callback runs.
     */
    fun setOnEmailButtonClickListener(callback: () -> Unit) {
        binding.btnEmail.setOnClickListener {
            callback.invoke()
        }
    }
}
