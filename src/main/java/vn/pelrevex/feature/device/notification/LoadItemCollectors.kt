/*
 * Builds the catch handlers and collectors for DeviceNotificationListViewModel's first-page and
 * next-page requests, each bound to the given view model and writing its _notifications list and
 * isAllRecordsLoaded flag. The first-page collector replaces the list and can reopen paging, while
 * the next-page collector only appends and can only close it.
 */
package vn.pelrevex.feature.device.notification

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.notification.NotificationResponse

// The catch and collect steps of DeviceNotificationListViewModel's two page requests (the same
// steps the notification list screen's view model runs inline).

/** A failed first page is handled as an API error; the retry loads the first page again. */
internal fun loadItemListCatch(
    viewModel: DeviceNotificationListViewModel,
    deviceId: String,
): suspend FlowCollector<NotificationResponse>.(Throwable) -> Unit = { e ->
    viewModel.handleAPIException(e as? Exception) { viewModel.loadItemList(deviceId) }
}

/** The first page replaces the list; a page shorter than basePageSize ends the paging. */
internal fun loadItemListCollector(viewModel: DeviceNotificationListViewModel) =
    FlowCollector<NotificationResponse> { response ->
        val items = response.result?.content ?: emptyList()
        // Set both ways, so a reload reopens paging: with basePageSize 20, a first page of 20
        // leaves it false and a page of 7 sets it true.
        viewModel.isAllRecordsLoaded = items.size < viewModel.basePageSize
        viewModel._notifications.value = items
    }

/** A failed later page is handled as an API error, with no retry. */
internal fun loadItemMoreCatch(
    viewModel: DeviceNotificationListViewModel,
): suspend FlowCollector<NotificationResponse>.(Throwable) -> Unit = { e ->
    viewModel.handleAPIException(e as? Exception)
}

/**
 * A later page is appended; items already shown (same id) are not added twice, and a page shorter
 * than basePageSize ends the paging.
 */
internal fun loadItemMoreCollector(viewModel: DeviceNotificationListViewModel) =
    FlowCollector<NotificationResponse> { response ->
        val page = response.result?.content ?: emptyList()
        if (page.size < viewModel.basePageSize) viewModel.isAllRecordsLoaded = true
        // A list not yet set counts as empty, so the first appended page becomes the whole list.
        val itemList = viewModel._notifications.value ?: emptyList()
        val shownIds = itemList.map { it.id }.toSet()
        // With shown ids {1, 2, 3} and a page [3, 4], only 4 is appended.
        viewModel._notifications.value = itemList + page.filter { it.id !in shownIds }
    }
