/*
 * A compact row variant of BusinessCardView that shows an icon, a title and a value, with the icon
 * tinted by color resource ids. The base init inflates the binding and sets the title, image, icon
 * color and tint color in that order. It then calls setupView, which here also applies the
 * optional iconPadding attribute.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewBalanceRowBinding

class BalanceRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BusinessCardView<ViewBalanceRowBinding>(context, attrs, defStyleAttr) {


    override fun getBindingInflater(): (LayoutInflater) -> ViewBalanceRowBinding =
        { inflater -> ViewBalanceRowBinding.inflate(inflater, this) }

    override fun updateImage(value: Int) {
        binding.imageIcon.setImageResource(value)
    }

    override fun updateTitle(title: String) {
        binding.titleText.setText(title)
    }

    override fun updateValue(value: String) {
        binding.valueText.setText(value)
    }



    override fun setupView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BusinessCardView,
            0,
            0
        )

        try {
            imageDrawable =
                typedArray.getResourceId(
                    R.styleable.BusinessCardView_viewDrawableRes,
                    R.drawable.motorbike_side
                )

            // The padding is applied equally on all four sides; without the attribute it is 0.
            val padding = typedArray.getDimensionPixelSize(R.styleable.BusinessCardView_iconPadding, 0)

            binding.imageIcon.setPadding(padding, padding, padding, padding)

        } finally {
            typedArray.recycle()
        }

    }

    override fun updateIconColor(value: Int) {
        binding.imageIcon.setColorFilter(ContextCompat.getColor(context, value))
    }
    override fun updateTintColor(value: Int) {
        // Tinting only happens while the icon color is still the gray default, so an icon color
        // set explicitly wins over the tint. This check relies on the base init setting iconColor
        // before tintColor.
        if (iconColor == R.color.color_gray_dark) {
            binding.imageIcon.setColorFilter(ContextCompat.getColor(context, value))
            binding.valueText.setTextColor(ContextCompat.getColor(context, value))
            binding.titleText.setTextColor(ContextCompat.getColor(context, value))
        }
    }

}
