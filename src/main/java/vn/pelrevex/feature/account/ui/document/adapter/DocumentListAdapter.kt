/*
 * Shows documents in a RecyclerView list, and the list diffs item changes with
 * DocumentDiffCallback. Each row shows the document's name, type text and icon, vehicle, issue and
 * expiry dates, and colours the expiry date by status. A click or long click reports the document
 * last bound to that row to whatever listener setListener stored. The holder is an inner class, so
 * it reads the adapter's listener at click time and not when the row is created.
 */
package vn.pelrevex.feature.account.ui.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterDocumentListBinding
import vn.pelrevex.feature.share.diffCallback.DocumentDiffCallback
import vn.pelrevex.feature.share.helper.DocumentHelper

class DocumentListAdapter : ListAdapter<Document, DocumentListAdapter.ViewHolder>(
    DocumentDiffCallback()
) {
    /**
     * This may be null or replaced at any time; existing rows pick up the new value on their next
     * click.
     */
    private var mClickListener: ItemClickListener<Document>? = null

    fun setListener(itemClickListener: ItemClickListener<Document>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterDocumentListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_document_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewAdapterDocumentListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is captured once when the holder is created, before any bind recolours the text, so
         * each bind can restore it.
         */
        private val defaultExpiredDateColor = binding.expiredDate.binding.valueText.textColors

        init {

            // The item comes from binding.viewModel rather than from the adapter position. Nothing
            // happens before the first bind or when no listener is set.
            binding.setClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item)
                }
            }

            binding.setLongClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onLongItemClicked(item)
                }

                // The lambda returns true even when no listener is set or nothing is bound.
                true
            }
        }

        fun bind(item: Document) {
            binding.viewModel = item
            // Pending layout bindings run now, so the direct assignments below come after them.
            binding.executePendingBindings()

            binding.documentName.text = item.name ?: "-"

            val docType = DocumentHelper.getType(item)
            // An unrecognised type shows "-" with a generic article icon instead of type-specific
            // text.
            if (docType != null) {
                binding.documentType.valueText = context.resources.getString(DocumentHelper.getTextResourceIdByType(docType))
                binding.documentTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        DocumentHelper.getIconResourceIdByType(docType)
                    )
                )
            } else {
                binding.documentType.valueText = "-"
                binding.documentTypeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.outline_article_24
                    )
                )
            }

            // Missing parts become empty, so a device "Truck" with no plate shows "Truck / ".
            binding.vehicleName.valueText = "${item.deviceName ?: ""} / ${item.numberPlate ?: ""}"
            // Both dates reset to "-" on every bind, so a recycled row never shows the previous
            // document's date when this one lacks it.
            binding.expiredDate.valueText = "-"
            binding.issuedDate.valueText = "-"
            item.startDate?.let { startDate ->
                binding.issuedDate.valueText = DateTimeHelper.timeUtcToYyyyMMddString(startDate)
            }
            item.endDate?.let { endDate ->
                binding.expiredDate.valueText = DateTimeHelper.timeUtcToYyyyMMddString(endDate)
            }

            // The layout's colour again, after an expired or expiring row coloured this recycled holder's.
            binding.expiredDate.binding.valueText.setTextColor(defaultExpiredDateColor)
            // If the document has no status colour, the method returns here and the default colour
            // restored above stays.
            val statusColor = DocumentHelper.getStatusColor(item) ?: return
            binding.expiredDate.updateValueTextColor(statusColor)
        }
    }
}
