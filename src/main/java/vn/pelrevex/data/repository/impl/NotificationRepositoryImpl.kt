/*
 * Maps NotificationRepository onto NotificationApiService: event types, paged notification lists
 * for a user or for one device, lookups by id or key, and read marking. Arguments pass through
 * unchanged.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.pelrevex.data.service.NotificationApiService
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse
import vn.pelrevex.domain.repository.NotificationRepository

/**
 * Each method wraps one NotificationApiService call in a cold flow: the request runs on every
 * collection and a failing call throws to the collector.
 */
class NotificationRepositoryImpl(
    private val apiService: NotificationApiService
) : NotificationRepository {

    override fun fetchEventTypeList(): Flow<EventTypeListResponse> = flow {
        emit(apiService.fetchEventTypeList())
    }

    /**
     * timeFrom and timeTo are strings sent as given, so their format must match what the server
     * parses. timeEqual is an Int forwarded untouched.
     */
    override fun getNotificationList(
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String,
        timeEqual: Int
    ): Flow<NotificationResponse> = flow {
        emit(
            apiService.getNotificationList(
                pageNo = pageNo,
                pageSize = pageSize,
                timeFrom = timeFrom,
                timeTo = timeTo,
                timeEqual = timeEqual
            )
        )
    }

    /**
     * Narrows the list to one device and takes only an upper time bound, timeTo, with no timeFrom
     * or timeEqual.
     */
    override fun getDeviceNotificationList(
        pageNo: Int,
        pageSize: Int,
        deviceId: String,
        timeTo: String
    ): Flow<NotificationResponse> = flow {
        emit(
            apiService.getDeviceNotificationList(
                pageNo = pageNo,
                pageSize = pageSize,
                deviceId = deviceId,
                timeTo = timeTo
            )
        )
    }

    /**
     * A notification is fetched by its id together with createdAtTs, and both strings are
     * required.
     */
    override fun getNotificationById(
        notificationId: String,
        createdAtTs: String
    ): Flow<NotificationDetailResponse> = flow {
        emit(apiService.getNotificationById(notificationId, createdAtTs))
    }

    /**
     * Same as getNotificationById but keyed by notificationKey.
     */
    override fun getNotificationByKey(
        notificationKey: String,
        createdAtTs: String
    ): Flow<NotificationDetailResponse> = flow {
        emit(apiService.getNotificationByKey(notificationKey, createdAtTs))
    }

    /**
     * Marks one notification and returns it as NotificationDetailResponse.
     */
    override fun markNotificationAsRead(notificationId: String): Flow<NotificationDetailResponse> =
        flow {
            emit(apiService.markNotificationAsRead(notificationId))
        }

    /**
     * Takes no id and replies with the list type NotificationResponse, unlike the single-item
     * mark.
     */
    override fun markAllNotificationAsRead(): Flow<NotificationResponse> = flow {
        emit(apiService.markAllNotificationAsRead())
    }
}
