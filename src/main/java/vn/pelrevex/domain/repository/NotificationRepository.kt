/*
 * Declares the notification calls: a paged feed filtered by time, a per-device feed paged by a
 * time bound, lookups by id or key, and read marking, each answered as a Flow.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse

/**
 * The alert event types and the notification history: pages of it (all devices or one), single
 * notifications by id or key, and marking them read.
 */
interface NotificationRepository {

    fun fetchEventTypeList(): Flow<EventTypeListResponse>

    /**
     * Empty time bounds are sent as given; timeEqual is passed through as the server's flag.
     */
    fun getNotificationList(
        pageNo: Int = 1,
        pageSize: Int = 10,
        timeFrom: String = "",
        timeTo: String = "",
        timeEqual: Int = 0,
    ): Flow<NotificationResponse>

    /**
     * timeTo bounds the page from above (the creation time of the last one already shown).
     */
    fun getDeviceNotificationList(
        pageNo: Int = 1,
        pageSize: Int = 10,
        deviceId: String = "",
        timeTo: String = "",
    ): Flow<NotificationResponse>

    /**
     * createdAtTs defaults to "0" here, while the by-key lookup must be given one.
     */
    fun getNotificationById(notificationId: String, createdAtTs: String = "0"): Flow<NotificationDetailResponse>

    fun getNotificationByKey(notificationKey: String, createdAtTs: String): Flow<NotificationDetailResponse>

    /**
     * Marks one notification and answers with its detail. Marking all answers with a list response
     * instead.
     */
    fun markNotificationAsRead(notificationId: String): Flow<NotificationDetailResponse>

    fun markAllNotificationAsRead(): Flow<NotificationResponse>
}
