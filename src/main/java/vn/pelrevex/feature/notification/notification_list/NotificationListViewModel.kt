/*
 * Holds the notification list for the screen. loadItemList replaces the list with the first page,
 * loadItemMore appends the next one, and the two read-marking calls rewrite items in place.
 * currentPageNo, basePageSize and isAllRecordsLoaded come from CommonViewModel and are shared by
 * both loaders. loadItemList resets them and fills the list, so loadItemMore has nothing to page
 * from until it has run. Errors go to handleAPIException, which receives a retry lambda from the
 * loaders and from markAllAsRead.
 */
package vn.pelrevex.feature.notification.notification_list

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.notification.R

/**
 * The user's notification history, newest first. Later pages are asked for with the creation time
 * of the last shown item as timeTo; a page shorter than basePageSize ends the paging.
 */
@HiltViewModel
class NotificationListViewModel @Inject constructor(private val useCase: NotificationUseCase) :
    CommonViewModel() {
    /**
     * null means nothing has loaded yet, and an empty list means a load returned no items.
     */
    private val _notifications = MutableStateFlow<List<Notification>?>(null)
    val notifications: StateFlow<List<Notification>?> get() = _notifications

    init {
        // Every request uses this size, and the end-of-list tests compare against it.
        basePageSize = 20
    }

    fun loadItemList() {
        currentPageNo = 1
        isAllRecordsLoaded = false
        LogHelper.logDebug(javaClass, "loadItemList")
        launch {
            useCase.getNotificationList(currentPageNo, basePageSize)
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) { loadItemList() } }
                .collect { response ->
                    val items = response.result?.content ?: emptyList()
                    // For example, 20 items leave paging open, while 7 items mark the end so that
                    // loadItemMore returns at once.
                    isAllRecordsLoaded = items.size < basePageSize
                    _notifications.value = items
                }
        }
    }

    fun loadItemMore() {
        if (isAllRecordsLoaded) return
        val itemList = notifications.value
        // With nothing loaded there is no last item to page from.
        if (itemList.isNullOrEmpty()) return
        // A null createdAtTs on the last item sends the formatted time of 0L.
        val timeTo = DateTimeHelper.timeUtcToStringForAPI(itemList.last().createdAtTs ?: 0L)

        launch {
            delay(300)
            // currentPageNo stays as loadItemList left it, and timeTo chooses the next page.
            useCase.getNotificationList(currentPageNo, basePageSize, timeTo = timeTo)
                .catch { e -> handleAPIException(e as? Exception) { loadItemMore() } }
                .collect { response ->
                    val page = response.result?.content ?: emptyList()
                    if (page.size < basePageSize) {
                        isAllRecordsLoaded = true
                    }
                    // An item already shown (same id) is not added twice.
                    val shownIds = itemList.map { it.id }.toSet()
                    // For example, itemList ids [1,2,3] with page [3,4] gives [1,2,3,4].
                    _notifications.value = itemList + page.filter { it.id !in shownIds }
                }
        }
    }

    /**
     * Marks one notification read on the server and in the list. Items already read are left
     * alone.
     */
    fun updateNotificationStatus(item: Notification) {
        // Only 1 counts as read, so any other value, including null, goes on to the request.
        if (item.isRead == 1) return
        val id = item.id ?: return
        launch {
            useCase.markNotificationAsRead(id)
                .catch { e -> handleAPIException(e as? Exception) }
                .collect {
                    // Only the item with the matching id changes, and a list that is still null
                    // stays null.
                    _notifications.value = _notifications.value?.map {
                        if (it.id == id) it.copy(isRead = 1) else it
                    }
                }
        }
    }

    fun markAllAsRead() {
        launch {
            useCase.markAllNotificationAsRead()
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) { markAllAsRead() } }
                .collect {
                    // Every shown item is marked locally after success, with no reload.
                    _notifications.value = _notifications.value?.map { it.copy(isRead = 1) }
                    _snackbarMessageId.emit(R.string.common_ok)
                }
        }
    }
}
