/*
 * Shows one sensor as an icon, a name, a value text and a SensorBarPercentView bar, all taken from
 * ViewSensorBinding. updateUI asks SensorHelper for the sensor type. Fuel sensors and all other
 * sensors take separate paths that differ only in how the value text is formatted.
 */
package vn.pelrevex.feature.share.views.business.sensorCustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import vn.pelrevex.common.models.SensorType
import vn.pelrevex.common.utils.SensorHelper
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.feature.share.databinding.ViewSensorBinding

class SensorBarView : RelativeLayout {
    private var sensor: Sensor? = null
    /**
     * Inflated in a property initializer, which runs after the super constructor, so context is
     * already set no matter which constructor is used.
     */
    private val binding: ViewSensorBinding = ViewSensorBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    fun updateUI(item: Sensor) {
        sensor = item
        val sensorType = SensorHelper.getSensorType(item)
        if (sensorType == SensorType.FUEL) {
            updateUiForFuelSensor(item)
        } else {
            updateUiForOther(item)
        }
    }

    private fun updateUiForFuelSensor(item: Sensor) {
        val iconResId = SensorHelper.getIconResourceId(item)
        binding.icon.setImageResource(iconResId)
        
        binding.sensorName.text = item.getSensorName()
        binding.sensorValue.text = item.getFormattedDisplayFuel()
        // The percent and online state go to the bar, which clamps the percent to 0..100 and
        // schedules its own redraw.
        binding.remainingPercentageView.updateValue(item.getPercentRemaining(), item.isOnline)

        // The new text can change size, so a layout pass is requested after the bindings are
        // updated.
        requestLayout()
    }

    private fun updateUiForOther(item: Sensor) {
        val iconResId = SensorHelper.getIconResourceId(item)
        binding.icon.setImageResource(iconResId)

        binding.sensorName.text = item.getSensorName()
        binding.sensorValue.text = item.getFormattedDisplayOther()
        binding.remainingPercentageView.updateValue(item.getPercentRemaining(), item.isOnline)

        requestLayout()
    }
}
