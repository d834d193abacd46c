/*
 * Shows an icon and a message for an empty state, taken from XML attributes or set later in code;
 * each property setter stores the value and pushes it into the inflated layout.
 */
package vn.pelrevex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.CommonLayoutEmptyBinding

class CommonLayoutEmptyView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Explicit overloads supply the (Context) and (Context, AttributeSet) constructors that Java
     * callers and the layout inflater need, because the primary constructor's defaults alone do
     * not create them.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: CommonLayoutEmptyBinding

    private var _emptyIcon: Int = R.drawable.ic_empty_image
    var emptyIcon: Int
        get() = _emptyIcon
        set(value) {
            _emptyIcon = value
            binding.emptyImage.setImageResource(value)
        }
    private var _emptyText: String = ""
    var emptyText: String
        get() = _emptyText
        set(value) {
            _emptyText = value
            binding.emptyMessage.text = value
        }

    /**
     * Binding must be inflated before setupUI, because the property setters write into it.
     */
    init {
        binding = CommonLayoutEmptyBinding.inflate(LayoutInflater.from(context), this)
        setupUI(attrs)
    }

    private fun setupUI(attrs: AttributeSet?) {
        // Get attribute
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonLayoutView,
            0, 0
        )
        try {
            // A missing attribute gives an empty message, and a missing icon falls back to the
            // default image.
            emptyText = typedArray.getString(R.styleable.CommonLayoutView_emptyText) ?: ""
            emptyIcon = typedArray.getResourceId(R.styleable.CommonLayoutView_emptyIcon, R.drawable.ic_empty_image)
        } finally {
            typedArray.recycle()
        }
    }
}
