/*
 * Shows one dashboard figure: a value with an optional unit, a title and an icon, built on
 * BusinessCardView over the ViewDashBoardCardBinding layout. setupView reads the XML attributes
 * and passes each one through a property setter. Each setter writes the value into the bound view
 * and requests a new layout. updateTintColor recolours all three texts and, in one case, the icon.
 * setInfo fills every part in one call.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewDashBoardCardBinding

class DashBoardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) :
    BusinessCardView<ViewDashBoardCardBinding>(context, attrs, defStyle) {

    /**
     * The two-argument inflate attaches the layout's children directly to this card, so no extra
     * wrapper view sits in between.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ViewDashBoardCardBinding =
        { inflater -> ViewDashBoardCardBinding.inflate(inflater, this) }

    var isHideUnit: Boolean = false
        set(value) {
            field = value
            // GONE frees the unit's space in the layout, so the value text can take it.
            binding.unitText.visibility = if (value) GONE else VISIBLE
            requestLayout()
        }

    var unitText: String = ""
        set(value) {
            field = value
            binding.unitText.text = value
            requestLayout()
        }

    var valueTextSize: Float = 16f
        set(value) {
            field = value
            binding.valueText.textSize = value
            requestLayout()
        }

    // Implementation of abstract methods from BusinessCardView
    override fun setupView(context: Context, attrs: AttributeSet?){
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BusinessCardView, 0, 0)
        try {
            val valueText: String = typedArray.getString(
                R.styleable.BusinessCardView_viewValueText,
            ) ?: ""

            this.valueText = valueText

            val unitTextValue: String =
                typedArray.getString(R.styleable.BusinessCardView_viewUnitText) ?: ""
            unitText = unitTextValue

            // Defaults to false, so the unit stays visible unless the XML hides it.
            isHideUnit = typedArray.getBoolean(R.styleable.BusinessCardView_isHideUnit, false)
            // getDimension returns pixels, and the TextView textSize setter reads its float as sp,
            // so dividing by scaledDensity turns it back: 20sp at scaledDensity 2.0 gives 40px,
            // and 40 / 2.0 gives 20.
            valueTextSize = if (typedArray.hasValue(R.styleable.BusinessCardView_viewValueTextSize))
                typedArray.getDimension(R.styleable.BusinessCardView_viewValueTextSize, 0f) /
                    resources.displayMetrics.scaledDensity
            else 16f

        } finally {
            // Runs in finally so the TypedArray is recycled even if a setter throws.
            typedArray.recycle()
        }
    }

    override fun updateValue(value: String) {
        binding.valueText.text = value
    }

    override fun updateImage(value: Int) {
        binding.imageIcon.setImageResource(value)

    }

    /**
     * value is a colour resource id that ContextCompat.getColor resolves, so passing a raw ARGB
     * int here fails the resource lookup.
     */
    override fun updateTintColor(value: Int) {
            binding.valueText.setTextColor(ContextCompat.getColor(context, value))
            binding.unitText.setTextColor(ContextCompat.getColor(context, value))
            binding.titleText.setTextColor(ContextCompat.getColor(context, value))

            // Only update the icon color if iconColor isn't set separately
            if (iconColor == R.color.color_gray_dark) {
                binding.imageIcon.setColorFilter(ContextCompat.getColor(context, value))
            }
    }

    override fun updateIconColor(value: Int) {
        binding.imageIcon.setColorFilter(ContextCompat.getColor(context, value))
    }

    override fun updateTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Writes straight to the views instead of going through the setters, so the unitText property
     * keeps its earlier string and no requestLayout is made; value is shown with toString, so 0
     * displays as "0".
     */
    fun setInfo(
        title: String = "",
        value: Int = 0,
        unit: String = context.getString(R.string.common_device),
        iconRes: Int = R.drawable.motorbike_side,
        tintColor: Int = R.color.color_gray_dark
    ) {
        binding.titleText.text = title
        binding.valueText.text = value.toString()
        binding.unitText.text = unit
        binding.imageIcon.setImageResource(iconRes)
        updateTintColor(tintColor)
    }
}
