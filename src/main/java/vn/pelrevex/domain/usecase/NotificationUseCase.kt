/*
 * Holds no state besides the injected repository. Each call returns the repository's Flow for the
 * same arguments. Unlike the repository, the device list here has no defaults for pageNo, pageSize
 * or deviceId, so callers must give them.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse
import vn.pelrevex.domain.repository.NotificationRepository

/**
 * Forwards to NotificationRepository unchanged; the notification list, detail, settings pickers
 * and a device's notification list use it.
 */
class NotificationUseCase @Inject constructor(
    private val repository: NotificationRepository
) {
    fun fetchEventTypeList(): Flow<EventTypeListResponse> = repository.fetchEventTypeList()

    /**
     * All five arguments go to the repository in the order it takes them. The defaults match the
     * repository's: page 1 of 10, empty time bounds and timeEqual 0.
     */
    fun getNotificationList(
        pageNo: Int = 1,
        pageSize: Int = 10,
        timeFrom: String = "",
        timeTo: String = "",
        timeEqual: Int = 0,
    ): Flow<NotificationResponse> =
        repository.getNotificationList(pageNo, pageSize, timeFrom, timeTo, timeEqual)

    /**
     * An empty timeTo asks for the newest page; later pages pass the last shown creation time.
     */
    fun getDeviceNotificationList(
        pageNo: Int,
        pageSize: Int,
        deviceId: String,
        timeTo: String = "",
    ): Flow<NotificationResponse> =
        repository.getDeviceNotificationList(pageNo, pageSize, deviceId, timeTo)

    /**
     * createdAtTs defaults to "0" when the caller has no creation time.
     */
    fun getNotificationById(
        notificationId: String,
        createdAtTs: String = "0",
    ): Flow<NotificationDetailResponse> =
        repository.getNotificationById(notificationId, createdAtTs)

    /**
     * The by-key lookup has no default creation time, so callers must pass one.
     */
    fun getNotificationByKey(
        notificationKey: String,
        createdAtTs: String,
    ): Flow<NotificationDetailResponse> =
        repository.getNotificationByKey(notificationKey, createdAtTs)

    fun markNotificationAsRead(notificationId: String): Flow<NotificationDetailResponse> =
        repository.markNotificationAsRead(notificationId)

    /**
     * Returns a list response, not a detail one, just as the repository does.
     */
    fun markAllNotificationAsRead(): Flow<NotificationResponse> =
        repository.markAllNotificationAsRead()
}
