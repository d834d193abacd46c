/*
 * Splits one device list into an "All" entry plus the given typed filters, with one entry marked
 * active at a time. updateList refills every entry's items, updateActiveFilter moves the active
 * flag, and getDisplayList returns the active entry's items, or an empty list when nothing is
 * active.
 */
package vn.pelrevex.common.filter

import vn.pelrevex.domain.common.InstanceFilterable
import vn.pelrevex.domain.common.ItemFilterable

class FilterableList<T, I>(private val filters: List<InstanceFilterable<T, I>>) {
	private val allItem = FilterableItemAll<I>()
	
	fun getFilters(): List<ItemFilterable<I>> {
		return listOf(allItem) + filters
	}
	
	fun updateActiveFilter(filter: ItemFilterable<I>) {
		when {
			filter is FilterableItemAll<I> -> {
				allItem.isActive = true
				// Choosing All clears the first active typed filter.
				filters.firstOrNull { it.isActive }?.isActive = false
			}
			else -> {
				allItem.isActive = false
				// Touches only filters that match the chosen type or are active now; the match
				// becomes active and the rest inactive.
				filters
					.filter { it.type == (filter as? InstanceFilterable<*, *>)?.type || it.isActive }
					.forEach { it.isActive = it.type == (filter as? InstanceFilterable<*, *>)?.type }
			}
		}
	}
	
	fun getActiveFilter(): ItemFilterable<I>? {
		return when {
			allItem.isActive -> allItem
			else -> filters.firstOrNull { it.isActive }
		}
	}
	
	fun getDisplayList(): List<I> {
		return getActiveFilter()?.item ?: emptyList()
	}
	
	
	fun updateList(devices: List<I>) {
		clearData()
		
		allItem.item = devices.toMutableList()
		
		// A GovDevice with status 2 is appended to the filter whose type has enumId 2; a device
		// that matches no filter stays only in All.
		devices.forEach { instances ->
			filters.firstOrNull {
				(it.type as? BuildFilterItems<*, *>)?.enumId == FilterHelper.getEnumId(instances)
			}?.item?.add(instances)
		}
	}
	
	private fun clearData() {
		allItem.item = mutableListOf()
		filters.forEach {
			it.item = mutableListOf()
		}
	}
	
}
