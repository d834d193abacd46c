/*
 * Acts as a stateless collector for recharge responses, passing every emitted value unchanged to
 * its view model.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.BaseAPIResponse

/** Forwards a [BaseAPIResponse] to the view model's `showMessageCode`. */
internal class RechargeResponseCollector(
    private val viewModel: DeviceRenewalViewModel,
) : FlowCollector<BaseAPIResponse> {
    override suspend fun emit(value: BaseAPIResponse) {
        viewModel.showMessageCode(response = value)
    }
}
