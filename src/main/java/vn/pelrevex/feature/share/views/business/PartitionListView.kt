/*
 * Shows a list of PartitionData by creating one PartitionView for each item inside
 * binding.listItem. Assigning the partitions property rebuilds every row.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.feature.share.databinding.ViewPartitionListBinding
import vn.pelrevex.feature.share.views.business.model.PartitionData

class PartitionListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding:ViewPartitionListBinding = ViewPartitionListBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Only reassigning the list triggers a rebuild; adding to or removing from the current list in
     * place leaves the rows unchanged.
     */
    var partitions: MutableList<PartitionData> = mutableListOf()
        set(value) {
            field = value
            updatePartition(value)
        }

    /**
     * Can be called directly, but then the partitions property keeps its old list.
     */
    fun updatePartition(partitions: MutableList<PartitionData>){
        // Clearing first makes repeated calls replace the rows instead of adding more; an empty
        // list leaves the container empty.
        binding.listItem.removeAllViews()
        for(data in partitions){
            val view: PartitionView = PartitionView(context)
            view.partition = data
            binding.listItem.addView(view)
        }
    }
}
