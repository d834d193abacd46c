/*
 * Shows a labelled number block with a title, a value, an icon and a value colour, all read from
 * the CommonFormView XML attributes at construction. Each property setter writes through to its
 * bound view. After the attributes are read, init calls resetUI, which shows "-" as the value. The
 * valueText property still holds the XML string, and updateValue changes only the displayed text.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewDashboardNumberBlockBinding

class DashboardNumberBlockView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's children directly to this view.
     */
    var binding: ViewDashboardNumberBlockBinding = ViewDashboardNumberBlockBinding.inflate(
        LayoutInflater.from(context), this
    )

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var valueText: String = ""
        set(value) {
            field = value
            binding.valueText.text = value
        }

    var imageDrawable: Int = 0
        set(value) {
            field = value
            binding.imageIcon.setImageResource(value)
        }

    /**
     * Holds a colour resource id that ContextCompat.getColor resolves; only the value text is
     * tinted, and the title keeps its own colour.
     */
    var infoColor: Int = 0
        set(value) {
            field = value
            binding.valueText.setTextColor(ContextCompat.getColor(context, value))
        }

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = typedArray.getString(R.styleable.CommonFormView_titleText)
                ?: ""
            valueText = typedArray.getString(R.styleable.CommonFormView_valueText)
                ?: ""
            // Falls back to motorbike_side when the XML gives no drawable, and gray dark is
            // likewise the fallback for the colour below.
            imageDrawable = typedArray.getResourceId(
                R.styleable.CommonFormView_drawableRes,
                R.drawable.motorbike_side
            )
            infoColor = typedArray.getResourceId(
                R.styleable.CommonFormView_infoColor,
                R.color.color_gray_dark
            )

        } finally {
            typedArray.recycle()
        }
        // Runs after the attributes are applied, so "-" replaces any XML value text on screen
        // until updateValue is called.
        resetUI()
    }

    private fun resetUI() {
        binding.valueText.text = "-"
    }
    /**
     * Changes the displayed text only, so the valueText property keeps its previous string.
     */
    fun updateValue(text: String) {
        binding.valueText.text = text
    }
}
