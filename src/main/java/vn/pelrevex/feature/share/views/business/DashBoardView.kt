/*
 * Groups four counts (total, storage, account and wallet point). Each property setter copies its
 * count as text into the valueText of the matching child card in ViewDashBoardBinding. updateData
 * and updateWalletPoint accept nullable counts and show null as 0.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.feature.share.databinding.ViewDashBoardBinding

class DashBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle){

    /**
     * With attachToParent set to true, the inflated layout is added under this ConstraintLayout at
     * construction, before any setter can touch the child cards.
     */
    private val binding:ViewDashBoardBinding = ViewDashBoardBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    var totalValue: Int = 0
        set(value) {
            field = value
            binding.total.valueText = value.toString()
        }
    var storageValue: Int = 0
        set(value) {
            field = value
            binding.storage.valueText = value.toString()
        }
    var accountValue: Int = 0
        set(value) {
            field = value
            binding.account.valueText = value.toString()
        }
    var walletPointValue: Int = 0
        set(value) {
            field = value
            binding.walletPoint.valueText = value.toString()
        }
    /**
     * updateData(5, null, 2) shows "5", "0" and "2" and leaves the wallet point as it was.
     */
    fun updateData(total: Int?, storage: Int?, account: Int?) {
        totalValue = total ?: 0
        storageValue = storage ?: 0
        accountValue = account ?: 0
    }
    fun updateWalletPoint(point: Int?){
        walletPointValue = point ?: 0
    }
}
