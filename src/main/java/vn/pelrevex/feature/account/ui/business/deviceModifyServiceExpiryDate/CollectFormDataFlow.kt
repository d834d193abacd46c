package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun collectFormDataFlow(
    flow: Flow<DeviceModifyServiceExpiryFormData?>,
    fragment: DeviceModifyServiceExpiryFragment,
) {
    flow.collect(BindTo4Collector(fragment))
}
