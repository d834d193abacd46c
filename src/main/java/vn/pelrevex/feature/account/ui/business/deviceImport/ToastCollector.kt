/*
 * Passes each emitted Int straight to the Toaster's display, with one call per value and no
 * filtering.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

class ToastCollector(private val toaster: Toaster) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        toaster.display(value)
    }
}
