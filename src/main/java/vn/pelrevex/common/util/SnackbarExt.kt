/*
 * Moves a Snackbar to the top by changing the gravity in its view's layout params.
 */
package vn.pelrevex.common.util

import android.view.Gravity
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the snackbar at the top of its parent instead of the bottom.
 */
fun Snackbar.gravityTop() {
    // Only CoordinatorLayout and FrameLayout params carry gravity; under any other parent, nothing
    // changes.
    when (val params = view.layoutParams) {
        is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        else -> return
    }
    // Setting the params again makes the view lay out anew with the changed gravity.
    view.layoutParams = view.layoutParams
}
