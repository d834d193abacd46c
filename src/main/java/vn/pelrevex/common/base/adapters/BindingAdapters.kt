/*
 * Data binding adapter that maps a Boolean to view visibility.
 */
package vn.pelrevex.common.base.adapters

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * `app:isGone="@{...}"`: true hides the view and frees its space (GONE), false shows it.
 */
@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    // GONE rather than INVISIBLE, so the surrounding layout closes the gap.
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}
