/*
 * Lets DiffUtil match EnumPickerAble rows between list updates so only changed rows rebind.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.enumPicker

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their constant names match.
 */
class EnumPickerDiff : DiffUtil.ItemCallback<EnumPickerAble>() {
    override fun areItemsTheSame(oldItem: EnumPickerAble, newItem: EnumPickerAble): Boolean {
        return oldItem.getName() == newItem.getName()
    }

    override fun areContentsTheSame(oldItem: EnumPickerAble, newItem: EnumPickerAble): Boolean {
        // Uses equals; a matching name that is unequal rebinds in place.
        return oldItem == newItem
    }
}
