/*
 * Shows a device's sensors in a horizontal scrolling list. Init inflates the layout and sets up
 * the adapter once. Either updateUI overload then pushes a new sensor list. For a live Device it
 * takes the list directly, and for a playback DevicePoint it builds the list from the given sensor
 * details.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.sensor.SensorDetail
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingSensorInfoBinding

class DeviceTrackingSensorInfoHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDeviceTrackingSensorInfoBinding
    private lateinit var sensorListAdapter: DeviceItemSensorAdapter

    init {
        val view = ViewDeviceTrackingSensorInfoBinding.inflate(LayoutInflater.from(context), this)
        binding = view

        initListView()
    }

    private fun initListView() {
        sensorListAdapter = DeviceItemSensorAdapter()
        val linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sensorList.layoutManager = linearLayout
        binding.sensorList.adapter = sensorListAdapter
        // Asks for a new layout pass after the list's layout manager and adapter have changed.
        requestLayout()
    }

    fun updateUI(item: Device) {
        // Each update forces the list visible, whatever state the layout gave it.
        binding.sensorList.visibility = VISIBLE
        sensorListAdapter.updateList(item.sensorList)
    }

    fun updateUI(item: DevicePoint, sensorDetails: List<SensorDetail>) {
        binding.sensorList.visibility = VISIBLE
        sensorListAdapter.updateList(item.getSensorList(sensorDetails))
    }

}
