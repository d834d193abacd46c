/*
 * Lets DiffUtil match rank strings between list updates.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker

import androidx.recyclerview.widget.DiffUtil

/**
 * License ranks are plain names, compared as text.
 */
class LicenseRankDiff : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        // Matches identity, so an edited rank shows as removal plus insertion, never in-place
        // change.
        return oldItem == newItem
    }
}
