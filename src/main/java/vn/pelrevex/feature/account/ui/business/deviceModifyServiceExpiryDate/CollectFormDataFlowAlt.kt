/*
 * Collects a non-null form flow, passing every emitted form to the fragment's displayForm via
 * BindTo5Collector.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import kotlinx.coroutines.flow.Flow

internal suspend fun collectFormDataFlowAlt(
    flow: Flow<DeviceModifyServiceExpiryFormData>,
    fragment: DeviceModifyServiceExpiryFragment,
) {
    flow.collect(BindTo5Collector(fragment))
}
