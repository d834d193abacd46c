/*
 * Shows a title, a value label and a required asterisk above a clickable content area. The value
 * is chosen elsewhere and written back here rather than typed. The title, value and required flag
 * are read from the CommonFormView XML attributes in init, and each setter mirrors its value into
 * the bound views. Click handling is attached to the content area through a lambda.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.feature.share.databinding.FormInputTextSelectViewBinding

class FormInputTextSelectView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflated into this LinearLayout before init runs, since the setters called in init write to
    // it.
    var binding = FormInputTextSelectViewBinding.inflate(LayoutInflater.from(context), this)
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }
    var valueText: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
            binding.valueText.text = value
            // Runs on every assignment, including the one made from the XML attribute in init.
            LogHelper.logDebug(javaClass, "titleText: $titleText, valueText: $valueText")
        }
    var isRequired: Boolean = false
        set(value) {
            field = value
            // INVISIBLE keeps the asterisk's space in the layout when the field is not required.
            binding.asterisk.visibility = if (value) {
                View.VISIBLE
            } else View.INVISIBLE
        }

    init {
        val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attrs.getString(R.styleable.CommonFormView_titleText) ?: ""
            // A missing attribute leaves the label as an empty string.
            valueText = attrs.getString(R.styleable.CommonFormView_valueText) ?: ""
            isRequired = attrs.getBoolean(R.styleable.CommonFormView_isRequired, false)
        } finally {
            attrs.recycle()
        }
    }

    // This overload takes a Kotlin lambda, so it sits beside
    // View.setOnClickListener(OnClickListener). It attaches to contentView, not to this view
    // itself.
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback.invoke()
        }
    }

    fun setValueText(resourceId: Int) {
        // Writes the label from a string resource, bypassing the valueText setter and its field.
        // An unknown id throws Resources.NotFoundException.
        binding.valueText.text = context.resources.getString(resourceId)
    }
}
