/*
 * Handles a failed wallet card fetch by passing it to the view model's handleAPIException.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import vn.pelrevex.domain.models.user.WalletCardResponse

internal class FetchWalletCardErrorHandler(private val viewModel: DeviceRenewalViewModel) {
    suspend operator fun invoke(collector: FlowCollector<WalletCardResponse>, e: Throwable) {
        // Any throwable that is not an HttpException is passed as null.
        viewModel.handleAPIException(e as? HttpException)
    }
}
