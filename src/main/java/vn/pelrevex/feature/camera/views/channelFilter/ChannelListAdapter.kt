/*
 * Renders each CameraChannel as a button in a RecyclerView and forwards taps to one listener.
 * ListAdapter diffs each submitted list with CameraChannelDiffCallback, so the owner pushes new
 * immutable lists instead of mutating items. Each holder stores its bound item in the binding's
 * viewModel, and the click handler reads it back at tap time.
 */
package vn.pelrevex.feature.camera.views.channelFilter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewCameraChannelItemBinding

class ChannelListAdapter :
    ListAdapter<CameraChannel, ChannelListAdapter.ViewHolder>(CameraChannelDiffCallback()) {

    interface EventListener {
        fun onClickChannel(selectedItem: CameraChannel)
    }

    /**
     * Only one listener is held, and a later setEventListener call replaces it.
     */
    private var mClickListener: EventListener? = null

    fun setEventListener(listener: EventListener) {
        mClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated through DataBindingUtil and then cast, so the layout must generate
        // ViewCameraChannelItemBinding or the cast throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_camera_channel_item, parent, false
        ) as ViewCameraChannelItemBinding
        return ViewHolder(binding, parent.context)
    }

    inner class ViewHolder(
        private val binding: ViewCameraChannelItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder, it reads viewModel at click time and gets the most recently
            // bound item; before the first bind, viewModel is null and taps do nothing.
            binding.setClickListener {
                binding.viewModel?.let {
                    mClickListener?.onClickChannel(it)
                }
            }
        }

        fun bind(item: CameraChannel) {
            binding.viewModel = item
            binding.executePendingBindings()
            binding.actionButton.text = item.channelName
            // Selected items get the active stroke colour and the rest get the transparent one, so
            // only the selected button shows an outline.
            val strokeColor: ColorStateList? = if (item.isSelected) {
                ContextCompat.getColorStateList(context, R.color.common_active)
            } else {
                ContextCompat.getColorStateList(context, R.color.transparent)
            }
            binding.actionButton.strokeColor = strokeColor
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
