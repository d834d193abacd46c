/*
 * A generic picker row holder. bind attaches a click handler that reports the item and its
 * position to the optional listener. It then hands drawing to bindItem, which must be assigned
 * before bind or the row stays unfilled.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker.viewHolder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.common.ItemPickerable
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerListAdapter

class ItemPickerViewHolder<T : ViewBinding, I : ItemPickerable>(
    private val binding: T,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    var bindItem: ((I, T, Context) -> Unit)? = null

    fun bind(item: I, listener: ItemPickerListAdapter.ItemPickerEventListener?) {
        binding.root.setOnClickListener {
            LogHelper.logDebug(javaClass,"onItemPickerItemClicked ${item}")
            // adapterPosition is read when the tap happens, not at bind time.
            listener?.onItemPickerItemClicked(item, adapterPosition)
        }

        bindItem?.invoke(item, binding, context)

        LogHelper.logDebug(javaClass,"onItemPickerItemClicked bind ${item}")
    }
}
