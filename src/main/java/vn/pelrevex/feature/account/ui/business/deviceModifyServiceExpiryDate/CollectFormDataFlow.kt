/*
 * Collects a nullable form flow, skipping nulls, and hands each remaining form to the fragment's
 * displayForm through BindTo5Collector.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectFormDataFlow(
    flow: Flow<DeviceModifyServiceExpiryFormData?>,
    fragment: DeviceModifyServiceExpiryFragment,
) {
    flow.filterNotNull().collect(BindTo5Collector(fragment))
}
