/*
 * A ConstraintLayout that inflates the landmark bottom-sheet layout into itself when it is
 * constructed. It exposes the resulting binding so callers can reach its child views.
 */
package vn.pelrevex.android.ui.account.landmark

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.feature.account.databinding.BottomSheetLandmarkBinding

@SuppressLint("ViewConstructor")
class LandmarkBottomSheet(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These overloads give callers the one-argument and two-argument forms. Each fills in the
     * missing values with null and 0 before calling the primary constructor.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding : BottomSheetLandmarkBinding

    init {
        val inflater : LayoutInflater = LayoutInflater.from(context)
        // Because this view is passed as the parent, the inflated views are added directly inside
        // this layout.
        binding = BottomSheetLandmarkBinding.inflate(inflater, this)
    }

    // Currently a no-op; the callback is not wired to any view.
    fun setOnLayerClickListener (callback : () -> Unit){
    }
}
