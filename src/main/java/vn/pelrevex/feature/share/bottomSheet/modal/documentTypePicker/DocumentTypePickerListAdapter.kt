/*
 * Lists DocumentType values in a RecyclerView, one data-bound row each, and forwards row taps to a
 * single EventListener. ListAdapter diffs each submitted list with DocumentTypeDiffCallback. Each
 * ViewHolder sets its click handler once when created and reads the row's current item at tap
 * time, so a recycled holder reports the item it now shows.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDocumentTypePickerListBinding
import vn.pelrevex.feature.share.helper.DocumentHelper

class DocumentTypePickerListAdapter :
    ListAdapter<DocumentType, DocumentTypePickerListAdapter.ViewHolder>(
        DocumentTypeDiffCallback()
    ) {

    /**
     * Null until setListener is called; taps that arrive while it is null are dropped.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemDocumentTypePickerListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_document_type_picker_list, parent, false
        )
        // The parent's context is kept so bind can look up strings and drawables.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ViewItemDocumentTypePickerListBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Reads binding.viewModel when tapped, not when the holder is built; before the first
            // bind it is null and a tap does nothing.
            binding.clickListener = View.OnClickListener { binding.viewModel?.let { mClickListener?.onItemClicked(it) } }
        }

        fun bind(
            item: DocumentType
        ) {
            binding.viewModel = item
            // Runs the layout's binding expressions now instead of on the next frame; the name and
            // icon are set after it, so these code-set values are the ones shown.
            binding.executePendingBindings()
            // DocumentHelper maps the type to a string resource id here and to a drawable resource
            // id below, both resolved with the holder's context.
            binding.itemName.text = context.resources.getString(DocumentHelper.getTextResourceIdByType(item))
            binding.itemIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    DocumentHelper.getIconResourceIdByType(item)
                )
            )
        }
    }

    interface EventListener {
        fun onItemClicked(item: DocumentType)
    }
}
