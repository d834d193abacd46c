/*
 * Stores the first device extension returned by an extension check in the view model's form state,
 * changing only the extensions field of a copy.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionsResponse

internal class CheckExtensionCollector(private val viewModel: DeviceRenewalViewModel) :
    FlowCollector<DeviceExtensionsResponse?> {
    override suspend fun emit(response: DeviceExtensionsResponse?) {
        // A null response, a null result or an empty list skips the emit, so the form keeps its
        // previous extensions.
        response?.result?.firstOrNull()?.let {
            viewModel._formData.emit(viewModel._formData.value.copy(extensions = it))
        }
    }
}
