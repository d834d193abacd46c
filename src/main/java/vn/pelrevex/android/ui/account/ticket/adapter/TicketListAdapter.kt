/*
 * Shows Ticket items in a RecyclerView list, with ListAdapter applying list updates through
 * TicketDiffCallback. Each row is a data-bound ViewHolder whose click and long-click handlers pass
 * the ticket bound to that row to the one listener stored in the adapter. The listener is read at
 * click time, so setListener takes effect for rows that already exist. bind fills the title, a
 * last-message preview, status text and color, and the update time.
 */
package vn.pelrevex.android.ui.account.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.android.R
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketListBinding
import vn.pelrevex.feature.share.diffCallback.TicketDiffCallback
import vn.pelrevex.feature.share.helper.TicketHelper

class TicketListAdapter : ListAdapter<Ticket, TicketListAdapter.ViewHolder>(TicketDiffCallback()) {
    // onClick Listener
    private var mClickListener: ItemClickListener<Ticket>? = null

    /**
     * Passing null removes the listener, and clicks are then ignored.
     */
    fun setListener(itemClickListener: ItemClickListener<Ticket>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewAdapterTicketListBinding : ViewAdapterTicketListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_ticket_list,
            parent,
            false
        )
        return ViewHolder(viewAdapterTicketListBinding,parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewAdapterTicketListBinding, private val context:Context) : RecyclerView.ViewHolder(binding.root){
        init{
            // Handlers are attached once per holder and read binding.viewModel when tapped, so
            // they always act on the ticket the latest bind set, even after the row is recycled.
            binding.setClickListener { view ->
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }

            binding.setLongClickListener { view ->
                binding.viewModel?.let {
                    mClickListener?.onLongItemClicked(it)
                }
                // Returning true marks the long press as consumed.
                true
            }
        }
        fun bind(item: Ticket) {
            binding.viewModel = item
            binding.executePendingBindings()
            // The status string and color both come from TicketHelper, keyed on the same ticket
            // status.
            val tsId = TicketHelper.getStringResourceIdByStatus(item.getTicketStatus())
            val statusText = context.getString(tsId)
            val statusColor = ContextCompat.getColor(context, TicketHelper.getColorByStatus(item.getTicketStatus()))
            // Static tickets always show the fixed system-info title, whatever their own title is.
            if(item.isStatic()){
                binding.title.text = context.getString(R.string.ticket_info_from_system)
            } else {
                binding.title.text = item.getTitle() ?: ""
            }
            //set ticket last msg: names : msg
            LogHelper.logDebug(javaClass,"Ticket: ${item.getTitle()} has lastMsg: ${item.getLastAnsweredMessage()}")
            val name = item.getLastAnsweredByName() ?: ""
            val msg = item.getLastAnsweredMessage() ?: ""
            // Both parts are needed for the preview: name "Ann" and msg "Hi" give "Ann : Hi". If
            // either is empty, the ticket content is shown, or "" when content is null.
            val lastMsg = if(name.isNotEmpty() && msg.isNotEmpty()) "$name : $msg" else item.getContent() ?: ""
            binding.description.text = lastMsg
            binding.statusText.text = statusText
            binding.statusIcon.setColorFilter(statusColor)
            // The time is set only when a timestamp exists. It is converted to Long and then
            // formatted by DateTimeHelper.
            item.getUpdatedTS()?.let {
                binding.updateTime.text = DateTimeHelper.timeUtcToString(it.toLong())
            }
        }
    }
}
