/*
 * Shows GovTransportType entries as clickable rows and reports a tapped entry to one registered
 * listener. onCreateViewHolder inflates a data-binding row, and onBindViewHolder hands the item at
 * that position to ViewHolder.bind. Each holder sets its click handler once and reads the item it
 * currently shows only when it is tapped. Clicks reach nothing until setListener has been called.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govTransportType

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.domain.models.deviceConfig.GovTransportType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewAdapterGovTransportTypeListBinding

class GovTransportTypeListAdapter:
    ListAdapter<GovTransportType, GovTransportTypeListAdapter.ViewHolder>(
        GovTransportTypeDiffCallback(),
    ) {
    interface EventListener {
        fun onItemClicked(item: GovTransportType)
    }

    /**
     * Inner, so the click handler reads the adapter's current mClickListener at click time instead
     * of a copy taken when the holder was made.
     */
    inner class ViewHolder(
        private val binding: ViewAdapterGovTransportTypeListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The handler is set once per holder but reads binding.viewModel when tapped, so a
            // recycled holder reports the item it was last bound to. A holder that has not been
            // bound yet has a null viewModel and sends nothing.
            binding.setClickListener {
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }
        }

        fun bind(item: GovTransportType) {
            binding.viewModel = item
            binding.executePendingBindings()
            // The name is written straight to the view after the pending bindings run, so the row
            // shows item.name even if the layout also binds that text.
            binding.itemName.text = item.name
        }
    }

    /**
     * Only one listener is held, so a later setListener call replaces the earlier one. While this
     * is null, clicks are dropped.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast holds only because this layout's generated binding class is
        // ViewAdapterGovTransportTypeListBinding. Passing false leaves attaching the row to
        // RecyclerView.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_gov_transport_type_list,
            parent,
            false
        ) as ViewAdapterGovTransportTypeListBinding
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
