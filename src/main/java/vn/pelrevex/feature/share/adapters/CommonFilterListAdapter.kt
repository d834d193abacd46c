/*
 * Shows filter items as selectable chips and keeps one selected row highlighted. Each row's
 * highlight is decided at bind time by comparing the item's index in the submitted list with
 * selectedPosition. A click looks the item up again, moves selectedPosition and tells the
 * listener. It then asks for the old and new rows to be rebound, so only those two repaint.
 */
package vn.pelrevex.feature.share.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.common.FilterableItem
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewAdapterCommonFilterItemBinding

internal class CommonFilterListAdapter<T : FilterableItem> :
    ListAdapter<T, CommonFilterListAdapter<T>.ViewHolder>(CommonFilterDiffCallback<T>()) {

    /**
     * When null, clicks still move the highlight but nobody is told.
     */
    private var mClickListener: EventListener<T>? = null
    /**
     * Index into currentList of the highlighted item. Starting at 0 means the first item is
     * highlighted before any click, and an empty list highlights nothing.
     */
    private var selectedPosition: Int = 0

    fun setListener(itemClickListener: EventListener<T>?) {
        this.mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewAdapterCommonFilterItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            binding.title.text = item.getDisplayText(context)
            val colorActive = ContextCompat.getColor(context, R.color.common_active)
            val colorInactive = ContextCompat.getColor(context, R.color.transparent)
            val colorText = ContextCompat.getColor(context, R.color.color_gray_dark)
            val colorBorder = ContextCompat.getColor(context, R.color.color_gray_light)
            // The highlight uses the list as it is when this item is bound
            val boundList = currentList

            // indexOf matches by equals and returns the first match, so of two equal items only
            // the first can show as selected. An item that is not in the list gives -1 and is
            // drawn inactive.
            if (boundList.indexOf(item) == selectedPosition) {
                binding.cardView.setStrokeColor(colorActive)
                binding.cardView.setCardBackgroundColor(colorActive)
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            } else {
                binding.cardView.setStrokeColor(colorBorder)
                binding.cardView.setCardBackgroundColor(colorInactive)
                binding.title.setTextColor(colorText)
            }

            binding.root.setOnClickListener {
                // Looked up in the current list, since this row may not have been rebound after
                // a newer list was submitted. The item may be gone while its row is removed.
                val newPosition = currentList.indexOf(item)
                if (newPosition == -1) return@setOnClickListener
                val oldPosition = selectedPosition
                selectedPosition = newPosition
                // The listener gets the holder's adapter position, while the highlight uses the
                // index found in currentList.
                mClickListener?.onFilterItemClick(item, this.adapterPosition)
                // Both rows are rebound so the old one loses the highlight and the new one gains
                // it; for example, moving from 0 to 3 rebinds rows 0 and 3. Clicking the selected
                // row notifies the same position twice.
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_common_filter_item,
            parent,
            false
        ) as ViewAdapterCommonFilterItemBinding

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface EventListener<T> {
        fun onFilterItemClick(filter: T, position: Int)
    }
}
