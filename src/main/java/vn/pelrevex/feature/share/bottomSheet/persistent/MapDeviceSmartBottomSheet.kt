/*
 * Shows one device's status, IO signals and actions. It puts its generated binding inside itself
 * and starts from dash placeholders. updateUI fills the header, submits the signals and rebuilds
 * the actions. updateAddress sets the address separately. Unlike the version with a tracking flag,
 * the action list always starts from the helper's basic actions and never includes NOTIFICATION.
 * Action taps go through onItemClicked to the ActionListener stored by setClickListener, and are
 * dropped if none is set.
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
import vn.pelrevex.feature.share.databinding.BottomSheetMapDeviceSmartBinding

/**
 * Persistent bottom sheet showing a device's status, IO signals and actions (Smart version)
 */
class MapDeviceSmartBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ItemClickListener<DeviceActionType> {

    /**
     * Assigned once in init; public so callers can reach the inflated views.
     */
    var binding: BottomSheetMapDeviceSmartBinding
    private var mListener: ActionListener? = null
    private var device: Device? = null
    private var signalList: List<DeviceIOSignal> = listOf()
    private val signalAdapter = DeviceIOSignalListAdapter()
    private var actionList: MutableList<DeviceActionType> = mutableListOf()
    private val actionAdapter = DeviceActionListVerticalAdapter()

    init {
        // Passing this as the parent puts the inflated views inside this layout.
        binding =
            BottomSheetMapDeviceSmartBinding.inflate(LayoutInflater.from(context), this) // attach
        binding.ioSignalList.apply {
            adapter = signalAdapter
            hasFixedSize()
        }
        binding.actionList.apply {
            adapter = actionAdapter
            hasFixedSize()
        }
        // Needed for adapter taps to reach onItemClicked.
        actionAdapter.setListener(this)
        this.resetUI()
    }

    /**
     * A null address shows "-".
     */
    fun updateAddress(address: String?) {
        binding.deviceAddress.text = address ?: "-"
    }

    /**
     * Each call fully replaces header, signals and actions for the given device.
     */
    fun updateUI(item: Device) {
        this.device = item
        val iconResourceId = DeviceIconHelper.getSideIconResourceId(item)
        val statusColorResourceId = DeviceHelper.getStatusColorResourceId(item)
        val statusStringResourceId = DeviceHelper.getStatusStringResourceId(item)
        val timeString = DeviceHelper.getSpeedOrDuration(context, item, 1)

        binding.deviceName.text = item.name ?: "-"
        binding.deviceIcon.setImageResource(iconResourceId)
        binding.deviceStatus.text = context.getString(statusStringResourceId)
        binding.deviceStatus.setTextColor(ContextCompat.getColor(context, statusColorResourceId))
        // Duration uses the status color, so both follow the device state together.
        binding.deviceDuration.setTextColor(ContextCompat.getColor(context, statusColorResourceId))
        binding.deviceDuration.text = timeString

        // Uses the field just set, so it matches item.
        binding.deviceTime.text = DeviceHelper.getUpdateDateTime(device)

        signalList = item.getIOSignalList()

        signalAdapter.submitList(signalList)

        refreshActionList(item)
    }

    /**
     * Prepare data for adapter
     */
    private fun refreshActionList(device: Device) {
        // A new mutable copy, so the appends below never touch the list the helper returns.
        // Rebuilt on every call.
        actionList = DeviceActionHelper.getBasicDeviceActions().toMutableList()

        /// Add extra action item at the end
        if (device.hasDefenceFeature()) {
            actionList.add(DeviceActionType.TURN_ON_DEFENCE)
            actionList.add(DeviceActionType.TURN_OFF_DEFENCE)
        }
        // These three are always present, whatever the device or permissions.
        actionList.add(DeviceActionType.DIRECTION)
        actionList.add(DeviceActionType.STREET_VIEW)
        actionList.add(DeviceActionType.CREATE_FENCE)
        // Only the command permission is checked here, again on each refresh.
        if (PermissionHelper.canSendCommand()) actionList.add(DeviceActionType.COMMAND)

        actionAdapter.submitList(actionList)
    }

    private fun resetUI() {
        binding.deviceName.text = "-"

        binding.deviceStatus.text = "-"

        // Duration starts empty rather than "-", unlike the other fields.
        binding.deviceDuration.text = ""

        binding.deviceTime.text = "-"

        binding.deviceAddress.text = "-"
    }

    fun setClickListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * Passes the action on unchanged; nothing happens if no listener is set.
     */
    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
        // Long clicks are ignored
    }

    /**
     * Implemented by the host to receive the selected action.
     */
    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType)
    }
}
