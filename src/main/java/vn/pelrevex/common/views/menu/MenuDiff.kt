/*
 * Both checks compare the same constant, so DiffUtil never reports a row as changed in place. A
 * row is only inserted, removed or moved.
 */
package vn.pelrevex.common.views.menu

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.menu.MenuType

/**
 * Menu entries are enum constants: the same constant is the same row, with nothing else to compare.
 */
class MenuDiff : DiffUtil.ItemCallback<MenuType>() {
    override fun areItemsTheSame(oldItem: MenuType, newItem: MenuType): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: MenuType, newItem: MenuType): Boolean = oldItem == newItem
}
