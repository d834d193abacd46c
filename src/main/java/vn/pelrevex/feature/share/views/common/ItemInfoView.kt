/*
 * Shows an icon, a title and a value, each backed by a property whose setter writes straight into
 * the binding. The constructor inflates first and only then reads the initial values from XML
 * attributes, because every setter touches binding. A lambda-based setOnClickListener routes taps
 * on the inner content view.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewItemInfoBinding

class ItemInfoView : LinearLayout {
    lateinit var binding: ViewItemInfoBinding

    /**
     * The 0 initializer sets the backing field without running the setter, so the not-yet-inflated
     * binding is never touched.
     */
    @get:DrawableRes
    var drawableRes: Int = 0
        set(@DrawableRes value) {
            field = value
            binding.icon.setImageResource(field)
        }
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = field
        }
    var valueText: String = ""
        set(value) {
            field = value
            binding.valueText.text = field
        }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = ViewItemInfoBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        // initialize from layout attrs
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0
        )

        try {
            // Missing text attributes become empty strings. A missing icon falls back to
            // R.drawable.outline_account_circle_24.
            this.titleText = typedArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            this.valueText = typedArray.getString(R.styleable.CommonFormView_valueText) ?: ""
            this.drawableRes = typedArray.getResourceId(R.styleable.CommonFormView_drawableRes, R.drawable.outline_account_circle_24)
        } finally {
            // Recycled in finally so the typed array is released even if a read throws.
            typedArray.recycle()
        }

    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Binds to contentView rather than this view, and is an overload separate from
     * View.setOnClickListener.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback()
        }
    }
}
