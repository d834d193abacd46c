/*
 * Flow collector that shows each emitted String through the given Toaster, and collectToasts uses
 * it.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

internal class ToastStringCollector(private val toaster: Toaster) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
