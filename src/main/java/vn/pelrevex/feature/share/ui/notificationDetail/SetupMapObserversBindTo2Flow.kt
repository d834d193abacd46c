/*
 * Collects the flow into a SetupMapObserversBindTo2Collector for this fragment, suspending until
 * completion or cancellation.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import kotlinx.coroutines.flow.Flow

suspend fun NotificationDetailModalBottomSheetFragment.setupMapObserversBindTo2Flow(
    flow: Flow<*>
) {
    flow.collect(SetupMapObserversBindTo2Collector(this))
}
