/*
 * A RelativeLayout that shows a title and a value in an inflated layout, filled first from the
 * CommonFormView XML attributes and later through the titleText and valueText properties. The init
 * block assigns binding before reading attributes, because both property setters write straight
 * into the bound text views.
 */
package vn.pelrevex.feature.share.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewDocumentTextInfoBinding

class DocumentTextInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDocumentTextInfoBinding

    /**
     * The "" initializer sets the field without running the setter, so nothing touches binding
     * before init runs.
     */
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.setText(value)
        }

    var valueText: String = ""
        set(value) {
            field = value
            binding.valueText.setText(value)
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewDocumentTextInfoBinding.inflate(inflater, this)
        initView(context, attrs)
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet?,
    ) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0,
            0
        )

        try {
            titleText = typedArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            valueText = typedArray.getString(R.styleable.CommonFormView_valueText) ?: ""
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Expects a color resource id, not a color int; it is resolved against this view's context.
     */
    fun updateValueTextColor(colorId: Int) {
        binding.valueText.setTextColor(
            ContextCompat.getColor(context, colorId)
        )
    }
}
