/*
 * Collects the flow into a BindViewModelBindTo4FlowCollector bound to this fragment, suspending
 * until it completes.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import kotlinx.coroutines.flow.Flow

suspend fun NotificationDetailModalBottomSheetFragment.bindViewModelBindTo4Flow(
    flow: Flow<*>
) {
    flow.collect(BindViewModelBindTo4FlowCollector(this))
}
