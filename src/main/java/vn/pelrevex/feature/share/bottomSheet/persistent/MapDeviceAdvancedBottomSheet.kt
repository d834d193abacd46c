/*
 * Displays a device's real-time info and a vertical list of actions in a bottom sheet.
 * updateActionView replaces both the device and the action list. addActions merges extra actions
 * into the current list. Both end in showActionList, which sorts by getSortOrder and hands the
 * result to the adapter. Action taps come back through onItemClicked and go to the ActionListener,
 * if one is set.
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
import vn.pelrevex.feature.share.databinding.BottomSheetMapDeviceAdvancedBinding

class MapDeviceAdvancedBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType> {
    lateinit var binding: BottomSheetMapDeviceAdvancedBinding
    private var mListener: ActionListener? = null
    private var device: Device? = null
    /**
     * Kept in insertion order. Sorting happens only on the list built for display.
     */
    private var actionList: MutableList<DeviceActionType>
    private var actionAdapter: DeviceActionListVerticalAdapter

    init {
        val inflater = LayoutInflater.from(context)
        binding = BottomSheetMapDeviceAdvancedBinding.inflate(inflater, this)
        actionList = mutableListOf()
        actionAdapter = DeviceActionListVerticalAdapter()
        binding.actionList.adapter = actionAdapter
        binding.actionList.hasFixedSize()
        actionAdapter.setListener(this)
        binding.deviceRealTimeInfoView.resetUI()
    }

    fun updateAddress(address: String?) {
        binding.deviceRealTimeInfoView.updateAddress(address)
    }

    fun updateActionView(item: Device, actions: List<DeviceActionType>) {
        device = item
        // toMutableList copies the caller's list, so later addActions calls do not change it.
        actionList = actions.toMutableList()
        binding.deviceRealTimeInfoView.updateUI(item)
        showActionList()
    }

    fun addActions(newActions: List<DeviceActionType>) {
        // This is the same list object as actionList, not a copy, so the adds below go straight
        // into the field.
        val actionListCopy = actionList
        newActions.forEach { action ->
            if (!actionListCopy.contains(action)) {
                actionListCopy.add(action)
            }
        }
        showActionList()
    }

    private fun showActionList() {
        // sortedBy returns a new list and keeps equal sort orders in their insertion order.
        val actionList = actionList.sortedBy { it.getSortOrder() }
        actionAdapter.submitList(actionList)
    }

    fun setClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
    }

    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType)
    }
}
