/*
 * Bottom-sheet view for one playback point of a device. It inflates its own layout, shows basic
 * point information through basicInfoView and lists the point's sensor values in a horizontal
 * RecyclerView. Most public methods forward to basicInfoView. updateEmptyView swaps between the
 * content and empty states, and updateUI refreshes both sections.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter
import vn.pelrevex.feature.share.databinding.ViewBottomSheetDevicePlaybackAdvancedBinding

class DevicePlaybackAdvancedBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewBottomSheetDevicePlaybackAdvancedBinding

    private var sensorListAdapter: DeviceItemSensorAdapter? = null

    private var playbackPoint: DevicePoint? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as parent attaches the inflated views straight to this ConstraintLayout.
        binding = ViewBottomSheetDevicePlaybackAdvancedBinding.inflate(inflater, this)
        LogHelper.logDebug(this.javaClass,"init bottomSheet")

        sensorListAdapter = DeviceItemSensorAdapter()
        // Sensors scroll sideways in one row. The adapter is created once here, and later calls
        // only replace its list.
        binding.sensorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.sensorList.adapter = sensorListAdapter

        binding.basicInfoView.resetUI()
    }

    fun updateAddress(address: String?) {
        binding.basicInfoView.updateAddress(address)
    }

    fun resetUI() {
        binding.basicInfoView.resetUI()
    }

    fun updateDeviceIcon(item: Device) {
        binding.basicInfoView.updateDeviceIcon(item)
    }

    /**
     * After this call exactly one of contentView and emptyView is visible; true shows emptyView.
     */
    fun updateEmptyView(isEmpty: Boolean) {
        LogHelper.logDebug(this.javaClass,"updateEmptyView : $isEmpty")
        if (isEmpty) {
            binding.apply {
                contentView.visibility = GONE
                emptyView.visibility = VISIBLE
            }
        } else {
            binding.apply {
                contentView.visibility = VISIBLE
                emptyView.visibility = GONE
            }
        }
    }

    fun updateUI(item: DevicePoint, device: Device?, playbackDevice: PlaybackDevice?) {
        LogHelper.logDebug(this.javaClass,"updateUI for : $item")

        playbackPoint = item
        // When no device is given, installSignal is passed on as null.
        binding.basicInfoView.updateUI(item, device?.installSignal)

        // With no playbackDevice or no templates, the sensor row is hidden and the adapter keeps
        // its previous list. With templates, the point builds its sensor values from them.
        val sensorTemplates = playbackDevice?.sensorTemplates ?: emptyList()
        if (sensorTemplates.isNotEmpty()) {
            binding.sensorList.visibility = VISIBLE
            sensorListAdapter?.updateList(item.getSensorList(sensorTemplates))
        } else {
            binding.sensorList.visibility = GONE
        }
    }
}
