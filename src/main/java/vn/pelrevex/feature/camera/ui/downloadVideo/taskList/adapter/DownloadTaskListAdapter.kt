/*
 * Shows download tasks in a RecyclerView: submitted lists are diffed by DownloadTaskDiffCallback,
 * each row is inflated through data binding and filled in ViewHolder.bind. One optional listener,
 * set through setListener, is shared by every holder and receives the bound task on tap or long
 * press.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.scheduleDownload.DownloadTask
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewItemDownloadTaskListBinding

class DownloadTaskListAdapter :
    ListAdapter<DownloadTask, DownloadTaskListAdapter.ViewHolder>(
        DownloadTaskDiffCallback()
    ) {

    /**
     * The holders read this when a click happens, not when a row is bound, so setting or clearing
     * it later also affects rows already on screen; while it is null, taps do nothing.
     */
    private var mClickListener: ItemClickListener<DownloadTask>? = null
    fun setListener(itemClickListener: ItemClickListener<DownloadTask>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_download_task_list,
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemDownloadTaskListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Handlers are attached once per holder and report whatever task binding.viewModel
            // holds at that moment, so a recycled row reports its current item.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }
            binding.longClickListener = View.OnLongClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onLongItemClicked(viewModel)
                }
                // Returning true consumes the long press, so a plain click is not also fired after
                // it.
                true
            }
        }

        fun bind(item: DownloadTask) {
            binding.viewModel = item
            // Runs the pending binding updates now instead of on the next frame, so the row shows
            // this item at once.
            binding.executePendingBindings()

            binding.taskName.text = item.name ?: "-"

            binding.taskType.valueText = ""

            // A missing createdAt is formatted as 0L instead.
            binding.taskCreatedDate.valueText = (DateTimeHelper.timeUtcToYyyyMMddString(item.createdAt ?: 0L))
        }
    }
}
