/*
 * Both checks are plain equality. A section therefore counts as changed only when it is added,
 * removed or moved, and is never rebound in place.
 */
package vn.pelrevex.common.views.menu

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.menu.MenuSection

/**
 * Sections are enum constants; a section's rows are recomputed on each bind (loadMenuList), so
 * only the constant is compared.
 */
class ListMenuDiffCallback : DiffUtil.ItemCallback<MenuSection>() {
    override fun areItemsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean = oldItem == newItem
}
