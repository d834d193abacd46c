/*
 * Adapts a flow collector so that each emitted value reaches the fragment's handleDeviceResult.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.device.Device

internal class DeviceResultCollector<T>(val fragment: DeviceTrackingBasicFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be Device, a subtype of it, or a nullable form of one, because any other non-null
        // value makes this cast throw.
        fragment.handleDeviceResult(value as Device?)
    }
}
