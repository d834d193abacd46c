/*
 * Flow collector that shows each emitted value through the toaster.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

internal class ToastStringCollector(private val toaster: Toaster) : FlowCollector<Any?> {
    /**
     * A null or non-String value makes the cast throw.
     */
    override suspend fun emit(value: Any?) { toaster.display(value as String) }
}
