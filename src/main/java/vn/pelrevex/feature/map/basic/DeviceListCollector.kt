/*
 * Forwards each emitted list to the fragment's handleDeviceList.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device

internal class DeviceListCollector(
    private val fragment: MapBasicFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The cast checks only that the value is a List, because element types are erased and not
        // verified here.
        fragment.handleDeviceList(value as List<Device>)
    }
}
