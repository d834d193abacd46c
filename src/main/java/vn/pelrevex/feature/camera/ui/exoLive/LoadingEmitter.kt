package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that handles loading state display.
 */
class LoadingEmitter(private val fragment: ExoLiveFragment) : FlowCollector<Boolean> {
    /**
     * No filtering here: every emitted value, repeated or not, reaches showLoading.
     */
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
