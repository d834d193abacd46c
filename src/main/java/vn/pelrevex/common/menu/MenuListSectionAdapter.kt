/*
 * RecyclerView adapter for sectioned menus, where each row shows a section title and hosts a
 * nested MenuListItemAdapter for that section's menus. Each section holder registers itself as the
 * click listener of its nested adapter. A tap on a menu row therefore comes back as
 * onItemMenuClick with the section position and the menu position. A tap on the section row itself
 * yields onItemSectionClick. Both reach the one listener set through setClickListener.
 */
package vn.pelrevex.common.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.databinding.ViewMenuListSectionItemBinding
import vn.pelrevex.common.models.menu.AppSection

class MenuListSectionAdapter : RecyclerView.Adapter<MenuListSectionAdapter.ViewHolder>() {

    private var mClickListener: ItemMenuClickListener? = null
    var items = listOf<AppSection>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewMenuListSectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(items[position])
    }

    inner class ViewHolder(
        private val binding: ViewMenuListSectionItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener,
        MenuListItemAdapter.ItemMenuClickListener {

        fun setup(item: AppSection) {

            binding.apply {
                executePendingBindings()
                // A null title shows as an empty string, clearing text left over from a reused
                // holder.
                tvSectionTitle.text = item.title ?: ""
                // build and set childRecyclerView
                val adapter = MenuListItemAdapter(item.menus)
                childRecyclerView.adapter = adapter
                adapter.setClickListener(this@ViewHolder)
            }

            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (mClickListener != null) {
                mClickListener!!.onItemSectionClick(view, adapterPosition)
            }
        }

        override fun onItemMenuClick(view: View?, position: Int) {
            if (mClickListener != null) {
                // The outer adapterPosition is the section index and position is the menu index
                // inside it. For example, the second menu in the first section reports (0, 1).
                mClickListener!!.onItemMenuClick(view, adapterPosition, position)
            }
        }
    }

    fun updateList(list: List<AppSection>) {
        this.items = list
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when id is outside items.
     */
    fun getItem(id: Int): AppSection {
        return items[id]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemMenuClickListener?) {
        mClickListener = itemClickListener
    }

    // callers implement this to respond to click events
    interface ItemMenuClickListener {
        fun onItemSectionClick(view: View?, position: Int)
        fun onItemMenuClick(view: View?, sectionId: Int, menuId: Int)
    }

}
