/*
 * A form row with a title, an optional description, an optional disclosure icon and a checkbox,
 * all held in an inflated FormCheckboxViewBinding. The init block inflates first and then assigns
 * each property from the CommonFormView XML attributes, and each setter writes straight into its
 * child view. One callback can be attached that fires from both the checkbox and the whole content
 * row, and callers can read or set the checked state directly.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormCheckboxViewBinding

class FormCheckboxView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Assigned at the start of init, and every property setter reads it, so no setter may run
     * before inflation.
     */
    lateinit var binding: FormCheckboxViewBinding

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
            binding.description.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Hidden as INVISIBLE, unlike the description's GONE, so the icon keeps its layout space when
     * not shown.
     */
    var hasDisclosure = false
        set(value) {
            field = value
            binding.disclosureIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        binding = FormCheckboxViewBinding.inflate(LayoutInflater.from(context), this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0,
            0
        ).apply {
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                descriptionText = getString(R.styleable.CommonFormView_descriptionText) ?: ""
                hasDescription = getBoolean(R.styleable.CommonFormView_hasDescription, false)
                hasDisclosure = getBoolean(R.styleable.CommonFormView_hasDisclosure, false)
            } finally {
                recycle()
            }
        }
    }

    fun setCallbackOnClickListener(callback: () -> Unit) {
        binding.checkBox.setOnClickListener{
            callback()
        }
        // The row toggles the checkbox itself before calling back, so on both paths the callback
        // sees the already-updated checked state.
        binding.contentView.setOnClickListener {
            binding.checkBox.toggle()
            callback()
        }
    }

    fun isChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    fun updateUICheckBox(isChecked : Boolean){
        // Sets the state without running the callback, because no click happens.
        binding.checkBox.isChecked = isChecked
    }
}
