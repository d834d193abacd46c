/*
 * Shows three distributor figures: device total, device stock and point balance. Each section
 * starts at "-". Two entry points write to the same three sections: updateUI reads a UserProfile
 * and updateStatisticInfo reads a DashboardStatisticResult. Whichever is called last decides what
 * is shown.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.share.databinding.ViewDistributorDashboardWalletInfoBinding

class DistributorDashboardWalletInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    var binding: ViewDistributorDashboardWalletInfoBinding = ViewDistributorDashboardWalletInfoBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        resetUI()
    }

    private fun resetUI() {
        binding.sectionDeviceTotal.updateValue("-")
        binding.sectionDeviceStock.updateValue("-")
        binding.sectionPointBalance.updateValue("-")
    }

    fun updateUI(profile: UserProfile) {
        // The profile fields are passed to updateValue as they are, without toString, and null
        // becomes "-".
        val deviceTotal = profile.totalDevice ?: "-"
        val deviceStock = profile.stockDevice ?: "-"
        val pointBalance = profile.currentPoint ?: "-"
        binding.sectionDeviceTotal.updateValue(deviceTotal)
        binding.sectionDeviceStock.updateValue(deviceStock)
        binding.sectionPointBalance.updateValue(pointBalance)
    }

    /**
     * Uses toString on each field, so a count of 0 shows "0" while null shows "-".
     */
    fun updateStatisticInfo(info: DashboardStatisticResult) {
        val deviceTotal = info.deviceTotal?.toString() ?: "-"
        val deviceStock = info.deviceStock?.toString() ?: "-"
        // The result's point field feeds the point balance section.
        val pointBalance = info.point?.toString() ?: "-"
        binding.sectionDeviceTotal.updateValue(deviceTotal)
        binding.sectionDeviceStock.updateValue(deviceStock)
        binding.sectionPointBalance.updateValue(pointBalance)
    }


}
