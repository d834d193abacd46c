/*
 * Flow collector that casts each emitted value to NotificationDetail and passes it to the
 * fragment's updateUI.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.notification.NotificationDetail

class SetupMapObserversBindTo1Collector(
    private val fragment: NotificationDetailModalBottomSheetFragment
) : FlowCollector<Any?> {

    /**
     * A null or differently typed value makes the cast throw, which ends the collection.
     */
    override suspend fun emit(value: Any?) {
        val detail = value as NotificationDetail
        fragment.updateUI(detail)
    }

}
