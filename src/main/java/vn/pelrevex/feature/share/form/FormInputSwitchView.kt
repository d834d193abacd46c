/*
 * Shows a titled checkbox row with an optional required asterisk, set up from CommonFormView
 * attributes in init. Callers read the state with isChecked and set it with updateUICheckBox. They
 * learn of user taps through setCallbackOnClickListener.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputSwitchViewBinding

class FormInputSwitchView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: FormInputSwitchViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) VISIBLE else INVISIBLE
        }



    fun setCallbackOnClickListener(callback : (Boolean) -> Unit ){
        binding.checkBox.setOnClickListener {
            // The checkbox toggles before its click listener runs, so the callback receives the
            // new state.
            callback.invoke(binding.checkBox.isChecked)
        }
    }

    fun isChecked() : Boolean {
        return binding.checkBox.isChecked
    }

    fun updateUICheckBox(isChecked : Boolean){
        // A change made in code does not fire the click callback, which runs only on taps.
        binding.checkBox.isChecked = isChecked
    }

    init {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated first, because the titleText and isRequired setters below write
        // into it.
        binding = FormInputSwitchViewBinding.inflate(inflater, this)

        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributes.getString(R.styleable.CommonFormView_titleText) ?: ""
            isRequired = attributes.getBoolean(R.styleable.CommonFormView_isRequired, false)
        } finally {
            attributes.recycle()
        }
    }
}
