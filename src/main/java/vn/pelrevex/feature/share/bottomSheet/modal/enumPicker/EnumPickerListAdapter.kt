/*
 * Shows picker items as rows with each item's localized text and passes row taps to one listener.
 * Items arrive through ListAdapter.submitList and are compared with EnumPickerDiff. Each row reads
 * the current listener only when it is tapped, so setListener can be called before or after
 * binding.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.enumPicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.feature.share.databinding.ViewItemEnumPickerMethodBinding

class EnumPickerListAdapter : ListAdapter<EnumPickerAble, EnumPickerListAdapter.ViewHolder>(EnumPickerDiff()) {
    /**
     * Stays null until setListener is called, so taps before that are ignored.
     */
    private var mClickListener: EnumPickerEventListener? = null

    fun setListener(itemClickListener: EnumPickerEventListener){
        mClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewItemEnumPickerMethodBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EnumPickerAble) {
            binding.rankName.text = item.getDisplayText(context)
            binding.root.setOnClickListener {
                // The position is read when the row is tapped, not when it was bound.
                mClickListener?.onEnumPickerItemClicked(item, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemEnumPickerMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun interface EnumPickerEventListener {
        fun onEnumPickerItemClicked(item: EnumPickerAble, position: Int)
    }
}
