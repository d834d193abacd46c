/*
 * Generic callback reporting that an item of type T was checked or unchecked.
 */
package vn.pelrevex.common.listeners

interface ItemCheckBoxListener<T> {

    fun onCheckItem(item: T, isCheck: Boolean)

}
