/*
 * Shows an error icon, a message and a retry button; icon and text come from XML attributes or
 * later assignment, and setOnRetryClickListener connects the button to caller code.
 */
package vn.pelrevex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.CommonLayoutErrorBinding

class CommonLayoutErrorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: CommonLayoutErrorBinding

    private var _errorIcon: Int = R.drawable.ic_error_loading
    var errorIcon: Int
        get() = _errorIcon
        set(value) {
            _errorIcon = value
            binding.errorImage.setImageResource(value)
        }
    private var _errorText: String = ""
    var errorText: String
        get() = _errorText
        set(value) {
            _errorText = value
            binding.errorMsgText.text = value
        }

    init {
        // Inflation comes first because the errorText and errorIcon setters write into binding.
        binding = CommonLayoutErrorBinding.inflate(LayoutInflater.from(context), this)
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
            // Reads the same CommonLayoutView emptyText and emptyIcon attributes as the empty
            // view; with none set, the message is "Oops!" and the icon is the loading error image.
            errorText = typedArray.getString(R.styleable.CommonLayoutView_emptyText) ?: "Oops!"
            errorIcon = typedArray.getResourceId(R.styleable.CommonLayoutView_emptyIcon, R.drawable.ic_error_loading)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Each call replaces the button's earlier listener, so only the latest callback runs on a tap.
     */
    fun setOnRetryClickListener(callback: () -> Unit) {
        binding.retryButton.setOnClickListener { callback() }
    }
}
