/*
 * A form row pairing a title with an image, both set through properties that write into the
 * inflated FormInfoImageViewBinding. The init block reads the starting title and drawable from the
 * CommonFormView XML attributes.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormInfoImageViewBinding

class FormInfoImageView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInfoImageViewBinding

    var titleText = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    /**
     * A drawable resource id whose setter loads it at once; the 0 here never reaches the setter,
     * and init always assigns a real id.
     */
    var imageDrawable = 0
        set(value) {
            field = value
            binding.imageIcon.setImageResource(value)
        }


    init {
        binding = FormInfoImageViewBinding.inflate(LayoutInflater.from(context), this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0,
            0
        ).apply {
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                // With no drawableRes attribute, getResourceId returns R.drawable.direction_top,
                // so a row declared without it still shows that image.
                imageDrawable = getResourceId(R.styleable.CommonFormView_drawableRes, R.drawable.direction_top)
            } finally {
                recycle()
            }
        }
    }
}
