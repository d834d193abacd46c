/*
 * Maps each picker kind to its row binding and to an ItemPickerViewHolder wired with the matching
 * bind handler. getViewHolder inflates the binding first. It checks the binding's class before
 * attaching the handler.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import vn.pelrevex.domain.common.ItemPickerable
import vn.pelrevex.feature.share.bottomSheet.itemPicker.viewHolder.BindHandler
import vn.pelrevex.feature.share.bottomSheet.itemPicker.viewHolder.ItemPickerViewHolder
import vn.pelrevex.feature.share.databinding.ViewItemWalletCardPickerBinding

enum class ItemPickerType {
    WALLET_CARD_PICKER;

    private fun getViewBinding(context: Context) : ViewBinding {
        return when (this) {
            // Inflated with no parent, so the root gets no layout params from the RecyclerView
            // here.
            WALLET_CARD_PICKER -> ViewItemWalletCardPickerBinding.inflate(LayoutInflater.from(context))
        }
    }

    fun getViewHolder(context: Context): ItemPickerViewHolder<ViewBinding, ItemPickerable>? {
        val viewBinding = getViewBinding(context)
        return when (this) {
            WALLET_CARD_PICKER -> {
                if (viewBinding is ViewItemWalletCardPickerBinding) {
                    ItemPickerViewHolder<ViewBinding, ItemPickerable>(viewBinding, context).apply {
                        // This is an unchecked cast to the generic function type. The class check
                        // above is what ensures the handler receives a
                        // ViewItemWalletCardPickerBinding.
                        bindItem = BindHandler.WALLER_CARD_PICKER_BIND_HANDLER as (ItemPickerable, ViewBinding, Context) -> Unit
                    }
                } else {
                    // A null here makes ItemPickerListAdapter throw while creating a holder.
                    null
                }
            }
        }
    }
}
