/*
 * Collects boolean emissions through a BindViewModelEmit6 bound to this fragment.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.Flow

internal suspend fun DeviceTrackingProfessionalFragment.bindViewModelCollect6(flow: Flow<Boolean>) {
    flow.collect(BindViewModelEmit6(this))
}
