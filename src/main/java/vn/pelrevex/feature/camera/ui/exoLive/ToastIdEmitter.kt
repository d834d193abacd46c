package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that displays toast messages by ID.
 */
class ToastIdEmitter(private val fragment: ExoLiveFragment) : FlowCollector<Int> {
    /**
     * The Int is passed unchanged to displayToast; no lookup happens here.
     */
    override suspend fun emit(value: Int) {
        fragment.displayToast(value)
    }
}
