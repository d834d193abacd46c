/*
 * Handles a failed wallet point fetch by passing it to the view model's handleAPIException.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import vn.pelrevex.domain.models.user.WalletPointResponse

internal class FetchWalletPointErrorHandler(private val viewModel: DeviceRenewalViewModel) {
    suspend operator fun invoke(collector: FlowCollector<WalletPointResponse>, e: Throwable) {
        // Any throwable that is not an HttpException is passed as null.
        viewModel.handleAPIException(e as? HttpException)
    }
}
