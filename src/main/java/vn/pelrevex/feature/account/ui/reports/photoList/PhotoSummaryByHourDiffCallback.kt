/*
 * Tells `DiffUtil` how hour groups of photos match between two lists. Groups with the same
 * `timeToSummary` are the same row; that row is redrawn only when `equals` finds the two groups
 * differ.
 */
package vn.pelrevex.feature.account.ui.reports.photoList

import androidx.recyclerview.widget.DiffUtil

/**
 * An hour group is identified by its time range; its contents change when its photos do.
 */
class PhotoSummaryByHourDiffCallback : DiffUtil.ItemCallback<PhotoListGroupByHour>() {
    override fun areItemsTheSame(oldItem: PhotoListGroupByHour, newItem: PhotoListGroupByHour): Boolean {
        return oldItem.timeToSummary == newItem.timeToSummary
    }

    override fun areContentsTheSame(oldItem: PhotoListGroupByHour, newItem: PhotoListGroupByHour): Boolean {
        return oldItem == newItem
    }
}
