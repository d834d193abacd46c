/*
 * A LinearLayout that inflates its route layout into itself when built, and exposes the generated
 * binding so callers can fill it.
 */
package vn.pelrevex.feature.device.routes.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.feature.device.databinding.ViewDeviceRouteBinding

class DeviceRouteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDeviceRouteBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as parent attaches the inflated views as this layout's children, so the
        // binding is ready as soon as the view is constructed.
        binding = ViewDeviceRouteBinding.inflate(inflater, this)
    }
}
