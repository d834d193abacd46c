/*
 * Flow collector that hands each emitted value to the fragment's landmark toggle.
 */
package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector

internal class ShowLandmarksCollector<T>(
    private val fragment: MapSmartFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a non-null Boolean, or the cast fails.
        fragment.showLandmarks(value as Boolean)
    }
}
