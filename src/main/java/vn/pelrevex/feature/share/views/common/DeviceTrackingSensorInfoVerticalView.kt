/*
 * Hosts a vertical list of a device's sensors inside a constraint layout. The constructor inflates
 * the layout into this view and then wires the list to a sensor adapter, so both exist before any
 * update call. Each updateUI overload shows the list and hands the adapter a fresh sensor list.
 * One overload takes that list straight from a Device; the other builds it from a DevicePoint with
 * the supplied sensor details.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.sensor.SensorDetail
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingSensorInfoBinding

class DeviceTrackingSensorInfoVerticalView : ConstraintLayout {
    lateinit var binding: ViewDeviceTrackingSensorInfoBinding
    /**
     * Nullable only until initListView runs. Every constructor path ends in that call, so the safe
     * calls in updateUI find it set.
     */
    private var sensorListAdapter: DeviceItemSensorAdapter? = null

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewDeviceTrackingSensorInfoBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        initListView()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private fun initListView() {
        sensorListAdapter = DeviceItemSensorAdapter().apply {
            setUseSensorView(true)
        }

        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Vertical and not reversed, so sensors appear top to bottom in list order.
        binding.sensorList.layoutManager = linearLayoutManager
        binding.sensorList.adapter = sensorListAdapter

        requestLayout()
    }

    fun updateUI(item: Device) {
        binding.sensorList.visibility = View.VISIBLE
        sensorListAdapter?.updateList(item.sensorList)
    }

    fun updateUI(item: DevicePoint, sensorDetails: List<SensorDetail>) {
        binding.sensorList.visibility = View.VISIBLE
        sensorListAdapter?.updateList(item.getSensorList(sensorDetails))
    }
}
