/*
 * Renders DepartmentType values as data-bound rows, and each row shows a name looked up through
 * DepartmentHelper. ListAdapter compares each submitted list with DepartmentTypeDiffCallback to
 * update the rows. A row click sends that row's bound item to the EventListener given in
 * setListener.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDepartmentListBinding
import vn.pelrevex.feature.share.helper.DepartmentHelper

class DepartmentPickerListAdapter() :
    ListAdapter<DepartmentType, DepartmentPickerListAdapter.ViewHolder>(DepartmentTypeDiffCallback()) {
    /**
     * Null until setListener is called; clicks made before then do nothing.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewItemDepartmentListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_item_department_list,
                parent,
                false,
            )

        // The parent's context is kept so bind can resolve the string resource for each row's
        // name.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewItemDepartmentListBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once for each holder, and the item is read from binding.viewModel at click time,
            // so a recycled holder reports the item it currently shows; before the first bind the
            // value is null and the click is ignored.
            binding.clickListener =
                View.OnClickListener {
                    binding.viewModel?.let { item ->
                        mClickListener?.onItemClicked(item)
                    }
                }
        }

        fun bind(item: DepartmentType) {
            binding.apply {
                viewModel = item
                // Applies the new item at once rather than on the next frame, so a recycled row
                // doesn't briefly show its old item.
                executePendingBindings()
            }
            // Set after executePendingBindings, so this text is what shows even if the layout also
            // binds itemName.
            binding.itemName.text = context.resources.getString(DepartmentHelper.getTextResourceIdByType(item))
        }
    }

    interface EventListener {
        fun onItemClicked(item: DepartmentType)
    }
}
