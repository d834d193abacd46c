/*
 * Labelled form row for an image picker. Its title and required asterisk come from CommonFormView
 * XML attributes, and only those two are set here.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputImagePickerViewBinding

class FormInputImagePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: FormInputImagePickerViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }


    init {
        val inflater = LayoutInflater.from(context)
        // Binding is inflated before the attributes are applied, since both property setters write
        // into it. The initializers above set the fields without running those setters.
        binding = FormInputImagePickerViewBinding.inflate(inflater, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CommonFormView, 0, 0
        )
        try {
            // Get and set attributes
            titleText = typedArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            isRequired = typedArray.getBoolean(R.styleable.CommonFormView_isRequired, false)
        } finally {
            // The TypedArray is recycled in finally so it is released even when reading fails.
            typedArray.recycle()
        }
    }


}
