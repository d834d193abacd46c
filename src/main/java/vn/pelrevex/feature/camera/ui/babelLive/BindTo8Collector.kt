/*
 * Flow collector that passes each emitted address string to the fragment's address view.
 */
package vn.pelrevex.feature.camera.ui.babelLive

import kotlinx.coroutines.flow.FlowCollector

internal class BindTo8Collector(
    private val fragment: BabelLiveFragment
) : FlowCollector<String> {
    override suspend fun emit(address: String) {
        fragment.binding.addressView.updateAddressUI(address)
    }
}
