/*
 * Declares the Retrofit contract for the notification backend. It lists event types, pages through
 * notification history (all entries, or filtered by device), loads one entry by id or by key, and
 * marks entries as read. Each suspend call returns the parsed response model, and Retrofit throws
 * on a non-2xx status instead of returning a value.
 */
package vn.pelrevex.data.service

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse

interface NotificationApiService {
    /**
     * Paths start with "/", so Retrofit resolves them against the base URL's host and drops any
     * path the base URL carries. Unless the caller passes a page, pageNo=-1 is sent.
     */
    @GET("/api/alert/event-type")
    @Headers("Content-Type:application/json")
    suspend fun fetchEventTypeList(
        @Query("pageNo")
        pageNo: Int = -1
    ): EventTypeListResponse

    /**
     * Shares its endpoint with getDeviceNotificationList but filters by time window. Empty-string
     * defaults are still sent as empty values (timeFrom=), because Retrofit omits a query
     * parameter only when it is null.
     */
    @GET("/api/notifications/v1/history")
    @Headers("Content-Type:application/json")
    suspend fun getNotificationList(
        @Query("pageNo")
        pageNo: Int = 1,
        @Query("pageSize")
        pageSize: Int = 10,
        @Query("timeFrom")
        timeFrom: String = "",
        @Query("timeTo")
        timeTo: String = "",
        @Query("timeEqual")
        timeEqual: Int = 0
    ): NotificationResponse

    @GET("/api/notifications/v1/history")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceNotificationList(
        @Query("pageNo")
        pageNo: Int = 1,
        @Query("pageSize")
        pageSize: Int = 10,
        @Query("deviceId")
        deviceId: String = "",
        @Query("timeTo")
        timeTo: String = ""
    ): NotificationResponse

    /**
     * With encoded = true the id is inserted as-is, so it must already be URL-encoded; a "/"
     * inside it would add a path segment. createdAtTs defaults to the string "0".
     */
    @GET("/api/notifications/v1/history/{notification_id}")
    @Headers("Content-Type:application/json")
    suspend fun getNotificationById(
        @Path(value = "notification_id", encoded = true)
        notificationId: String,
        @Query("createdAtTs")
        createdAtTs: String = "0"
    ): NotificationDetailResponse

    /**
     * Unlike getNotificationById, createdAtTs has no default here, so every call must supply it.
     */
    @GET("/api/notifications/v1/history/key/{notification_key}")
    @Headers("Content-Type:application/json")
    suspend fun getNotificationByKey(
        @Path(value = "notification_key", encoded = true)
        notificationKey: String,
        @Query("createdAtTs")
        createdAtTs: String
    ): NotificationDetailResponse

    @PUT("/api/notifications/v1/history/mark_read/{notification_id}")
    @Headers("Content-Type:application/json")
    suspend fun markNotificationAsRead(
        @Path(value = "notification_id", encoded = true)
        notificationId: String
    ): NotificationDetailResponse

    /**
     * Returns the list model, not a single detail like markNotificationAsRead.
     */
    @PUT("/api/notifications/v1/history/mark_read_all")
    @Headers("Content-Type:application/json")
    suspend fun markAllNotificationAsRead(): NotificationResponse
}
