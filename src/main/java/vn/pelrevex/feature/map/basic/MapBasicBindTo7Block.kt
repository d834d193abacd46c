/*
 * Collects the Boolean flow into a landmark collector until the flow ends or is cancelled.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.Flow

internal class MapBasicBindTo7Block(
    private val flow: Flow<Boolean>,
    private val fragment: MapBasicFragment,
) {
    suspend fun execute() {
        flow.collect(MapBasicBindTo7Collector(fragment))
    }
}
