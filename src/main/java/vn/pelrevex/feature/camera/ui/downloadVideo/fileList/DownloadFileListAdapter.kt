/*
 * Shows DownloadFile items in a RecyclerView and diffs list updates with DownloadFileDiffCallback.
 * It forwards taps and long presses to the listener given to setListener. Each view holder
 * inflates its row binding once. bind stores the item as the binding's viewModel and fills in the
 * name, device, date, time range and status. The click handlers read the item back from the
 * binding at click time, so they act on the item that was last bound.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.UploadStatus
import vn.pelrevex.domain.models.scheduleDownload.DownloadFile
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewItemDownloadFileListBinding

class DownloadFileListAdapter : ListAdapter<DownloadFile, DownloadFileListAdapter.ViewHolder>(
    DownloadFileDiffCallback()
) {
    /**
     * Stays null until setListener is called, and clicks before then do nothing.
     */
    private var mClickListener: ItemClickListener<DownloadFile>? = null

    fun setListener(itemClickListener: ItemClickListener<DownloadFile>) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching, because the RecyclerView attaches the row itself. The cast
        // needs this layout to produce a ViewItemDownloadFileListBinding.
        val itemBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_item_download_file_list,
                parent,
                /* attachToParent = */ false
            ) as ViewItemDownloadFileListBinding
        return ViewHolder(itemBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemDownloadFileListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The handlers are set once per holder, not on every bind. Recycled holders still report
         * the right item because the item is read from binding.viewModel when the click happens.
         */
        init {
            binding.setClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item)
                }
            }
            binding.setLongClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onLongItemClicked(item)
                }
                // Returns true to mark the long press as consumed, even when no listener is set.
                true
            }
        }

        fun bind(item: DownloadFile) {
            binding.viewModel = item
            // Applies pending binding expressions now, before the views below are set directly.
            binding.executePendingBindings()
            // Each UTC time string is parsed to a local Date and then formatted as a time of day.
            // fileStartTime is parsed again below to get the date.
            val startTime = DateTimeHelper.toLocalTimeHHmmssFromDate((DateTimeHelper.toDateLocalFromDateUTCString(item.fileStartTime)))
            val endTime = DateTimeHelper.toLocalTimeHHmmssFromDate((DateTimeHelper.toDateLocalFromDateUTCString(item.fileEndTime)))
            // Any status that getStatus does not recognise, which gives null, is shown as FAILED.
            val status = UploadStatus.getStatus(item.status) ?: UploadStatus.FAILED
            // Shows "-" when the file or device name is null.
            binding.fileName.text = item.fileName ?: "-"
            binding.vehicleName.valueText = item.deviceName ?: "-"
            binding.fileDate.valueText = DateTimeHelper.toLocalTimeYYYYMMddFromDate((DateTimeHelper.toDateLocalFromDateUTCString(item.fileStartTime)))
            binding.timeRange.valueText = "$startTime - $endTime"
            // The text color and the label come from the same status, so they always match.
            binding.status.updateValueTextColor(status.colorResourceId)
            binding.status.valueText = context.getString(status.nameStringResourceId)
        }
    }
}
