/*
 * A balance card that shows a title with an image and icon color, plus new and renewal values in
 * two counter views. It extends BusinessCardView, whose init inflates the binding and calls these
 * overrides before this class's own properties are initialized. This class's init block then reads
 * the title, both values and the image from the same BusinessCardView attributes. setInfo fills a
 * card from plain counts.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewBalanceCardBinding

class BalanceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BusinessCardView<ViewBalanceCardBinding>(context, attrs, defStyleAttr) {


    /**
     * The base init sets this through the override before this initializer runs, so the field is
     * reset to "" here. The init block below reads the title again, so the field matches the shown
     * title.
     */
    override var titleText: String = ""
        set(value) {
            field = value
            updateTitle(value)
        }

    var newValueText: String = ""
        set(value) {
            field = value
            binding.newCounterView.valueText = value
        }

    var renewalValueText: String = ""
        set(value) {
            field = value
            binding.renewalCounterView.valueText = value
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BusinessCardView,
            0,
            0
        )

        try {
            titleText = typedArray.getString(R.styleable.BusinessCardView_viewTitleText) ?: ""
            // Missing attributes give empty strings, so the counters stay blank.
            newValueText = typedArray.getString(R.styleable.BusinessCardView_balanceNewValueText) ?: ""
            renewalValueText = typedArray.getString(R.styleable.BusinessCardView_balanceRenewalValueText) ?: ""
            imageDrawable =
                typedArray.getResourceId(
                    R.styleable.BusinessCardView_viewDrawableRes,
                    R.drawable.motorbike_side
                )
        } finally {
            typedArray.recycle()
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ViewBalanceCardBinding =
        { inflater -> ViewBalanceCardBinding.inflate(inflater, this) }

    override fun updateImage(value: Int) {
        binding.titleView.imageDrawable = value
    }

    override fun updateTitle(title: String) {
        binding.titleView.titleText = title
    }

    override fun updateValue(value: String) {
    }

    override fun updateIconColor(value: Int) {
        binding.titleView.iconColor = value
    }

    override fun updateTintColor(value: Int) {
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
        } finally {
            typedArray.recycle()
        }

    }

    /**
     * Counts become plain decimal text; for example, newValue 3 and renewValue 12 show as "3" and
     * "12". The iconColor setter ignores a color of zero or below.
     */
    fun setInfo(title: String, newValue: Int, renewValue: Int, drawableRes: Int, color: Int) {
        this.titleText = title
        this.imageDrawable = drawableRes
        this.newValueText = newValue.toString()
        this.renewalValueText = renewValue.toString()
        this.iconColor = color
    }
}
