/*
 * Collects the flow into a SetupMapObserversBindTo1Collector for this fragment, suspending until
 * completion or cancellation.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import kotlinx.coroutines.flow.Flow

suspend fun NotificationDetailModalBottomSheetFragment.setupMapObserversBindTo1Flow(
    flow: Flow<*>
) {
    flow.collect(SetupMapObserversBindTo1Collector(this))
}
