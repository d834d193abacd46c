/*
 * Shows ItemPickerable items in a RecyclerView. The one ItemPickerType given at construction
 * decides the row layout and bind logic for every row. Clicks are not handled here: the listener,
 * which may be null, is passed to each holder's bind.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import vn.pelrevex.domain.common.ItemPickerable
import vn.pelrevex.feature.share.bottomSheet.itemPicker.viewHolder.ItemPickerViewHolder

class ItemPickerListAdapter(private val type: ItemPickerType) : ListAdapter<ItemPickerable, ItemPickerViewHolder<ViewBinding, ItemPickerable>>(ItemPickerDiff()) {
    private var mClickListener: ItemPickerEventListener? = null

    interface ItemPickerEventListener {
        fun onItemPickerItemClicked(item: ItemPickerable, position: Int)
    }

    /**
     * Only rows bound after this call get the new listener, since it is handed over in
     * onBindViewHolder.
     */
    fun setListener(itemClickListener: ItemPickerEventListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPickerViewHolder<ViewBinding, ItemPickerable> {
        val context = parent.context
        // viewType is ignored. If the type returns no holder, creation fails with an exception.
        return type.getViewHolder(context) ?: throw Exception("Invalid view type")
    }

    override fun onBindViewHolder(holder: ItemPickerViewHolder<ViewBinding, ItemPickerable>, position: Int) {
        val item = getItem(position)
        holder.bind(item, mClickListener)
    }
}
