/*
 * Shows a list of Notice items in a RecyclerView, with one inflated view_adapter_notice_list row
 * per item. Submitted lists are diffed with NoticeDiffCallback, and onBindViewHolder hands each
 * item to its holder. The holder stores the item as the binding's viewModel and fills in the
 * title, description, time and icon. Clicks and long clicks read the bound item back from the
 * binding and pass it to whatever listener setListener last stored.
 */
package vn.pelrevex.android.ui.account.notice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.android.R
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.account.databinding.ViewAdapterNoticeListBinding
import vn.pelrevex.feature.share.diffCallback.NoticeDiffCallback
import vn.pelrevex.feature.share.helper.NoticeHelper

class NoticeListAdapter : ListAdapter<Notice, NoticeListAdapter.ViewHolder>(NoticeDiffCallback()) {

    /**
     * Null until setListener is called; clicks and long clicks are then dropped without effect.
     */
    private var mClickListener: ItemClickListener<Notice>? = null

    fun setListener(itemClickListener: ItemClickListener<Notice>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterNoticeListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_notice_list,
            parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewAdapterNoticeListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder and read binding.viewModel at click time, so a
         * recycled holder reports the item it currently shows, not the one it was created for.
         */
        init {
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }
            binding.longClickListener = View.OnLongClickListener {
                binding.viewModel?.let {
                    mClickListener?.onLongItemClicked(it)  // Gửi item qua callback longItemClicked
                }
                // Returning true marks the long press as consumed, so no ordinary click follows
                // it.
                true
            }
        }

        fun bind(item: Notice) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Hiển thị tiêu đề và mô tả
            binding.title.text = item.title ?: "-"
            binding.description.text = item.text ?: "-"
            // A missing creation time shows as blank, unlike title and description, which fall
            // back to a dash.
            binding.createdTime.text = item.createdAt ?: ""

            // Lấy icon theo loại thông báo từ NoticeHelper
            val iconResId = NoticeHelper.getIconResourceIdByType(item.getNoticeType())
            // Resolves the drawable with the parent's context, kept from onCreateViewHolder.
            binding.noticeIcon.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        }
    }
}
