/*
 * Tells DiffUtil how to compare lists of CameraChannel for the channel filter.
 */
package vn.pelrevex.feature.camera.views.channelFilter

import androidx.recyclerview.widget.DiffUtil

/**
 * Channels are matched by channelId; a change of name or selection redraws the button.
 */
internal class CameraChannelDiffCallback : DiffUtil.ItemCallback<CameraChannel>() {
    override fun areItemsTheSame(oldItem: CameraChannel, newItem: CameraChannel): Boolean {
        // An entry with the same channelId but different contents counts as one changed item, not
        // as a removal plus an insertion.
        return oldItem.channelId == newItem.channelId
    }

    override fun areContentsTheSame(oldItem: CameraChannel, newItem: CameraChannel): Boolean {
        return oldItem == newItem
    }
}
