/*
 * Builds a read-only list of titled value rows inside a layout inflated from ViewPartitionBinding.
 * Assigning partition calls updatePartition. It walks each ViewRenderData in order and appends one
 * child to binding.listItem for each entry. An entry with a unit resource gets a
 * FormInputTextUnitView; an entry without one gets a non-editable FormInputTextView.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import vn.pelrevex.feature.share.databinding.ViewPartitionBinding
import vn.pelrevex.feature.share.form.FormInputTextUnitView
import vn.pelrevex.feature.share.form.FormInputTextView
import vn.pelrevex.feature.share.views.business.model.PartitionData

/**
 * Custom view hiển thị partition chứa danh sách các TextView/FormInputTextUnitView
 */
class PartitionView : ConstraintLayout {
    private lateinit var binding: ViewPartitionBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so the layout is inflated and attached to this view
     * once per instance.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = ViewPartitionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Setting null only stores null; rows already added to listItem stay in place.
     */
    var partition: PartitionData? = null
        set(value) {
            field = value
            if (value != null)
                updatePartition(value)
        }

    /**
     * Rows are appended after whatever listItem already holds, and nothing is removed first.
     * Titles and units are string resource IDs resolved through context, and getValue turns a null
     * value into an empty string.
     */
    fun updatePartition(partitions: PartitionData) {
        for (viewRender in partitions.viewList) {
            val unit = viewRender.unit
            if (unit != null) {
                val textUnitView = FormInputTextUnitView(context)
                textUnitView.titleText = context.getString(viewRender.title)
                textUnitView.inputText = viewRender.getValue()
                textUnitView.unitText = context.getString(unit)
                binding.listItem.addView(textUnitView)
            } else {
                val textView = FormInputTextView(context)
                textView.titleText = context.getString(viewRender.title)
                textView.inputText = viewRender.getValue()
                textView.isEditable = false

                binding.listItem.addView(textView)
            }
        }
    }

}
