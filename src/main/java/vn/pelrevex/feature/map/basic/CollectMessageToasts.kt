/*
 * Passes each Int from the flow to the fragment's displayToastMessage, with no lifecycle gating.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.Flow

private suspend fun collectMessageToasts(
    flow: Flow<Int>,
    fragment: MapBasicFragment
) {
    flow.collect(MessageToastCollector(fragment))
}
