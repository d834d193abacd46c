/*
 * A ConstraintLayout that turns a list of wallet cards into one BalanceCardView per service, each
 * showing new and renewal package counts. setWalletCards stores the list and rebuilds the listItem
 * container from scratch. updateWalletCardData groups the cards, looks up the service name and
 * icon, and hands the totals to addHorizontalView. Callers can also add or remove other
 * BusinessCardView instances in the same container, but the next rebuild clears them.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.WalletCard
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewBalanceBinding

class BalanceView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Card size in raw pixels, passed straight to LayoutParams.
     */
    private var counterWidth = 520
    private var counterHeight = 270
    private val binding = ViewBalanceBinding.inflate(LayoutInflater.from(context), this, true)
    private var walletCards: List<WalletCard> = emptyList()

    fun setWalletCards(walletCards: List<WalletCard>) {
        this.walletCards = walletCards
        updateView()
    }

    private fun updateView() {
        // Clearing first means a second call replaces the cards rather than appending to them.
        binding.listItem.removeAllViews()
        updateWalletCardData()
    }

    private fun updateWalletCardData() {

        // Group WalletCards by serviceId
        val groupedByServiceId = walletCards.groupBy { it.serviceId }

        // Work out new and renewal package counts for each group
        groupedByServiceId.forEach { (serviceId, cards) ->

            val servicePackageType = ServicePackageType.getByValue(serviceId)
            val serviceNameResourceId = ServicePackageHelper.getNameResourceId(servicePackageType)
            val serviceIconResourceId = ServicePackageHelper.getIconResourceId(servicePackageType)

            // Action type 0 is a new package; the last one found wins, all others add up as renewals
            var totalNewPackages = 0
            var totalRenewalPackages = 0
            // Example for one service: (action 0, 2), (action 1, 3), (action 2, null), (action 0,
            // 4) gives 4 new and 3 renewal, since a null card count adds 0.
            cards.forEach {
                if (it.actionType == 0) {
                    totalNewPackages = it.card ?: 0
                } else {
                    totalRenewalPackages += it.card ?: 0
                }
            }

            addHorizontalView(serviceNameResourceId, serviceIconResourceId, totalNewPackages, totalRenewalPackages)
        }
    }

    /**
     * The title is a string resource id; icon and iconColor are resource ids passed to the card's
     * setInfo.
     */
    fun addHorizontalView(titleResourceId: Int, icon: Int, newValue: Int, renewalValue: Int, iconColor: Int = R.color.businessBalance) {
        val balanceCardView = BalanceCardView(context)

        // Cấu hình LayoutParams cho BalanceCardView
        val layoutParams = ViewGroup.LayoutParams(counterWidth, counterHeight)
        balanceCardView.layoutParams = layoutParams
        balanceCardView.setInfo(context.getString(titleResourceId), newValue, renewalValue, icon, iconColor)

        // Thêm BalanceCardView vào listItem
        binding.listItem.addView(balanceCardView)
    }

    fun addViewToScrollLayout(view: BusinessCardView<*>) {
        binding.listItem.addView(view)
    }

    fun removeViewToScrollLayout(view: BusinessCardView<*>) {
        binding.listItem.removeView(view)
    }
}
