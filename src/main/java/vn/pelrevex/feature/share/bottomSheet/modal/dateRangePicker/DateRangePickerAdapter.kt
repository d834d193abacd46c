/*
 * Lists every DateRangeType entry as a tappable row. The list is submitted once when the adapter
 * is built, so no caller supplies data. Each row shows the type's name and, when present, its
 * dates text. A tap reports that row's item to the listener given through setListener. Taps before
 * a listener is set do nothing.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.feature.share.databinding.ViewItemDateRangePickerBinding

class DateRangePickerAdapter
    :
    ListAdapter<DateRangeType, DateRangePickerAdapter.ViewHolder>(DateRangeDiffCallback()) {

    private var listener: DateRangePickerListener? = null


    init {
        submitList(DateRangeType.entries)
    }

    fun setListener(listener: DateRangePickerListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemDateRangePickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        return ViewHolder(binding, context = parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ViewItemDateRangePickerBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler is set once per holder. It looks up the item by adapterPosition when
         * tapped, so it stays correct after the holder is rebound to another row.
         */
        init {
            binding.root.setOnClickListener {
                listener?.onDateRangeSelected(this@DateRangePickerAdapter.getItem(adapterPosition))
            }
        }

        fun bind(
            item: DateRangeType,
        ) {
            binding.apply {
                content.text = context.getText(item.nameResourceId)

                val datesText = item.getDatesText()
                // An empty dates text hides the detail line. VISIBLE is set again in the else
                // branch because a recycled holder may still be hidden from an earlier row.
                if (datesText.isEmpty()) {
                    detail.visibility = View.GONE
                }else {
                    detail.visibility = View.VISIBLE
                    detail.text = datesText
                }
            }
        }
    }

    interface DateRangePickerListener {
        fun onDateRangeSelected(item: DateRangeType)
    }
}
