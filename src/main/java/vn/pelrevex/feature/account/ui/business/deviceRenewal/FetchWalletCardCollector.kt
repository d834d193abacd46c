/*
 * Replaces the wallet card list in the view model's form state with a fetched list. It emits on
 * every response.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.WalletCardResponse

internal class FetchWalletCardCollector(private val viewModel: DeviceRenewalViewModel) : FlowCollector<WalletCardResponse?> {
    override suspend fun emit(response: WalletCardResponse?) {
        val newRes = viewModel._formData.value.copy(
            walletCards = response?.result ?: emptyList()
        )
        viewModel._formData.emit(newRes)
    }
}
