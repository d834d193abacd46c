/*
 * Lets a filter type expose its numeric id and build its own filter item.
 */
package vn.pelrevex.common.filter

import vn.pelrevex.domain.common.InstanceFilterable

interface BuildFilterItems<T, I> {
	val enumId: Int
	
	fun buildFilterItems(): InstanceFilterable<T, I>
}
