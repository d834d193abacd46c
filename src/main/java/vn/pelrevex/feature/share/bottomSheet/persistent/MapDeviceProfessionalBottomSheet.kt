/*
 * Shows a device's real-time info and a list of actions that the caller supplies, not one built
 * here. Device details go to the embedded deviceRealTimeInfoView. The action list is replaced by
 * updateActionView, then grown by addActions, and each change is shown sorted by each action's
 * sort order. Taps reach the ActionListener stored by setClickListener.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.databinding.BottomSheetMapDeviceProfessionalBinding

/**
 * Persistent bottom sheet showing a device's real-time info and actions (Professional version)
 */
class MapDeviceProfessionalBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ItemClickListener<DeviceActionType> {

    var binding: BottomSheetMapDeviceProfessionalBinding
    private var mListener: ActionListener? = null
    private var device: Device? = null
    /**
     * Kept in insertion order; only the submitted copy is sorted.
     */
    private var actionList: MutableList<DeviceActionType> = mutableListOf()
    private val actionAdapter = DeviceActionListVerticalAdapter()

    init {
        binding =
            BottomSheetMapDeviceProfessionalBinding.inflate(
                LayoutInflater.from(context),
                this
            ) // attach
        binding.actionList.apply {
            adapter = actionAdapter
            hasFixedSize()
        }
        actionAdapter.setListener(this)
        // Placeholders come from the child view, since this layout holds no device fields of its
        // own.
        binding.deviceRealTimeInfoView.resetUI()
    }

    fun updateAddress(address: String?) {
        binding.deviceRealTimeInfoView.updateAddress(address)
    }

    fun updateActionView(
        item: Device,
        actions : List<DeviceActionType>,
    ) {
        this.device = item
        // The copy lets addActions append without changing the caller's list.
        this.actionList = actions.toMutableList()
        binding.deviceRealTimeInfoView.updateUI(item)
        showActionList()
    }

    /**
     * Duplicates are skipped, both against the current list and within newActions, because each
     * add is seen by later checks. Example: current [A, B] plus [B, C, C] gives [A, B, C]. Called
     * before updateActionView, it starts from the empty list.
     */
    fun addActions(newActions: List<DeviceActionType>) {
        // The same list object, so adds here change actionList itself.
        val currentList = this.actionList

        // each action not belong to currentList will add into currentList
        newActions.forEach { action ->
            if (!currentList.contains(action)) {
                currentList.add(action)
            }
        }

        showActionList()
    }

    /**
     * Sorts the actions and submits them to the adapter
     */
    private fun showActionList() {
        // Sort by display order
        val sortedList = this.actionList.sortedBy { it.getSortOrder() }
        // sortedBy is stable, so actions with equal sort order keep the order they were added in.
        actionAdapter.submitList(sortedList)
    }

    fun setClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
        // Long clicks are ignored
    }

    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType)
    }
}
