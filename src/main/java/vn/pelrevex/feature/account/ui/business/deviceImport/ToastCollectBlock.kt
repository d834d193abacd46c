/*
 * Collects the Int flow into a ToastCollector until the flow ends or the coroutine is cancelled.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

class ToastCollectBlock(
    private val flow: Flow<Int>,
    private val toaster: Toaster
) {
    suspend fun collect() {
        flow.collect(ToastCollector(toaster))
    }
}
