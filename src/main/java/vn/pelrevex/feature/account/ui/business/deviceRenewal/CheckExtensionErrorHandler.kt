/*
 * Handles a failed extension check by passing it to the view model's handleAPIException.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionsResponse

internal class CheckExtensionErrorHandler(private val viewModel: DeviceRenewalViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<DeviceExtensionsResponse>,
        e: Throwable
    ) {
        // Any throwable that is not an HttpException arrives there as null.
        viewModel.handleAPIException(e as? HttpException)
    }
}
