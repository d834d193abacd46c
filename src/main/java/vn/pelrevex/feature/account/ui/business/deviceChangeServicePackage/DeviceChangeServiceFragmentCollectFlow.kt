/*
 * Passes only form-data values from an untyped flow to the confirm collector.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun DeviceChangeServiceFragment.collectFlow(flow: Flow<*>) {
    // Values of any other type, and nulls, are dropped here.
    flow.filterIsInstance<DeviceChangeServiceFormData>().collect(BusinessConfirmCollector(this))
}
