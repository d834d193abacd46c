/*
 * Passes each value of an untyped flow to the notification detail fragment, in the order emitted,
 * on the coroutine that collects the flow.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * The fourth binding of bindViewModel: the map-traffic flag, handed to updateMapTrafficUI.
 */
class BindViewModelBindTo4FlowCollector(
    private val fragment: NotificationDetailModalBottomSheetFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The traffic flag is a Boolean; anything else, null included, throws ClassCastException.
        fragment.updateMapTrafficUI(value as Boolean)
    }
}
