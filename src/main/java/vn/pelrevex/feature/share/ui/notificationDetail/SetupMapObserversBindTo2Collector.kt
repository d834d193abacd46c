/*
 * Casts each emitted value to String and passes it to the fragment's updateAddress.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversBindTo2Collector(
    private val fragment: NotificationDetailModalBottomSheetFragment
) : FlowCollector<Any?> {

    /**
     * A null or non-String value makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        val s = value as String
        fragment.updateAddress(s)
    }

}
