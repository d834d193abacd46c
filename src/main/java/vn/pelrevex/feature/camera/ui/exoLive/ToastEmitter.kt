/*
 * Passes each string collected from a flow, unchanged and in order, to the given toaster's display
 * call.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.util.Toaster

/**
 * Emitter that displays toast messages.
 */
class ToastEmitter(private val toaster: Toaster) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        toaster.display(value)
    }
}
