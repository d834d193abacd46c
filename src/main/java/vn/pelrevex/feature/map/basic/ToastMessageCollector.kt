/*
 * Flow collector that hands each emitted Int to the fragment's displayToastMessage, and
 * collectToastMessages uses it.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector

internal class ToastMessageCollector(private val fragment: MapBasicFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displayToastMessage(value)
    }
}
