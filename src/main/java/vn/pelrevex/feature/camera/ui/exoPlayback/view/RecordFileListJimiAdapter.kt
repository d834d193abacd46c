/*
 * Shows recorded files as a selectable list. submitList replaces the data and redraws every row,
 * and each row's ViewHolder shows the file's name, its time range with duration, and a stroke that
 * marks the selected row. A tap on a row goes through handleRecordClicked, which moves the
 * isSelected flag from the previously selected index to the tapped one, redraws both rows and then
 * passes the file to the EventListener. The download button passes the file straight to the
 * listener. Binding reads the selected index and each item's isSelected flag, which are the state
 * shared by these steps.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewItemRecordFileListBinding
import vn.pelrevex.feature.camera.model.RecordFileCommon

class RecordFileListJimiAdapter :
    RecyclerView.Adapter<RecordFileListJimiAdapter.ViewHolder>() {

    private var items: List<RecordFileCommon> = emptyList()
    /**
     * Index of the row that is currently marked selected, or null when none is; submitList sets it
     * back to null.
     */
    private var selectedPosition: Int? = null

    private var mClickListener: EventListener? = null

    // convenience method for getting data at a position
    private fun getItem(position: Int): RecordFileCommon {
        return items[position]
    }

    override fun getItemCount() = items.size

    fun submitList(data: List<RecordFileCommon>) {
        items = data
        selectedPosition = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemRecordFileListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_record_file_list, parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    // binds the data
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setListener(itemClickListener: EventListener?) {
        this.mClickListener = itemClickListener
    }

    private fun handleRecordClicked(position: Int, item: RecordFileCommon) {
        try {
            // With an earlier selection, both the old row and the new row are redrawn. Tapping the
            // row that is already selected gives oldPos equal to position, so the flag ends up
            // true and the same row is notified twice.
            selectedPosition?.let { oldPos ->
                items[oldPos].isSelected = false
                items[position].isSelected = true
                selectedPosition = position
                notifyItemChanged(oldPos)
                notifyItemChanged(position)
            } ?: run {
                items[position].isSelected = true
                selectedPosition = position
                notifyItemChanged(position)
            }
            mClickListener?.onClickRecordFile(item)
        } catch (e: Exception) {
            // Any exception, such as an index outside items, is passed to SentryHelper.capture
            // instead of propagating; if it is thrown before the listener call, the listener is
            // not called.
            SentryHelper.capture(e)
        }
    }

    inner class ViewHolder(private val binding: ViewItemRecordFileListBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = getItem(position)
            binding.viewModel = item
            binding.executePendingBindings()

            // The lambda keeps the position and item from this bind call, so a tap acts on the row
            // as it was last bound.
            binding.setClickListener {
                handleRecordClicked(position, item)
            }

            binding.btnDownload.setOnClickListener {
                mClickListener?.onDownloadButtonClicked(item)
            }

            // update duration
            val durationFull = DateTimeHelper.durationFromSecondsFull(context, item.getDurationSeconds().toFloat())
            binding.tvName.text = item.channelNameDisplay
            // The duration is shown inside tvTimeRange instead: a range string R and a duration D
            // give "R (D)".
            binding.tvDuration.text = ""
            binding.tvTimeRange.text = String.format("%s (%s)", item.timeRangeString, durationFull)
            // Both branches set a color, because a recycled holder would otherwise keep the
            // previous row's selection stroke.
            binding.contentView.setStrokeColor(
                if (item.isSelected) ContextCompat.getColor(context, R.color.colorActive) else ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        }
    }

    interface EventListener {
        fun onClickRecordFile(recordFile: RecordFileCommon)

        fun onDownloadButtonClicked(recordFile: RecordFileCommon)
    }
}
