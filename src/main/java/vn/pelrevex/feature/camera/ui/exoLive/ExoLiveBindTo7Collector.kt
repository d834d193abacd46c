package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

internal class ExoLiveBindTo7Collector(private val fragment: ExoLiveFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Every emitted string reaches the address view.
        fragment.binding.addressView.updateAddressUI(value)
    }
}
