/*
 * Compares TrackingPhoto rows for DiffUtil with the same identity rule as PhotoDiffCallback,
 * applied to the tracking type.
 */
package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.photo.TrackingPhoto

/**
 * Tracking photos are the same when image URL and time match.
 */
class TrackingPhotoDiffCallback : DiffUtil.ItemCallback<TrackingPhoto>() {
    override fun areItemsTheSame(oldItem: TrackingPhoto, newItem: TrackingPhoto): Boolean {
        // Example: the same URL at two timestamps gives two rows; only equal URL and equal time
        // keep one row.
        return oldItem.imageUrl == newItem.imageUrl && oldItem.timestampUTC == newItem.timestampUTC
    }

    override fun areContentsTheSame(oldItem: TrackingPhoto, newItem: TrackingPhoto): Boolean {
        return oldItem == newItem
    }
}
