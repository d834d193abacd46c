/*
 * Shows one recorded playback point: speed, distance, timestamp, address, device icon, driver name
 * and its I/O signals. Init inflates and attaches the layout, connects the signal list to its
 * adapter and calls resetUI, so every text field starts as a dash. updateUI fills the point fields
 * and submits the signals. updateAddress and updateDeviceIcon are separate calls, so the address
 * can be set later.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceInstalledSignal
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.ViewDevicePlaybackBasicInfoBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

class DevicePlaybackBasicInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDevicePlaybackBasicInfoBinding
    private var signalList: List<DeviceIOSignal> = listOf()

    private lateinit var signalAdapter: DeviceIOSignalListAdapter

    init {
        val view = ViewDevicePlaybackBasicInfoBinding.inflate(LayoutInflater.from(context), this)
        binding = view

        signalList = listOf()
        signalAdapter = DeviceIOSignalListAdapter()
        binding.signalStatusList.apply {
            adapter = signalAdapter
            hasFixedSize()
        }

        resetUI()
    }

    fun resetUI() {
        binding.deviceSpeed.text = "-"
        binding.deviceDistance.text = "-"
        binding.deviceTime.text = "-"
        binding.deviceAddress.text = "-"
    }

    fun updateAddress(address: String?) {
        binding.deviceAddress.text = address ?: "-"
    }

    fun updateDeviceIcon(item: Device) {
        val iconID = DeviceIconHelper.getSideIconResourceId(item)
        binding.deviceIcon.setImageResource(iconID)
    }

    fun updateUI(
        item: DevicePoint,
        installedSignal: DeviceInstalledSignal?
    ) {
        // A null distance becomes 0.0 and shows as "0 km"; only a negative value shows a dash.
        val distance = item.distance ?: 0.0
        // The speed is rounded to the nearest whole number, so 42.6 shows as "43 km/h"; a null
        // speed shows "0 km/h".
        val speed = "${(item.speed ?: 0.0).roundToInt()} km/h"
        signalList = item.getAllSignalList(installedSignal)

        if (distance >= 0) {
            // The pattern keeps at most two decimals and drops trailing zeros, so 3.5 gives "3.5
            // km" and 2.0 gives "2 km"; Locale.US keeps a dot as the separator whatever the device
            // language.
            binding.deviceDistance.text =
                String.format("%s km", DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(distance))
        } else {
            binding.deviceDistance.text = "-"
        }
        binding.deviceSpeed.text = speed
        binding.deviceTime.text = DeviceHelper.getDateTime(item)
        signalAdapter.submitList(signalList)

        // The driver row shows only when the installed signals report rfid as true; with null
        // installed signals it is hidden, though the name is still set.
        val isHasDriverInitRfid = installedSignal?.rfid ?: false
        binding.driverInfo.visibility = if (isHasDriverInitRfid) View.VISIBLE else View.GONE
        binding.driverName.text = item.driverName
    }

}
