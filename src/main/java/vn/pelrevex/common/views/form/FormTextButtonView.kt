/*
 * A form row with a title, an optional description and an action button, all held in the inflated
 * FormTextButtonViewBinding. Properties write straight into child views, and the init block sets
 * their starting values from the CommonFormView XML attributes. Only the button reacts to taps,
 * through setOnButtonClickListener.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormTextButtonViewBinding

class FormTextButtonView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormTextButtonViewBinding

    var buttonText = ""
        set(value) {
            field = value
            binding.button.text = value
        }

    var titleText = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    var descriptionText = ""
        set(value) {
            field = value
            binding.description.text = value
        }

    var hasDescription: Boolean = false
        set(value) {
            field = value
            // GONE removes the description's space entirely, so a row without a description takes
            // no room for it.
            binding.description.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        binding = FormTextButtonViewBinding.inflate(LayoutInflater.from(context), this)
        // The row is made non-clickable before anything else, which leaves the button as the only
        // tap target.
        binding.contentView.isClickable = false
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0,
            0
        ).apply {
            try {
                // Missing string attributes become empty text rather than null.
                buttonText = getString(R.styleable.CommonFormView_buttonText) ?: ""
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                descriptionText = getString(R.styleable.CommonFormView_descriptionText) ?: ""
                hasDescription = getBoolean(R.styleable.CommonFormView_hasDescription, false)
            } finally {
                recycle()
            }
        }
    }

    fun setOnButtonClickListener(callback: () -> Unit) {
        // Each call replaces the previous button listener.
        binding.button.setOnClickListener {
            callback()
        }
    }

}
