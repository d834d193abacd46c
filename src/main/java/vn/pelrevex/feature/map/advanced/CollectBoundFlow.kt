/*
 * Hands each emitted value to a FragmentFlowCollector around the fragment, suspending until the
 * flow completes.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.Flow

internal suspend fun collectBoundFlow(
    flow: Flow<Any>,
    fragment: MapAdvancedFragment,
) {
    flow.collect(FragmentFlowCollector(fragment))
}
