/*
 * Flow collector that passes each emitted Boolean straight to the fragment's showLoading.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(private val fragment: MapBasicFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
