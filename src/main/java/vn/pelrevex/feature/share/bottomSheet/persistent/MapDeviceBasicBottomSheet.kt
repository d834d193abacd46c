/*
 * Displays basic device info in a bottom sheet: name, side icon, status, speed or duration, update
 * time, address, IO signals and actions. init wires the two adapters and fills placeholders.
 * updateUI then fills every field from a Device and rebuilds the action list from scratch.
 * updateAddress can refresh the address on its own, and action taps go to the ActionListener set
 * by setClickListener.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.BottomSheetMapDeviceBasicBinding

class MapDeviceBasicBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType> {
    lateinit var binding: BottomSheetMapDeviceBasicBinding
    /**
     * Assigned at the start of updateUI, before getUpdateDateTime reads it. Reading it before the
     * first updateUI would throw UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private var mListener: ActionListener? = null
    private var actionList: MutableList<DeviceActionType>
    private var actionAdapter: DeviceActionListVerticalAdapter
    private var signalList: List<DeviceIOSignal>
    private var signalAdapter: DeviceIOSignalListAdapter

    init {
        val inflater = LayoutInflater.from(context)
        binding = BottomSheetMapDeviceBasicBinding.inflate(inflater, this)
        actionList = mutableListOf()
        actionAdapter = DeviceActionListVerticalAdapter()
        signalList = emptyList()
        signalAdapter = DeviceIOSignalListAdapter()
        binding.ioSignalList.adapter = signalAdapter
        binding.ioSignalList.hasFixedSize()
        binding.actionList.adapter = actionAdapter
        binding.actionList.hasFixedSize()
        actionAdapter.setListener(this)
        // Shows placeholders until updateUI and updateAddress supply real values.
        resetUI()
    }

    fun updateAddress(address: String?) {
        // A null address shows the same "-" placeholder used by resetUI.
        binding.deviceAddress.text = address ?: "-"
    }

    fun updateUI(item: Device) {
        device = item

        val sideIconResourceId =
            DeviceIconHelper.getSideIconResourceId(item)
        val statusColorResourceId =
            DeviceHelper.getStatusColorResourceId(item)
        val statusStringResourceId =
            DeviceHelper.getStatusStringResourceId(item)
        val speedOrDuration =
            DeviceHelper.getSpeedOrDuration(context, item, 1)

        binding.apply {
            deviceName.text = item.name ?: "-"
            deviceIcon.setImageResource(sideIconResourceId)
            deviceStatus.text = context.getString(statusStringResourceId)
            // The same status color is used for the status text and the duration, so the two
            // always match.
            deviceStatus.setTextColor(ContextCompat.getColor(context, statusColorResourceId))
            deviceDuration.setTextColor(ContextCompat.getColor(context, statusColorResourceId))
            deviceDuration.text = speedOrDuration
            deviceTime.text = DeviceHelper.getUpdateDateTime(device)
        }

        // The signal list is replaced on every update, not merged.
        signalList = item.iOSignalList
        signalAdapter.submitList(signalList)

        refreshActionList(item)
    }

    /**
     * Starts again from the basic actions on every call, so the defence feature and permissions
     * are checked again and no actions build up. Items are submitted in the order added. For
     * example, a device without defence, where only the notification permission is granted, gets
     * the basic actions followed by NOTIFICATION, DIRECTION, STREET_VIEW and CREATE_FENCE.
     */
    private fun refreshActionList(item: Device) {
        actionList = DeviceActionHelper.getBasicDeviceActions().toMutableList()
        if (item.hasDefenceFeature()) {
            actionList.add(DeviceActionType.TURN_ON_DEFENCE)
            actionList.add(DeviceActionType.TURN_OFF_DEFENCE)
        }
        if (PermissionHelper.canViewNotification()) {
            actionList.add(DeviceActionType.NOTIFICATION)
        }
        actionList.add(DeviceActionType.DIRECTION)
        actionList.add(DeviceActionType.STREET_VIEW)
        actionList.add(DeviceActionType.CREATE_FENCE)
        if (PermissionHelper.canSendCommand()) {
            actionList.add(DeviceActionType.COMMAND)
        }
        actionAdapter.submitList(actionList)
    }

    private fun resetUI() {
        binding.deviceName.text = "-"
        binding.deviceStatus.text = "-"
        // The duration is left blank instead of showing "-".
        binding.deviceDuration.text = ""
        binding.deviceTime.text = "-"
        binding.deviceAddress.text = "-"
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
