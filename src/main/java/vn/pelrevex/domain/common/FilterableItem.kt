/*
 * Contract for items shown in filters, with display text resolved through a Context.
 */
package vn.pelrevex.domain.common

import android.content.Context

interface FilterableItem {
    val id: String
    val content: String
    val icon: Int
    fun getDisplayText(context: Context): String
}
