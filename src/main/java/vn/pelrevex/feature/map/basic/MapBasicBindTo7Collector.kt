/*
 * Passes each emitted Boolean directly to the fragment's landmark toggle, without filtering
 * repeated values.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector

internal class MapBasicBindTo7Collector(
    private val fragment: MapBasicFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLandmarks(value)
    }
}
