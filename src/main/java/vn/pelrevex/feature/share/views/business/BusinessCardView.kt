/*
 * An abstract base for card views bound to a generic ViewBinding, where subclasses supply the
 * layout inflater and decide how the title, value, image and colors are drawn. During construction
 * the init block inflates the binding through the subclass's inflater. It then reads the
 * BusinessCardView attributes into the properties, whose setters forward each change to the
 * matching abstract hook. Because this runs inside the base constructor, overrides are called
 * before any subclass property is initialized.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import vn.pelrevex.common.R

abstract class BusinessCardView<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The unchecked cast holds because _binding is only ever assigned from getBindingInflater,
     * which returns VB.
     */
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB
        get() = _binding as VB

    private lateinit var _binding: ViewBinding


    open var titleText: String = ""
        set(value) {
            field = value
            updateTitle(title = value)
            requestLayout()
        }

    var valueText: String = ""
        set(value) {
            field = value
            updateValue(value)
            requestLayout()
        }

    var imageDrawable: Int = 0
        set(value) {
            field = value
            updateImage(value)
            requestLayout()
        }

    var iconColor: Int = -1
        set(value) {
            // Values of zero or below are dropped, so the -1 default and any later non-positive
            // value leave the current color and hook untouched.
            if (value > 0) {
                field = value
                updateIconColor(value)
            }
        }
    var tintColor: Int = -1
        set(value) {
            field = value
            updateTintColor(value)
        }

    init {
        initView(context, attrs)
    }

    protected fun initView(context: Context, attrs: AttributeSet?) {
        _binding = getBindingInflater().invoke(LayoutInflater.from(context))

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BusinessCardView,
            0,
            0
        )

        try {
            titleText = typedArray.getString(R.styleable.BusinessCardView_viewTitleText) ?: ""
            imageDrawable =
                typedArray.getResourceId(
                    R.styleable.BusinessCardView_viewDrawableRes,
                    R.drawable.motorbike_side
                )
            iconColor = typedArray.getResourceId(
                R.styleable.BusinessCardView_viewIconColor,
                R.color.color_gray_dark
            )
            tintColor = typedArray.getResourceId(
                R.styleable.BusinessCardView_viewTintColor,
                R.color.color_gray_dark
            )
            // Runs last, so subclass setup can rely on the binding, title, image and colors
            // already being set.
            setupView(context, attrs)
        } finally {
            typedArray.recycle()
        }
    }

    protected abstract fun getBindingInflater(): (LayoutInflater) -> VB

    abstract fun updateImage(value: Int)

    abstract fun updateTitle(title: String)

    abstract fun updateValue(value: String)

    abstract fun setupView(context: Context, attrs: AttributeSet?)

    abstract fun updateIconColor(value: Int)

    abstract fun updateTintColor(value: Int)
}
