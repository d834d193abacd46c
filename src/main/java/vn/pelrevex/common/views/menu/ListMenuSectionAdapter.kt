/*
 * Adapts a list of MenuSection models to rows, each holding a MenuSectionView filled with the
 * section's title and menu items. Clicks travel up a chain: a MenuAdapter row, then its
 * MenuSectionView, then this adapter as that section's listener, then the optional listener set by
 * setListener. Submitted lists are diffed with ListMenuDiffCallback.
 */
package vn.pelrevex.common.views.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.databinding.ViewItemMenuSectionBinding
import vn.pelrevex.common.models.menu.MenuSection
import vn.pelrevex.common.models.menu.MenuType

class ListMenuSectionAdapter : ListAdapter<MenuSection, ListMenuSectionAdapter.ViewHolder>(ListMenuDiffCallback()),
    MenuSectionView.MenuSectionListener {

    interface ListMenuSectionAdapterListener {
        fun onMenuItemClicked(item: MenuType, position: Int)
    }

    /**
     * Null until setListener is called; taps before that are dropped.
     */
    private var listener: ListMenuSectionAdapterListener? = null

    fun setListener(listener: ListMenuSectionAdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewItemMenuSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // attachToParent is false because RecyclerView attaches row views itself; the parent's
        // context is kept for string lookups.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemMenuSectionBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuSection) {
            binding.menuSection.title = context.getString(item.getTitleResId())
            // Listener and items are reassigned on every bind, because a recycled holder may have
            // shown another section.
            binding.menuSection.mListener = this@ListMenuSectionAdapter
            binding.menuSection.updateData(item.loadMenuList())
        }
    }

    /**
     * The position passed on is the item's index within its section's list, not this adapter's
     * section index.
     */
    override fun onMenuItemClicked(item: MenuType, position: Int) {
        listener?.onMenuItemClicked(item, position)
    }
}
