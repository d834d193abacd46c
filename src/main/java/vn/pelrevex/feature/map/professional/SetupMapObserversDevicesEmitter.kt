/*
 * Passes each device list emitted by a flow to the fragment, which does all the handling; the
 * collector keeps no state of its own.
 */
package vn.pelrevex.feature.map.professional

internal  class SetupMapObserversDevicesEmitter(private val fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) : kotlinx.coroutines.flow.FlowCollector<List<vn.pelrevex.domain.models.device.Device>> { 
    override suspend fun emit(devices: List<vn.pelrevex.domain.models.device.Device>) {
            // Every list goes straight to handleDeviceList, including an empty one.
            fragment.handleDeviceList(devices)
        }
}
