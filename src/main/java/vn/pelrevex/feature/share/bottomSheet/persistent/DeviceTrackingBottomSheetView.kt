/*
 * Compact bottom-sheet view for one tracked device: name, icon, status, duration, update time,
 * address, a list of I/O signals and a list of defence actions. init inflates the layout, connects
 * both RecyclerView adapters and sets the text fields to placeholders. updateUI then fills
 * everything from a Device, and refreshActionList rebuilds the actions from the device's defence
 * value. Action taps go to the ActionListener set through setClickListener.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.ViewBottomSheetDeviceTrackingBinding

class DeviceTrackingBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType> {

    lateinit var binding: ViewBottomSheetDeviceTrackingBinding

    private var device: Device? = null

    private var mListener: ActionListener? = null

    private lateinit var actionList: MutableList<DeviceActionType>
    private lateinit var actionAdapter: DeviceActionListVerticalAdapter

    private lateinit var signalList: List<DeviceIOSignal>
    private lateinit var signalAdapter: DeviceIOSignalListAdapter


    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewBottomSheetDeviceTrackingBinding.inflate(inflater, this)

        actionList = mutableListOf()
        actionAdapter = DeviceActionListVerticalAdapter()

        signalList = emptyList()
        signalAdapter = DeviceIOSignalListAdapter()
        binding.ioSignalList.adapter = signalAdapter
        binding.ioSignalList.hasFixedSize()

        binding.actionList.adapter = actionAdapter
        binding.actionList.hasFixedSize()
        actionAdapter.setListener(this)

        resetUI()
    }

    fun updateAddress(address: String?) {
        // A null address shows the same "-" placeholder that resetUI sets.
        binding.deviceAddress.text = address ?: "-"
    }

    fun updateUI(item: Device) {
        device = item

        val deviceIcon = DeviceIconHelper.getSideIconResourceId(item)
        val deviceStatusColorRes = DeviceHelper.getStatusColorResourceId(item)
        val deviceStatusResId = DeviceHelper.getStatusStringResourceId(item)
        val deviceDuration = DeviceHelper.getSpeedOrDuration(
            context, item, 1)

        binding.deviceName.text = item.plateOrName
        binding.deviceIcon.setImageResource(deviceIcon)
        binding.deviceStatus.text = this.context.getString(deviceStatusResId)
        // The status colour tints both the status and duration text, so they read as one state.
        binding.deviceStatus.setTextColor(ContextCompat.getColor(context, deviceStatusColorRes))
        binding.deviceDuration.setTextColor(ContextCompat.getColor(context, deviceStatusColorRes))
        binding.deviceDuration.text = deviceDuration
        // This reads the device field, which was set to item at the top of this method.
        binding.deviceTime.text = DeviceHelper.getUpdateDateTime(device)

        signalList = item.iOSignalList
        // Each update replaces the whole signal list and hands it to the adapter to diff.
        signalAdapter.submitList(signalList)

        refreshActionList(item)
    }

    private fun refreshActionList(item: Device) {
        val defence = item.defence
        // Defence actions are offered only when defence is set and not negative. Defence 0 or 2
        // gives TURN_ON_DEFENCE and TURN_OFF_DEFENCE, while null or -1 gives an empty list.
        val canOperateDefence = defence != null && defence >= 0
        // A new list is made each time because ListAdapter ignores a submitList call with the same
        // list instance. Changing the old list in place would leave the rows stale.
        actionList = mutableListOf()
        if (canOperateDefence) {
            actionList.add(DeviceActionType.TURN_ON_DEFENCE)
            actionList.add(DeviceActionType.TURN_OFF_DEFENCE)
        }
        actionAdapter.submitList(actionList)
    }

    /**
     * This runs only from init, so placeholders show before the first updateUI. deviceDuration
     * starts empty rather than "-".
     */
    private fun resetUI() {
        binding.deviceName.text = "-"
        binding.deviceStatus.text = "-"
        binding.deviceDuration.text = ""
        binding.deviceTime.text = "-"
        binding.deviceAddress.text = "-"
    }

    fun setClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    /**
     * Long presses on an action are ignored.
     */
    override fun onLongItemClicked(item: DeviceActionType) {
    }

    /**
     * The host implements this to receive action taps. Taps are dropped while no listener is set.
     */
    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType)
    }
}
