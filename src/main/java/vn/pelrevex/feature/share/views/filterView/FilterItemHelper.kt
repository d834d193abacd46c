/*
 * Builds one filter item for each DocumentStatus entry, keyed by the entry's enum name and
 * labelled through the given context, with ALL marked as active.
 */
package vn.pelrevex.feature.share.views.filterView

import android.content.Context
import vn.pelrevex.feature.share.helper.DocumentStatus

class FilterItemHelper {
    companion object {
        fun getDocumentFilterItemList(context: Context): List<FilterItem> {
            return DocumentStatus.entries.map {
                // ALL is passed isActive true; every other entry keeps the default false.
                if (it == DocumentStatus.ALL) {
                    FilterItem(it.name, it.getName(context), it.getNameId(), true)
                } else {
                    FilterItem(it.name, it.getName(context), it.getNameId())
                }
            }
        }
    }
}
