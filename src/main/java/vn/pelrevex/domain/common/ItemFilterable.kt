/*
 * Filter entry holding a mutable item list; counts always equals its current size.
 */
package vn.pelrevex.domain.common

abstract class ItemFilterable<I>(
    var item: MutableList<I> = mutableListOf(),
    open var isActive: Boolean = false
) : FilterableItem {
    val counts: Int
        get() = item.size
}
