/*
 * Shows a blinking warning text about a device's service status. setupUI starts an endless color
 * animation on the text once at construction. updateUI picks the message and visibility from the
 * device. The warning is shown when the status is expired or when 30 or fewer service days remain,
 * and hidden otherwise.
 */
package vn.pelrevex.common.views

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.WarningCardViewBinding
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.VehicleStatus

class WarningCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: WarningCardViewBinding

    init {
        binding = WarningCardViewBinding.inflate(LayoutInflater.from(context), this)
        setupUI()
    }

    private fun setupUI() {
        try {
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.common_error),
                ContextCompat.getColor(context, R.color.colorDarkGrey),
            )
            // ArgbEvaluator blends the two colors channel by channel; without it the ints would be
            // interpolated as plain numbers and give wrong colors.
            val colorAnim = ObjectAnimator.ofInt(binding.warningText, "textColor", *colors)
            colorAnim.duration = 1000L

            colorAnim.setEvaluator(ArgbEvaluator())
            // RESTART jumps from grey straight back to the error color each second instead of
            // fading back.
            colorAnim.repeatCount = ObjectAnimator.INFINITE
            colorAnim.repeatMode = ObjectAnimator.RESTART

            colorAnim.start()
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    fun hideWarningLabel() {
        binding.warningText.visibility = GONE
    }

    fun updateUI(device: Device) {
        // Status is matched against enum names after uppercasing, so "expired" counts; a null or
        // unknown status yields null and goes to the remaining-days check.
        val vehicleStatus = VehicleStatus.values().findLast { s -> s.name == device.status?.uppercase() }
        if (vehicleStatus == VehicleStatus.EXPIRED) {
            binding.warningText.visibility = VISIBLE
            binding.warningText.text = resources.getText(R.string.error_device_expired_warning)
        } else {
            // Without a known remaining service time no warning is shown
            val remainingDays = DeviceHelper.getServiceRemainingDays(device) ?: 999L

            // For example, 5 remaining days gives the soon-expiring message formatted with 5; zero
            // or negative values also show it.
            if (remainingDays <= 30) {
                val warningMsg = String.format(
                    Locale.ENGLISH,
                    resources.getString(R.string.error_device_expired_soon_warning),
                    remainingDays
                )
                binding.warningText.visibility = VISIBLE
                binding.warningText.text = warningMsg
            } else {
                binding.warningText.visibility = GONE
                binding.warningText.text = resources.getString(R.string.common_empty)
            }
        }
    }

    fun setCallbackOnClick(callback: () -> Unit) {
        binding.warningText.setOnClickListener {
            callback()
        }
    }
}
