/*
 * Tells DiffUtil how to match document type rows between an old and a new list, so only rows that
 * changed get rebound.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.document.DocumentType

/**
 * Rows are the same item when their document type ids match.
 */
class DocumentTypeDiffCallback : DiffUtil.ItemCallback<DocumentType>() {
    override fun areItemsTheSame(oldItem: DocumentType, newItem: DocumentType): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DocumentType, newItem: DocumentType): Boolean {
        // Uses equals, so an edited document type with the same id keeps its row and is only
        // redrawn.
        return oldItem == newItem
    }
}
