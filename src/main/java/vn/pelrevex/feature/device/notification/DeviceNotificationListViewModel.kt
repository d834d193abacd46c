/*
 * Holds a device's notification list for the screen as a StateFlow, loading it in pages of 20 from
 * NotificationUseCase. loadItemList fetches a page for the device with a loading indicator around
 * it, and loadItemMore asks for the next page bounded by the creation time of the last item held,
 * so it does nothing until a first page is in. updateNotificationStatus marks one held
 * notification as read locally by swapping in an updated copy.
 */
package vn.pelrevex.feature.device.notification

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

@HiltViewModel
class DeviceNotificationListViewModel @Inject constructor(private val useCase: NotificationUseCase) :
    CommonViewModel() {
    /**
     * Null means nothing loaded yet, which loadItemMore treats like an empty list.
     */
    internal val _notifications =
        MutableStateFlow<List<Notification>?>(null)
    val notifications: StateFlow<List<Notification>?> get() = _notifications

    init {
        basePageSize = 20
    }

    fun loadItemList(deviceId: String) {
        // Clears the end-of-list flag so paging can resume after a fresh load.
        isAllRecordsLoaded = false
        LogHelper.logDebug(javaClass, "LoadItemList")
        launch {
            showLoading()
            useCase.getDeviceNotificationList(currentPageNo, basePageSize, deviceId)
                .catch(loadItemListCatch(this@DeviceNotificationListViewModel, deviceId))
                .collect(loadItemListCollector(this@DeviceNotificationListViewModel))
            hideLoading()
        }
    }

    fun loadItemMore(deviceId: String) {
        if (isAllRecordsLoaded) {
            return
        }

        val itemList = notifications.value
        if (itemList.isNullOrEmpty()) return
        val lastItem = itemList.last()
        // A missing timestamp on the last item falls back to 0 before formatting.
        val timeTo = DateTimeHelper.timeUtcToStringForAPI((lastItem?.createdAtTs ?: 0L))

        launch {
            delay(300)
            useCase.getDeviceNotificationList(currentPageNo, basePageSize, deviceId, timeTo)
                .catch(loadItemMoreCatch(this@DeviceNotificationListViewModel))
                .collect(loadItemMoreCollector(this@DeviceNotificationListViewModel))
        }
    }

    fun updateNotificationStatus(item: Notification) {
        if (item.isRead == 1) {
            return
        }

        launch {
            val itemList = _notifications.value ?: emptyList()
            val itemApply = itemList.firstOrNull {
                it.id == item.id
            }?.copy()
            itemApply?.apply {
                // The flag is set on a copy that takes the item's place in a new list, so the flow
                // emits it and the list rebinds the row.
                this.isRead = 1
            }

            // If no held item has that id, the list keeps the same items.
            _notifications.value = itemList.map { if (it.id == item.id) itemApply ?: it else it }
        }
    }
}
