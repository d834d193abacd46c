/*
 * Collects integer emissions through a BindViewModelEmit5 bound to this fragment.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.Flow

internal suspend fun DeviceTrackingProfessionalFragment.bindViewModelCollect5(flow: Flow<Int>) {
    flow.collect(BindViewModelEmit5(this))
}
