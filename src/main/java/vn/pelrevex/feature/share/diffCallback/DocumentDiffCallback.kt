/*
 * Compares Document rows for DiffUtil, which asks areContentsTheSame only for pairs that
 * areItemsTheSame has already matched.
 */
package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.document.Document

/**
 * Rows are the same item when their document ids match.
 */
class DocumentDiffCallback : DiffUtil.ItemCallback<Document>() {
    override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
        // Full equality: any changed field makes the row rebind.
        return oldItem == newItem
    }
}
