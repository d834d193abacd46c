/*
 * Shows the live state of one device: name, side icon, status text and duration, last update time,
 * address and I/O signals. Init inflates the layout into this view, attaches the signal adapter
 * and resets the fields. updateUI then fills everything except the address, which comes through
 * updateAddress so it can be set on its own.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingBasicInfoBinding

class DeviceTrackingBasicInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDeviceTrackingBasicInfoBinding
    private var signalList: List<DeviceIOSignal> = listOf()

    private lateinit var signalAdapter: DeviceIOSignalListAdapter

    init {

        val view = ViewDeviceTrackingBasicInfoBinding.inflate(LayoutInflater.from(context), this)
        binding = view
        signalList = listOf()
        signalAdapter = DeviceIOSignalListAdapter()
        binding.ioSignalList.apply {
            adapter = signalAdapter
            hasFixedSize()
        }

        resetUI()

    }

    fun resetUI() {
        binding.deviceName.text = "-"
        binding.deviceStatus.text = "-"
        // The duration starts empty rather than as a dash, unlike the other fields.
        binding.deviceDuration.text = ""
        binding.deviceTime.text = "-"
        binding.deviceAddress.text = "-"
    }

    /**
     * serverTsUtc is passed unchanged to the duration helper; it defaults to null when the caller
     * has no server time.
     */
    fun updateUI(item: Device, serverTsUtc: Long? = null) {

        val iconID = DeviceIconHelper.getSideIconResourceId(item)
        val statusColorID = DeviceHelper.getStatusColorResourceId(item)
        val statusStrID = DeviceHelper.getStatusStringResourceId(item)
        val statusDuration = DeviceHelper.getStatusDurationDisplayText(
            context = context,
            device = item,
            units = 2,
            serverTsUtc = serverTsUtc
        )

        binding.deviceName.text = item.plateOrName
        binding.deviceIcon.setImageResource(iconID)
        binding.deviceStatus.text = context.getString(statusStrID)
        binding.deviceStatus.setTextColor(
            ContextCompat.getColor(
                context,
                statusColorID
            )
        )
        // The duration uses the same color resource as the status text, so both change color
        // together as the device status changes.
        binding.deviceDuration.setTextColor(
            ContextCompat.getColor(
                context,
                statusColorID
            )
        )
        binding.deviceDuration.text = statusDuration
        binding.deviceTime.text = DeviceHelper.getUpdateDateTime(item)
        // The signals come from the device itself and replace whatever list was shown before.
        signalList = item.getIOSignalList()
        signalAdapter.submitList(signalList)

    }

    fun updateAddress(address: String?) {
        binding.deviceAddress.text = address ?: "-"
    }

}
