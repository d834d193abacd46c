/*
 * Shows a list of DeviceIOSignal items in a RecyclerView, each row inflated from a data-binding
 * layout. The ListAdapter compares submitted lists with DeviceIOSignalDiffCallback. Each
 * ViewHolder sets its item as the binding's viewModel. It then fills the icon, its tint and the
 * value text through DeviceIOSignalHelper.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DeviceIOSignalHelper
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceIoSignalListBinding

class DeviceIOSignalListAdapter : ListAdapter<DeviceIOSignal, DeviceIOSignalListAdapter.ViewHolder>(DeviceIOSignalDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDeviceIoSignalListBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_device_io_signal_list, parent, false)

        // The parent's context is kept in the holder so that bind can resolve drawables, colors
        // and formatted text.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewDeviceIoSignalListBinding, private val context: Context)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceIOSignal) {
            binding.viewModel = item

            // Runs the pending data-binding updates immediately, so values the layout binds from
            // viewModel are applied now, before the direct icon and text writes below, rather than
            // on a later frame.
            binding.executePendingBindings()

            val imageResource = DeviceIOSignalHelper.getDrawableResourceId(item)
            val color = DeviceIOSignalHelper.getColorResourceId(item)

            val drawable = ContextCompat.getDrawable(context, imageResource)
            binding.iconView.setImageDrawable(drawable)
            // The helper returns resource ids, so ContextCompat resolves both the drawable and the
            // color. The color filter then tints the icon with that color.
            binding.iconView.setColorFilter(ContextCompat.getColor(context, color))

            val value = DeviceIOSignalHelper.getFormattedValue(context, item)

            binding.textView.text = value
        }
    }
}
