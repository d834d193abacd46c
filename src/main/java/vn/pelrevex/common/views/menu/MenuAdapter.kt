/*
 * Lists MenuType entries as icon-and-name rows and reports taps to one optional MenuEventListener.
 * ViewHolder is an inner class so its click handler can read the current list through getItem and
 * the adapter's listener field.
 */
package vn.pelrevex.common.views.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.databinding.ViewItemMenuBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType

class MenuAdapter : ListAdapter<MenuType, MenuAdapter.ViewHolder>(MenuDiff()) {

    interface MenuEventListener {
        fun onMenuClicked(item: MenuType, position: Int)
    }

    private var mClickListener: MenuEventListener? = null
    fun setListener(itemClickListener: MenuEventListener?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            bind(getItem(position))
        }
    }

    inner class ViewHolder(val binding: ViewItemMenuBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler is set once per holder at creation, not per bind; it reads
         * adapterPosition at tap time, so it follows the holder's current place in the list.
         */
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs when the item was removed or a layout is pending; the tap is
                // ignored then rather than passing an invalid index to getItem.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                mClickListener?.onMenuClicked(getItem(position), position)
            }
        }

        fun bind(item: MenuType) {

            // Logged under the binding's class with the item's resource ids on every bind.
            LogHelper.logDebug(
                binding.javaClass,
                "bind Event menu item: $item, position: $adapterPosition, icon: ${item.iconResourceId}, name: ${item.nameResourceId}"
            )
            binding.icon.setImageResource(item.iconResourceId)
            binding.menuContent.text = context.getString(item.nameResourceId)
            val iconColorId = item.iconColorResourceId
            // Each item supplies its own tint color resource, so the filter is set on every bind
            // and a recycled holder does not keep the previous item's tint.
            binding.icon.setColorFilter(ContextCompat.getColor(context, iconColorId))
        }
    }
}
