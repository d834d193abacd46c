/*
 * Shows filter items as chips in a chip group and reports the user's choice to a listener.
 * updateItemList rebuilds the chips, using each item's position in the list as both the chip id
 * and the key into a map. A checked-state change is then turned back into its item through that
 * id. The listener is called only when the newly checked item differs from the last one reported.
 */
package vn.pelrevex.feature.share.views.filterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.pelrevex.common.extension.addChipItem
import vn.pelrevex.feature.share.databinding.ViewFilterItemListBinding

class FilterItemListView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: ViewFilterItemListBinding
    private var mListener: EventListener? = null
    /**
     * Keyed by chip id, which equals the item's index in the list last passed to updateItemList.
     */
    private val itemList = HashMap<Int, FilterItem>()
    private var currentActiveItem: FilterItem? = null

    init {
        binding = ViewFilterItemListBinding.inflate(LayoutInflater.from(context), this)

        // Set event
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedId ->
            checkedId.firstOrNull()?.let {
                handleOnSelectChip(it)
            }
        }
    }

    fun setEventListener(listener: EventListener) {
        this.mListener = listener
    }

    private fun handleOnSelectChip(checkedId: Int) {
        checkedId.let {
            // An id with no matching item is ignored.
            val newItem = itemList[it] ?: return
            // Data class equality compares by value, so re-checking an item equal to the current
            // one does not notify the listener again.
            if (newItem != currentActiveItem) {
                currentActiveItem = newItem
                mListener?.onFilterItemSelected(newItem)
            }
        }
    }

    fun updateItemList(items: List<FilterItem>) {
        itemList.clear()
        // Clearing the current item means the first selection after a rebuild is always reported,
        // even if it equals the item chosen before.
        currentActiveItem = null
        binding.chipGroup.removeAllViews()
        items.forEachIndexed { index, item ->
            itemList[index] = item
            binding.chipGroup.addChipItem(context, index, item.name, item.isActive)
        }
    }

    interface EventListener {
        fun onFilterItemSelected(item: FilterItem)
    }
}
