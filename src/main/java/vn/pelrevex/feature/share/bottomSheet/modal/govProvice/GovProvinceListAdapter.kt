/*
 * Shows GovProvince items as RecyclerView rows bound through data binding, and reports a tapped
 * row's item to a single registered EventListener. When a new list is submitted, rows are diffed
 * by GovProvinceDiffCallback. Each holder wires its click handler once when it is created and
 * reads the bound item only when the row is tapped.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govProvice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.deviceConfig.GovProvince
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewAdapterGovProvinceListBinding

class GovProvinceListAdapter :
    ListAdapter<GovProvince, GovProvinceListAdapter.ViewHolder>(GovProvinceDiffCallback()) {

    /**
     * Only one listener is held, so a later setListener replaces it, and taps made before any
     * listener is set are ignored.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener) {
        this.mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewAdapterGovProvinceListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reading binding.viewModel at tap time rather than at creation makes a recycled holder
         * report the item it currently shows.
         */
        init {
            // forward clicks on the bound item to the listener
            binding.setClickListener { view ->
                binding.viewModel?.let { selectedItem ->
                    mClickListener?.onItemClicked(selectedItem)
                }
            }
        }

        fun bind(item: GovProvince) {
            binding.apply {
                viewModel = item
                executePendingBindings()
                itemName.text = item.name
            }
        }
    }

    interface EventListener {
        fun onItemClicked(item: GovProvince)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterGovProvinceListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_gov_province_list,
            parent,
            false,
        )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
