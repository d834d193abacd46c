/*
 * Shows a list of device-type commands through ListAdapter, which diffs rows with
 * CommandTemplateDiffCallback. Each row is labelled with a localized name when the command name
 * matches a CommandType entry. A detail icon appears when the command string contains '<'. Row
 * clicks go to the single listener passed to setListener.
 */
package vn.pelrevex.feature.device.device_command.command_template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.CommandType
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemCommandTemplateListBinding

class CommandTemplateListAdapter
    : ListAdapter<DeviceTypeCommand, CommandTemplateListAdapter.ViewHolder>(CommandTemplateDiffCallback()) {

    // The click handler reads this field at click time, so a listener set or cleared after rows
    // exist still takes effect.
    private var mClickListener: ItemClickListener<DeviceTypeCommand>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceTypeCommand>?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemCommandTemplateListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_command_template_list,
            parent,
            false
        )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemCommandTemplateListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The handler is attached once per holder and reads the currently bound item from
            // binding.viewModel, so a recycled holder reports its new item. Nothing fires if no
            // item is bound or no listener is set.
            binding.setClickListener { binding.viewModel?.let { mClickListener?.onItemClicked(it) } }
        }

        fun bind(item: DeviceTypeCommand) {
            binding.viewModel = item
            // Applies the new item to the layout now rather than on the next frame.
            binding.executePendingBindings()
            // A null name becomes an empty label. For example, "reboot" is uppercased to "REBOOT"
            // and, if an entry of that name exists, that entry's string resource replaces it.
            // Names with no match are shown as given.
            var commandName = item.name.orEmpty()
            //check if commandName in CommandType enum
            CommandType.values().find { it.name == commandName.uppercase() }
                ?.let {
                    commandName = context.getString(it.localeId)
                }
            binding.tvCommandName.text = commandName
            // A null commandStr counts as empty and hides the icon.
            binding.ivShowDetail.visibility = if (item.commandStr.orEmpty().contains("<")) View.VISIBLE else View.GONE
        }
    }

}
