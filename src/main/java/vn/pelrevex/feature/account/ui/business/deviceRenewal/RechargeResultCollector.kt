/*
 * Collects recharge results by passing each emitted response to the view model's showMessageCode,
 * holding no state of its own.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.BaseAPIResponse

internal class RechargeResultCollector(
    private val viewModel: DeviceRenewalViewModel,
) : FlowCollector<BaseAPIResponse> {
    override suspend fun emit(value: BaseAPIResponse) {
        viewModel.showMessageCode(response = value)
    }
}
