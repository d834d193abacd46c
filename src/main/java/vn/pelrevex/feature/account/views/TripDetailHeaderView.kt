/*
 * Inflates the trip-detail header layout into this RelativeLayout at construction. The generated
 * binding is exposed so callers can reach its views.
 */
package vn.pelrevex.feature.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.pelrevex.feature.account.databinding.ViewTripDetailHeaderBinding

class TripDetailHeaderView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var binding: ViewTripDetailHeaderBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewTripDetailHeaderBinding.inflate(LayoutInflater.from(context), this)
    }
}
