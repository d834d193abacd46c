/*
 * RecyclerView adapter showing AppMenu rows, each with an icon and name taken from the menu type's
 * resources and an optional closure indicator. The list starts as the constructor's menus and can
 * be replaced through updateList, which redraws every row. A row tap is passed, with its adapter
 * position, to the single listener registered through setClickListener. With no listener the tap
 * is dropped.
 */
package vn.pelrevex.common.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.databinding.ViewMenuListItemBinding
import vn.pelrevex.common.models.menu.AppMenu

class MenuListItemAdapter(private val menus: List<AppMenu>) :
    RecyclerView.Adapter<MenuListItemAdapter.ViewHolder>() {

    private var mClickListener: ItemMenuClickListener? = null
    /**
     * Backing list read by getItemCount, onBindViewHolder and getItem. It starts as the
     * constructor list and is swapped wholesale by updateList.
     */
    var items = menus

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewMenuListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(items[position])
    }

    inner class ViewHolder(
        private val binding: ViewMenuListItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun setup(item: AppMenu) {
            binding.apply {
                executePendingBindings()
                ivMenuIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, item.type.iconResourceId)
                )

                tvMenuName.text = context.resources.getString(item.type.nameResourceId)
                // Shown only when showClosure is exactly true, so null or false hide it. The
                // assignment runs on every bind, so reused holders never keep a stale indicator.
                ivClosure.isVisible = item.showClosure == true
            }

            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (mClickListener != null) {
                // adapterPosition is passed on unchecked, so the listener may receive
                // RecyclerView.NO_POSITION (-1) while the holder is detached.
                mClickListener!!.onItemMenuClick(view, adapterPosition)
            }
        }

    }

    fun updateList(list: List<AppMenu>) {
        items = list
        // Rebinds every row because no per-item change is computed.
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when id is outside items.
     */
    fun getItem(id: Int): AppMenu {
        return items[id]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemMenuClickListener?) {
        mClickListener = itemClickListener
    }

    // callers implement this to respond to click events
    interface ItemMenuClickListener {
        fun onItemMenuClick(view: View?, position: Int)
    }

}
