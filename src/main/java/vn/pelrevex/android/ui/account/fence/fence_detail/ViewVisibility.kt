/*
 * A View extension that switches between VISIBLE and GONE, usable anywhere in the module.
 */
package vn.pelrevex.android.ui.account.fence.fence_detail

import android.view.View

/**
 * Shows the view when visible is true, otherwise removes it from the layout (GONE).
 */
internal fun View.setOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
