/*
 * Merges the result of a card-based extension check into the view model's form state, taking the
 * first card info and the first device as the form's card and extension.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionByCardResponse

internal class CheckExtensionByCardCollector(private val viewModel: DeviceRenewalViewModel) :
    FlowCollector<DeviceExtensionByCardResponse?> {
    override suspend fun emit(response: DeviceExtensionByCardResponse?) {
        response?.result?.let {
            // The no-argument copy gives a new instance, so the two assignments below change the
            // copy and not the value currently held by the flow.
            val newData = viewModel._formData.value.copy()
            // An empty cardInfos or devices list sets the matching field to null rather than
            // keeping the old value.
            newData.cardInfo = it.cardInfos.firstOrNull()
            newData.extensions = it.devices.firstOrNull()
            viewModel._formData.emit(newData)
        }
    }
}
