/*
 * The "All" filter entry, which is active when created and shows the full list.
 */
package vn.pelrevex.common.filter

import android.content.Context
import vn.pelrevex.common.R
import vn.pelrevex.domain.common.ItemFilterable

class FilterableItemAll<I> : ItemFilterable<I>(isActive = true) {
	/**
	 * When counts is 5, the label is the all-devices string followed by " - 5"; at zero or below,
	 * only the string is shown.
	 */
	override fun getDisplayText(context: Context): String {
		return String.format(
			if (this.counts > 0) "%s - %d" else "%s",
			context.getString(R.string.device_filter_all),
			this.counts
		)
	}
	
	override val id: String
		get() = this::class.java.simpleName
	
	override val content: String
		get() = "${this::class.java.simpleName} - ${this.item.size}"
	
	override val icon: Int
		get() = 0
}
