/*
 * Shows each emitted string by passing it, unchanged, to the display call on the toaster given at
 * construction.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

internal class ToastStringCollector(private val toaster: Toaster) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
