/*
 * Sets the form's wallet point from a fetched response and emits the updated form state on every
 * response.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.WalletPointResponse

internal class FetchWalletPointCollector(private val viewModel: DeviceRenewalViewModel) :
    FlowCollector<WalletPointResponse?> {
    override suspend fun emit(response: WalletPointResponse?) {
        val newRes = viewModel._formData.value.copy(
            walletPoint = response?.result
        )
        viewModel._formData.emit(newRes)
    }
}
