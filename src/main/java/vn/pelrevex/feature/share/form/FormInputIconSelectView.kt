/*
 * Labelled form row that shows a device icon inside a tappable content area. Its title and
 * required marker are read from CommonFormView XML attributes at inflation.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.share.databinding.FormInputIconSelectViewBinding

class FormInputIconSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: FormInputIconSelectViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the asterisk's space, so the title does not shift
            // when the flag changes.
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        val inflater = LayoutInflater.from(context)
        // Binding must be assigned before the attribute block, because the titleText and
        // isRequired setters write into it.
        binding = FormInputIconSelectViewBinding.inflate(inflater, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CommonFormView, 0, 0
        )
        try {
            // Get and set attributes
            titleText = typedArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            isRequired = typedArray.getBoolean(R.styleable.CommonFormView_isRequired, false)
        } finally {
            // The TypedArray is recycled in finally so it is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * This overload takes a no-argument lambda and attaches it to contentView rather than to this
     * layout, so only taps on that area fire it.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback()
        }
    }

    fun setIcon(icon: DeviceIcon) {
        val iconLayerIdDrawable = ContextCompat.getDrawable(context, icon.resourceSideId)
        binding.iconImage.setImageDrawable(iconLayerIdDrawable)

    }
}
