/*
 * A constraint layout whose only work is inflating its grabber layout into itself. It exposes the
 * binding and adds no behavior of its own.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.feature.share.databinding.ViewGrabberBinding

class GrabberView : ConstraintLayout {
    lateinit var binding: ViewGrabberBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout is attached directly to this view rather than nested under an extra parent.
        binding = ViewGrabberBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)
}
