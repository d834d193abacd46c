/*
 * Collects Int values from a flow and hands each one straight to the fragment's displayToast.
 */
package vn.pelrevex.feature.device.device_list.professional

import kotlinx.coroutines.flow.FlowCollector

internal class ToastCodeCollector(private val fragment: DeviceListProfessionalFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) { fragment.displayToast(value) }
}
