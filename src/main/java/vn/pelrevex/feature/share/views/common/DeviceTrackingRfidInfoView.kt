/*
 * Shows driver details in labelled rows: name, license, phone and three driving-time rows. Two
 * sources fill it. updateDriver takes a VehicleDriver and hides the driving rows, while
 * updateDriverRfid takes a VehicleDriverInfo, shows those rows and fills them. resetUI, run from
 * init, puts a dash in every row.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.driver.VehicleDriverInfo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingRfidInfoBinding

class DeviceTrackingRfidInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDeviceTrackingRfidInfoBinding

    init {

        val view = ViewDeviceTrackingRfidInfoBinding.inflate(LayoutInflater.from(context), this)
        binding = view
        resetUI()
    }

    fun resetUI() {
        binding.itemName.valueText = "-"
        binding.itemLicense.valueText = "-"
        binding.itemPhone.valueText = "-"
        binding.itemDrivingContinuous.valueText = "-"
        binding.itemDrivingToday.valueText = "-"
        binding.itemDrivingOver4H.valueText = "-"
    }

    fun updateDriver(driver: VehicleDriver) {
        binding.itemName.valueText = driver.name ?: "-"
        binding.itemLicense.valueText = driver.licenseNumber ?: "-"
        binding.itemPhone.valueText = driver.phone ?: "-"
        // This path sets no driving times, so these rows are hidden rather than left showing
        // dashes or earlier values.
        binding.itemDrivingContinuous.visibility = View.GONE
        binding.itemDrivingToday.visibility = View.GONE
        binding.itemDrivingOver4H.visibility = View.GONE
    }

    fun updateDriverRfid(driver: VehicleDriverInfo) {

        // Missing times count as zero seconds and show as "0" followed by the minute label.
        val continueDuration = driver.drivingTime ?: 0
        val todayDuration = driver.todayDrivingTime ?: 0

        binding.itemName.valueText = driver.name ?: "-"
        binding.itemLicense.valueText = driver.license ?: "-"
        binding.itemPhone.valueText = driver.phone ?: "-"
        binding.itemDrivingContinuous.visibility = View.VISIBLE
        binding.itemDrivingToday.visibility = View.VISIBLE
        binding.itemDrivingOver4H.visibility = View.VISIBLE
        binding.itemDrivingContinuous.valueText = drivingDurationFormat(continueDuration)
        binding.itemDrivingToday.valueText = drivingDurationFormat(todayDuration)
        // The count shows as a plain number, or 0 when it is absent.
        binding.itemDrivingOver4H.valueText = (driver.drivingOver4hNo ?: 0).toString()
    }

    /**
     * Integer division drops the remainder, so 125 seconds shows as 2 minutes and 59 seconds as 0.
     * The label comes from the common_minute string resource.
     */
    private fun drivingDurationFormat(totalSeconds: Int): String {
        // Convert seconds to whole minutes
        val minute = totalSeconds/60
        return String.format(
            "%s %s",
            minute,
            resources.getString(R.string.common_minute)
        )
    }

}
