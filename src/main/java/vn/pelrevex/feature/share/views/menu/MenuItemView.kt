/*
 * A single menu row that inflates its layout into itself. It reads a title, a disclosure flag and
 * an icon from the CommonFormView XML attributes, and each property setter pushes its value into
 * the matching child view.
 */
package vn.pelrevex.feature.share.views.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.MenuItemViewBinding

class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned first in init because every property setter below writes through it; setting a
     * property before inflation would throw on this uninitialized lateinit.
     */
    lateinit var binding: MenuItemViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.menuTitle.setText(value)
        }

    var hasDisclosure = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the indicator's space, so rows with and without it
            // line up.
            binding.menuDisclosure.visibility = if (value) VISIBLE else INVISIBLE
        }

    @DrawableRes
    var drawableRes: Int = 0
        set(value) {
            field = value
            binding.menuIcon.setImageResource(value)
        }

    init {
        binding = MenuItemViewBinding.inflate(LayoutInflater.from(context), this)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = typedArray.getString(R.styleable.CommonFormView_titleText).orEmpty()
            hasDisclosure = typedArray.getBoolean(R.styleable.CommonFormView_hasDisclosure, false)
            // A row with no icon attribute falls back to the outline account-circle drawable.
            drawableRes = typedArray.getResourceId(R.styleable.CommonFormView_drawableRes, R.drawable.outline_account_circle_24)
        } finally {
            // Recycling inside finally releases the TypedArray even if one of the setters above
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Takes a plain lambda and attaches it to contentView rather than to this view, so taps on the
     * row's content invoke the callback.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback.invoke()
        }
    }
}
