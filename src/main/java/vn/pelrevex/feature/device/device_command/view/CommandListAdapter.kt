/*
 * Shows a list of Command items in a RecyclerView, with ListAdapter and CommandDiffCallback
 * working out the updates. onCreateViewHolder inflates a data-bound row, and onBindViewHolder
 * passes the item at that position to ViewHolder.bind. bind fills in the row and wires the two
 * content text views to whichever listener setClickListener stored last.
 */
package vn.pelrevex.feature.device.device_command.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemCommandListBinding

class CommandListAdapter : ListAdapter<Command, CommandListAdapter.ViewHolder>(CommandDiffCallback()) {

    /**
     * The listener is read when a click happens, not at bind time, so setting or clearing it later
     * still affects rows already bound; while it is null, clicks do nothing.
     */
    private var mClickListener: ItemCommandClickListener? = null

    fun setClickListener(itemClickListener: ItemCommandClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemCommandClickListener {
        fun onResponseContentClick(command: Command)
        fun onSendContentClick(command: Command)
    }

    inner class ViewHolder(
        private val binding: ViewItemCommandListBinding, private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Command) {
            binding.viewModel = item
            binding.executePendingBindings()

            // The flags are strings and only exactly "1" counts as true; for example isSend "1"
            // with isResponse "0" shows the send box and hides the response box.
            val isSend = item.isSend == "1"
            val isResponse = item.isResponse == "1"

            // Visibility is set both ways on every bind because a recycled holder keeps the
            // previous row's state.
            binding.llSendStatusBox.visibility = if (isSend) View.VISIBLE else View.GONE
            binding.llResponseBox.visibility = if (isResponse) View.VISIBLE else View.GONE

            binding.tvCreatedAt.text =
                DateTimeHelper.toLocalTimeFromDateUTCString(item.createdAt)

            // Null text becomes an empty string, so a recycled row never keeps an older command's
            // text.
            binding.tvSendContent.text =
                item.commandText ?: ""
            binding.tvSendAt.text = DateTimeHelper.toLocalTimeFromDateUTCString(item.sendTime)
            binding.tvResponseContent.text =
                item.responseText ?: ""
            binding.tvResponseTime.text =
                DateTimeHelper.toLocalTimeFromDateUTCString(item.responseTime)

            // Forward content clicks to the adapter's click listener
            binding.viewModel?.let { command ->
                binding.tvSendContent.setOnClickListener {
                    // The lambda captures the command bound at this moment; each rebind replaces
                    // the listeners, so a reused row reports its current item.
                    mClickListener?.onSendContentClick(command)
                }
                binding.tvResponseContent.setOnClickListener {
                    mClickListener?.onResponseContentClick(command)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return ViewHolder(
            DataBindingUtil.inflate<ViewItemCommandListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_item_command_list,
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
