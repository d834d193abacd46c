/*
 * Compares Photo rows for DiffUtil: identity is the URL-and-time pair, contents the photo's full
 * equality.
 */
package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.photo.Photo

/**
 * Photos have no id: the same image URL taken at the same time is the same photo.
 */
class PhotoDiffCallback : DiffUtil.ItemCallback<Photo>() {
    override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
        // Both fields must match, so the same URL at another timestamp is a separate row.
        return oldItem.imageUrl == newItem.imageUrl && oldItem.timestampUTC == newItem.timestampUTC
    }

    override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
        return oldItem == newItem
    }
}
