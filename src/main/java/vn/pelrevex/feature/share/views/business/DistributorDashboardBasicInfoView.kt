/*
 * Shows five distributor statistics: device total, not installed, installed, expired and user
 * total. Each statistic sits in a child section with updateValue. Every section shows "-" from
 * construction. updateStatisticInfo then writes the matching field of DashboardStatisticResult as
 * text, using "-" wherever that field is null.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.feature.share.databinding.ViewDistributorDashboardBasicInfoBinding

class DistributorDashboardBasicInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    var binding: ViewDistributorDashboardBasicInfoBinding = ViewDistributorDashboardBasicInfoBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        resetUI()
    }

    /**
     * Called from init, so the placeholders show until the first statistics arrive.
     */
    private fun resetUI() {
        binding.sectionDeviceTotal.updateValue("-")
        binding.sectionNotInstalled.updateValue("-")
        binding.sectionInstalled.updateValue("-")
        binding.sectionExpired.updateValue("-")
        binding.userTotal.updateValue("-")
    }

    /**
     * A result with deviceTotal 12 and deviceExpired null shows "12" in the total section and "-"
     * in the expired section. Every section is rewritten on each call.
     */
    fun updateStatisticInfo(info: DashboardStatisticResult) {
        val deviceTotal = info.deviceTotal?.toString() ?: "-"
        val deviceNotInstalled = info.deviceNotInstalled?.toString() ?: "-"
        val deviceInstalled = info.deviceInstalled?.toString() ?: "-"
        val deviceExpired = info.deviceExpired?.toString() ?: "-"
        val userTotal = info.userTotal?.toString() ?: "-"

        binding.sectionDeviceTotal.updateValue(deviceTotal)
        binding.sectionNotInstalled.updateValue(deviceNotInstalled)
        binding.sectionInstalled.updateValue(deviceInstalled)
        binding.sectionExpired.updateValue(deviceExpired)
        binding.userTotal.updateValue(userTotal)
    }


}
