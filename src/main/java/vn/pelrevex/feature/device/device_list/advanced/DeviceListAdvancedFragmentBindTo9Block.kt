/*
 * Wraps a status flow and the fragment so that collection starts with one suspend call.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.models.device.DeviceStatus

class DeviceListAdvancedFragmentBindTo9Block (private val flow: Flow<DeviceStatus>,
private val fragment: DeviceListAdvancedFragment
)  {
    suspend fun collect() {
        // Each call builds a new collector, so successive runs share nothing.
        flow.collect(DeviceListAdvancedFragmentBindTo9Collector(fragment))
    }}
