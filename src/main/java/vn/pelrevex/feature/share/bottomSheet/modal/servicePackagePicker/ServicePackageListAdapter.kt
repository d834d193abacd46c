/*
 * Shows every service package type as a row labelled with text from a string resource, and passes
 * taps to one optional listener. Each bind looks up the label through ServicePackageHelper and
 * installs a click handler that reports the row's item and its adapter position at tap time. The
 * listener is read from a field when the tap happens, so setListener can be called before or after
 * rows are bound.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.feature.share.databinding.ViewItemServicePackageItemBinding

class ServicePackageListAdapter : ListAdapter<ServicePackageType, ServicePackageListAdapter.ViewHolder>(ServicePackageDiff()) {

    /**
     * A null value makes taps do nothing. A listener set later is used by rows that are already
     * bound.
     */
    private var mClickListener: ServicePackageEventListener? = null

    interface ServicePackageEventListener {
        fun onServicePackageItemClicked(item: ServicePackageType, position: Int)
    }

    fun setListener(itemClickListener: ServicePackageEventListener?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewItemServicePackageItemBinding.inflate(layoutInflater, parent, false)
        // The parent's context goes to the holder so that bind can resolve the label's string
        // resource.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemServicePackageItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServicePackageType) {
            binding.servicePackage.text =
                context.getString(ServicePackageHelper.getNameResourceId(item))

            // Each bind replaces the handler, so a recycled row reports its new item.
            // adapterPosition is read when the tap happens, and it can be RecyclerView.NO_POSITION
            // (-1) while the row is being removed.
            binding.root.setOnClickListener {
                if (mClickListener != null) {
                    mClickListener!!.onServicePackageItemClicked(item, adapterPosition)
                }
            }
        }
    }
}
