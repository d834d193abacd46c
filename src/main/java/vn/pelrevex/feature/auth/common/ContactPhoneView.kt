/*
 * A LinearLayout holding a single phone button whose icon and text colors come from CommonFormView
 * attributes; the binding is inflated before those attributes are applied because both color
 * setters write into it.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.auth.databinding.ViewContactPhoneBinding

class ContactPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewContactPhoneBinding

    /**
     * Stores a color resource id; ContextCompat resolves it on every assignment, so a value that
     * is not a color resource fails at set time.
     */
    var iconColor: Int = 0
        set(value) {
            field = value
            binding.btnPhone.iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, value))
        }

    var textColor: Int = 0
        set(value) {
            field = value
            binding.btnPhone.setTextColor(ContextCompat.getColor(context, value))
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewContactPhoneBinding.inflate(inflater, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            // Missing attributes fall back to color_gray_dark, so the setters receive a resource
            // id either way.
            iconColor = typedArray.getResourceId(R.styleable.CommonFormView_iconColor, R.color.color_gray_dark)
            textColor = typedArray.getResourceId(R.styleable.CommonFormView_textColor, R.color.color_gray_dark)
        } finally {
            typedArray.recycle()
        }
    }

    fun updateUI(value: String) {
        binding.btnPhone.text = value
    }

    /**
     * Wraps the callback in a click listener that ignores the clicked View.
     */
    fun setOnPhoneButtonClickListener(callback: () -> Unit) {
        binding.btnPhone.setOnClickListener {
            callback.invoke()
        }
    }
}
