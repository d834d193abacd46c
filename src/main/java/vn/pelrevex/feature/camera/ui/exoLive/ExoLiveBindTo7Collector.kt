package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.camera.databinding.FragmentExoLiveBinding

internal class ExoLiveBindTo7Collector(private val fragment: ExoLiveFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Every emitted string reaches the address view; the binding cast throws on another type.
        val addr = value
        (fragment.binding as FragmentExoLiveBinding).addressView.updateAddressUI(addr)
    }
}
