/*
 * A compound LinearLayout that inflates the basic device-action layout into itself and shows a
 * device's IMEI and SIM number. Callers push data through updateUI and attach a tap handler to its
 * content area.
 */
package vn.pelrevex.feature.device.device_action.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.databinding.ViewDeviceActionBasicBinding

class DeviceActionBasicView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: ViewDeviceActionBasicBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewDeviceActionBasicBinding.inflate(layoutInflater, this)
    }

    fun updateUI(device: Device) {
        // A null IMEI or SIM number shows as empty text.
        binding.tvImei.text = device.imei.orEmpty()
        binding.tvSimNumber.text = device.simno.orEmpty()
    }


    /**
     * This overload takes a Kotlin lambda, and only taps on contentView trigger it.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback.invoke()
        }
    }
}
