/*
 * Form row with one button that shows the chosen vehicle and its side icon. When nothing is
 * chosen, it shows a placeholder label and an outline navigation icon instead. Taps are forwarded
 * to the listener. The selection is set from outside through either updateDevice overload, after
 * which updateUI redraws the icon and label from selectedDevice.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.FormDeviceSelectViewBinding

class FormDeviceSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: FormDeviceSelectViewBinding

    private var mListener: DeviceSelectViewListener? = null

    interface DeviceSelectViewListener {
        fun onDeviceSelectButtonPress()
    }

    fun setListener(listener: DeviceSelectViewListener) {
        mListener = listener
    }

    /**
     * This setter writes straight to the button, and empty text falls back to the select-vehicle
     * string. The next updateUI call overwrites this label with the device name or the
     * placeholder.
     */
    var text: String = ""
        set(value) {
            field = value
            binding.btnSelect.text = value.ifEmpty { context.getString(R.string.common_select_vehicle) }
        }

    private var selectedDevice: DeviceDetail? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = FormDeviceSelectViewBinding.inflate(inflater, this)
        binding.btnSelect.setOnClickListener { mListener?.onDeviceSelectButtonPress() }
        updateUI()
    }

    fun updateDevice(deviceId: String, deviceName: String) {
        // A non-numeric id such as "abc" returns here and keeps the previous selection, while "12"
        // becomes device 12.
        val id = deviceId.toIntOrNull() ?: return
        selectedDevice = DeviceDetail(
            id = id,
            name = deviceName
        )
        updateUI()
    }

    fun updateDevice(device: DeviceDetail) {
        this.selectedDevice = device
        updateUI()
    }

    fun updateUI() {
        val device = this.selectedDevice
        if (device != null) {
            val iconId = DeviceIconHelper.getSideIconResourceId(device)
            val iconDrawable = ContextCompat.getDrawable(context, iconId)
            binding.deviceIcon.setImageDrawable(iconDrawable)
            // A device with no name is shown as "-".
            binding.btnSelect.text = device.name ?: "-"
        } else {
            val text = context.resources.getString(R.string.common_select_vehicle)
            binding.btnSelect.text = text
            val iconDrawable = ContextCompat.getDrawable(context, R.drawable.outline_navigation_24)
            binding.deviceIcon.setImageDrawable(iconDrawable)
        }
    }
}
