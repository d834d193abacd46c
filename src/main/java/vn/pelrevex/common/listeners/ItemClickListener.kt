/*
 * The callback contract a list uses to report short and long taps on its rows.
 */
package vn.pelrevex.common.listeners

/**
 * Taps on a list row, reported with the row's item.
 */
interface ItemClickListener<T> {
    fun onItemClicked(item: T)

    fun onLongItemClicked(item: T)
}
