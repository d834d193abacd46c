/*
 * Two-choice toggle with a title and a required marker. Tapping either option sets
 * isOptionOneSelected, whose setter runs updateUi to notify the listener and recolour both options
 * as active or inactive. The title, option labels and required flag come from CommonFormView XML
 * attributes during init, and option one starts selected.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputOptionSelectViewBinding

class FormInputOptionSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var listener: FormInputOptionSelectViewListener? = null

    lateinit var binding: FormInputOptionSelectViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var optionOneValue: String = ""
        set(value) {
            field = value
            binding.optionOne.text = value
        }
    var optionTwoValue: String = ""
        set(value) {
            field = value
            binding.optionTwo.text = value
        }

    /**
     * Every assignment notifies the listener, even when the value is unchanged, so tapping the
     * option that is already selected fires onChangeOption again.
     */
    var isOptionOneSelected: Boolean = true
        set(value) {
            field = value
            updateUi()
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = FormInputOptionSelectViewBinding.inflate(inflater, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CommonFormView, 0, 0
        )
        try {
            // Get and set attributes
            titleText = typedArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            optionOneValue = typedArray.getString(R.styleable.CommonFormView_optionOneValue) ?: ""
            optionTwoValue = typedArray.getString(R.styleable.CommonFormView_optionTwoValue) ?: ""
            isRequired = typedArray.getBoolean(R.styleable.CommonFormView_isRequired, false)
        } finally {
            typedArray.recycle()
        }
        // This call is needed because the initializer value true bypasses the setter; it paints
        // option one as active. The listener is still null here, so no callback fires during
        // construction.
        updateUi()
        bindViewEvent()
    }

    /**
     * Setting a listener does not report the current choice; the listener hears only later
     * changes.
     */
    fun setListener(listener: FormInputOptionSelectViewListener) {
        this.listener = listener
    }

    private fun updateUi() {
        // The listener is called before recolouring, so a listener that reads the view still sees
        // the old backgrounds.
        listener?.onChangeOption(this.isOptionOneSelected)
        // For example, true gives option one colorActive and option two colorInactive, and false
        // swaps them.
        if (isOptionOneSelected) {
            binding.optionOne.setBackgroundColor(resources.getColor(R.color.colorActive))
            binding.optionTwo.setBackgroundColor(resources.getColor(R.color.colorInactive))
        } else {
            binding.optionOne.setBackgroundColor(resources.getColor(R.color.colorInactive))
            binding.optionTwo.setBackgroundColor(resources.getColor(R.color.colorActive))
        }
    }

    private fun bindViewEvent() {
        binding.optionOne.setOnClickListener {
            this.isOptionOneSelected = true
        }

        binding.optionTwo.setOnClickListener {
            this.isOptionOneSelected = false
        }
    }

    interface FormInputOptionSelectViewListener {
        fun onChangeOption(isOptionOneSelected: Boolean)
    }
}
