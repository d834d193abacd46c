/*
 * Shows AppTimeZone items in a RecyclerView, with list updates diffed by AppTimeZoneDiffCallback.
 * Each row is inflated through data binding, and its holder sets one click handler at creation
 * that reads the currently bound item. The listener is read at click time, so it can be set or
 * replaced after rows exist.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemTimeZoneListBinding

class TimeZoneListAdapter :
    ListAdapter<AppTimeZone, TimeZoneListAdapter.ViewHolder>(AppTimeZoneDiffCallback()) {


    /**
     * Null means row clicks are ignored.
     */
    private var mClickListener: TimeZoneClickListener? = null

    fun setListener(itemClickListener: TimeZoneClickListener?) {
        this.mClickListener = itemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<ViewItemTimeZoneListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_item_time_zone_list,
                parent,
                false
            )

        return ViewHolder(itemBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    /**
     * Inner so the click handler can read the adapter's mClickListener.
     */
    inner class ViewHolder(
        private val binding: ViewItemTimeZoneListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener {
                // viewModel stays null until bind runs, so a click before then reports nothing.
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }
        }

        fun bind(item: AppTimeZone) {
            binding.viewModel = item
            // Applies the new item immediately, so a recycled row does not keep showing its old
            // item until the next frame.
            binding.executePendingBindings()
            // Set after executePendingBindings, so this text overrides anything the layout
            // bindings write. For example, offsetStr "+07:00" and name "Asia/Bangkok" become
            // "+07:00 (Asia/Bangkok)".
            binding.timeZoneName.text = String.format("%s (%s)", item.offsetStr, item.name)
        }
    }
}
