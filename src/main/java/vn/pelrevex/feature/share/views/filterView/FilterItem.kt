/*
 * Holds one filter option: its key, display text, string resource id and whether it starts
 * selected.
 */
package vn.pelrevex.feature.share.views.filterView

import androidx.annotation.StringRes

data class FilterItem(
    val key: String,
    val name: String,
    @StringRes val nameId: Int,
    val isActive: Boolean = false
)
