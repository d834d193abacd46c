/*
 * Collects the status flow with a collector bound to the fragment, suspending until the flow
 * completes or is cancelled.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal class MapBasicBindTo5Block(
    private val flow: Flow<CommandResponseStatus?>,
    private val fragment: MapBasicFragment,
) {
    suspend fun execute() {
        flow.collect(MapBasicBindTo5Collector(fragment))
    }
}
