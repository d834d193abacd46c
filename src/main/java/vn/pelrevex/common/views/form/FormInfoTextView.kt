/*
 * A form row showing a title and a value, whose trailing icon either offers copy-to-clipboard or
 * shows a custom drawable. Its starting state comes from the CommonFormView XML attributes. A
 * default click handler on the content row copies the trimmed value text when hasCopy is true.
 * Calling setOnClickListener replaces that handler, and copying then stops.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormInfoTextViewBinding
import vn.pelrevex.common.utils.OtherUtils

class FormInfoTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInfoTextViewBinding

    var titleText = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var valueText = ""
        set(value) {
            field = value
            binding.valueText.text = value
        }

    var hasCopy = false
        set(value) {
            field = value
            binding.copyIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
            binding.root.isClickable = hasCopy
        }

    /**
     * Only takes effect when hasCopy is false and the id is positive, so a copy row keeps its copy
     * icon; a positive id also makes the icon visible again after hasCopy hid it.
     */
    var imageDrawable = 0
        set(value) {
            field = value
            if (!hasCopy) {
                if (value > 0) {
                    binding.copyIcon.setImageResource(value)
                    binding.copyIcon.visibility = View.VISIBLE
                }
            }
        }


    init {
        binding = FormInfoTextViewBinding.inflate(LayoutInflater.from(context), this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0,
            0
        ).apply {
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                valueText = getString(R.styleable.CommonFormView_valueText) ?: ""
                hasCopy = getBoolean(R.styleable.CommonFormView_hasCopy, false)
                // Must follow the hasCopy assignment, because the imageDrawable setter checks
                // hasCopy; with the default 0 nothing changes.
                imageDrawable = getResourceId(R.styleable.CommonFormView_drawableRes , 0)
            } finally {
                recycle()
            }
        }

        binding.contentView.setOnClickListener{
            if(hasCopy) {
                // Copies what the TextView currently shows, trimmed, rather than the valueText
                // field.
                val copiedText = binding.valueText.text.toString().trim()
                OtherUtils.copyToClipboard(context, copiedText)
            }
        }
    }

    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback()
        }
    }
}
