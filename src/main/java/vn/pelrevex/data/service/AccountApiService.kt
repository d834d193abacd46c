/*
 * Declares the Retrofit HTTP calls for account data: child users, notices, roles, tickets and
 * their comments, user links, reminders, documents, settings, wallets, profile, distributor and
 * dashboard figures. Retrofit builds the implementation from these annotations, and each suspend
 * method sends one request and decodes the body into its declared response type with the
 * configured converter. Calls must run in a coroutine, and a non-2xx status arrives as an
 * exception rather than as a return value. Every path begins with '/', so it resolves against the
 * host root of the base URL and drops any path the base URL has. Write calls take a prebuilt
 * okhttp3 RequestBody, so the caller chooses the JSON that is sent.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.document.DocumentDetailResponse
import vn.pelrevex.domain.models.document.DocumentListResponse
import vn.pelrevex.domain.models.notice.NoticeActiveListResponse
import vn.pelrevex.domain.models.notice.NoticeDetailResponse
import vn.pelrevex.domain.models.notice.NoticeListResponse
import vn.pelrevex.domain.models.remind.ReminderDetailResponse
import vn.pelrevex.domain.models.remind.ReminderListResponse
import vn.pelrevex.domain.models.ticket.TicketCommentDetailResponse
import vn.pelrevex.domain.models.ticket.TicketCommentListResponse
import vn.pelrevex.domain.models.ticket.TicketDetailResponse
import vn.pelrevex.domain.models.ticket.TicketListResponse
import vn.pelrevex.domain.models.user.DashboardStatisticResponse
import vn.pelrevex.domain.models.user.DistributorResponse
import vn.pelrevex.domain.models.user.UserLinkDetailResponse
import vn.pelrevex.domain.models.user.UserLinkResponse
import vn.pelrevex.domain.models.user.UserListResponse
import vn.pelrevex.domain.models.user.UserProfileResponse
import vn.pelrevex.domain.models.user.UserResponse
import vn.pelrevex.domain.models.user.UserRoleListResponse
import vn.pelrevex.domain.models.user.UserSettingResponse
import vn.pelrevex.domain.models.user.WalletCardResponse
import vn.pelrevex.domain.models.user.WalletPointResponse

interface AccountApiService {
    /**
     * parentId defaults to an empty string, which Retrofit still sends as parentId= because only
     * null query values are left out, so the default is not the same as omitting the parameter.
     */
    @GET("/api/users/get-child-users")
    suspend fun fetchChildUsers(
        @Query("parentId") parentId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): UserListResponse

    /**
     * Unlike fetchChildUsers this call has no paging parameters, and it decodes into UserResponse
     * rather than UserListResponse.
     */
    @GET("/api/users/search-child-users")
    suspend fun searchChildUsers(
        @Query("searchText") searchText: String = ""
    ): UserResponse

    /**
     * locale has no default, so every caller must supply it.
     */
    @GET("/api/admin/notices/system-history")
    suspend fun fetchNoticeList(
        @Query("locale") locale: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): NoticeListResponse

    /**
     * pageNo defaults to -1 instead of the 1 used by the paged lists, and no pageSize is sent.
     */
    @GET("/api/admin/notices/notices-active")
    @Headers("Content-Type:application/json")
    suspend fun fetchNoticeActiveList(
        @Query("locale") locale: String,
        @Query("pageNo") pageNo: Int = -1
    ): NoticeActiveListResponse

    /**
     * With encoded = true Retrofit does not percent-encode key, so a '/', '?' or space in it
     * changes the URL unless the caller encodes it first.
     */
    @GET("/api/admin/notices/key/{key}")
    @Headers("Content-Type:application/json")
    suspend fun fetchNoticeByKey(
        @Path(value = "key", encoded = true) key: String
    ): NoticeDetailResponse

    @POST("/api/users")
    @Headers("Content-Type:application/json")
    suspend fun createAccount(@Body body: RequestBody): BaseAPIResponse

    /**
     * Only pageNo is sent and no pageSize.
     */
    @GET("/api/roles/search")
    @Headers("Content-Type:application/json")
    suspend fun fetchRoleList(@Query("pageNo") pageNo: Int = 1): UserRoleListResponse

    @GET("/api/ticket")
    suspend fun fetchTicketList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): TicketListResponse

    /**
     * ticketId becomes a raw path segment, as key does in fetchNoticeByKey.
     */
    @GET("/api/ticket/{ticketId}")
    @Headers("Content-Type:application/json")
    suspend fun fetchTicketById(
        @Path(value = "ticketId", encoded = true) ticketId: String
    ): TicketDetailResponse

    /**
     * Here ticketId is a query parameter, so Retrofit encodes it, unlike the path form in
     * fetchTicketById.
     */
    @GET("/api/ticket/comment")
    suspend fun fetchTicketCommentList(
        @Query("ticketId") ticketId: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): TicketCommentListResponse

    @POST("/api/ticket")
    suspend fun createTicket(
        @Body body: RequestBody
    ): BaseAPIResponse

    @POST("/api/ticket/comment")
    suspend fun createTicketComment(
        @Body body: RequestBody
    ): TicketCommentDetailResponse

    /**
     * All three parameters are always sent, so by default the query carries userId=, type=1 and
     * pageNo=-1.
     */
    @GET("/api/user-link")
    @Headers("Content-Type:application/json")
    suspend fun getUserLinks(
        @Query("userId") userId: String = "",
        @Query("type") type: Int = 1,
        @Query("pageNo") pageNo: Int = -1
    ): UserLinkResponse

    @POST("/api/user-link")
    suspend fun addUserLinkSendCode(
        @Body info: RequestBody
    ): BaseAPIResponse

    /**
     * This uses the same method and path as addUserLinkSendCode and differs only in the decoded
     * type, so the caller picks the method by the response shape it expects.
     */
    @POST("/api/user-link")
    suspend fun addUserLink(
        @Body info: RequestBody
    ): UserLinkDetailResponse

    @DELETE("/api/user-link/{link_id}")
    @Headers("Content-Type:application/json")
    suspend fun deleteUserLinkSendCode(
        @Path(value = "link_id", encoded = true) linkId: String,
        @Query("code") code: String = ""
    ): BaseAPIResponse

    /**
     * This call is identical to deleteUserLinkSendCode, and code defaults to "", which is sent as
     * code=.
     */
    @DELETE("/api/user-link/{link_id}")
    @Headers("Content-Type:application/json")
    suspend fun deleteUserLink(
        @Path(value = "link_id", encoded = true) linkId: String,
        @Query("code") code: String = ""
    ): BaseAPIResponse

    @GET("/api/remind")
    suspend fun fetchReminderList(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): ReminderListResponse

    @POST("/api/remind")
    suspend fun createReminder(
        @Body body: RequestBody
    ): ReminderDetailResponse

    /**
     * id goes into the path unencoded, and the body is sent in full with PUT.
     */
    @PUT("/api/remind/{remind_id}")
    suspend fun updateReminder(
        @Path(value = "remind_id", encoded = true) id: String,
        @Body body: RequestBody
    ): ReminderDetailResponse

    @DELETE("/api/remind/{remind_id}")
    suspend fun deleteReminder(
        @Path(value = "remind_id", encoded = true) id: String
    ): BaseAPIResponse

    @PUT("/api/users/moves")
    suspend fun moveAccount(
        @Body info: RequestBody
    ): BaseAPIResponse

    @GET("/api/document")
    suspend fun fetchDocumentList(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): DocumentListResponse

    @POST("/api/document")
    suspend fun createDocument(
        @Body body: RequestBody
    ): DocumentDetailResponse

    @PUT("/api/document/{document_id}")
    suspend fun updateDocument(
        @Path(value = "document_id", encoded = true) documentId: String,
        @Body body: RequestBody
    ): DocumentDetailResponse

    @DELETE("/api/document/{document_id}")
    suspend fun deleteDocument(
        @Path(value = "document_id", encoded = true) documentId: String
    ): BaseAPIResponse

    /**
     * userId has no default and becomes the last path segment exactly as given.
     */
    @GET("/api/settings/{user_id}")
    @Headers("Content-Type:application/json")
    suspend fun getUserSettingById(
        @Path(value = "user_id", encoded = true) userId: String
    ): UserSettingResponse

    /**
     * The trailing slash is part of the path, so the request goes to …/get-by-user/?userId=…,
     * unlike the wallet-card path.
     */
    @GET("/api/payment/wallet/get-by-user/")
    suspend fun fetchWalletPoint(
        @Query("userId") userId: String = ""
    ): WalletPointResponse

    @GET("/api/payment/wallet-card/get-by-user")
    suspend fun fetchWalletCard(
        @Query("userId") userId: String = ""
    ): WalletCardResponse

    @POST("/api/settings/notification")
    suspend fun updateUserSettingNotification(
        @Body info: RequestBody
    ): UserSettingResponse

    @PUT("/api/users/change/user-name")
    suspend fun changeUserName(
        @Body info: RequestBody
    ): BaseAPIResponse

    @PUT("/api/users/avatar")
    suspend fun updateProfileAvatar(
        @Body info: RequestBody
    ): UserProfileResponse

    /**
     * This call sends the same PUT as updateProfileAvatar and decodes the same type; only the body
     * the caller builds differs.
     */
    @PUT("/api/users/avatar")
    suspend fun deleteProfileAvatar(
        @Body info: RequestBody
    ): UserProfileResponse

    @PUT("/api/users/change-password")
    suspend fun changePassword(
        @Body info: RequestBody
    ): UserProfileResponse

    /**
     * This call uses the same PUT as changePassword but decodes only BaseAPIResponse.
     */
    @PUT("/api/users/change-password")
    suspend fun setPassword(
        @Body info: RequestBody
    ): BaseAPIResponse

    /**
     * It takes no parameters, so nothing in the URL identifies the user.
     */
    @GET("/api/users/profile")
    @Headers("Content-Type:application/json")
    suspend fun getProfile(): UserProfileResponse

    @PUT("/api/users/profile/update")
    suspend fun updateProfile(
        @Body info: RequestBody
    ): UserProfileResponse

    @GET("/api/distributor/parent")
    @Headers("Content-Type:application/json")
    suspend fun getDistributor(@Query("userId") userId: String = ""): DistributorResponse

    @GET("/api/dashboard/user-analysis")
    suspend fun fetchDashboardStatistic(
        @Query("userId") userId: String = "",
    ): DashboardStatisticResponse

}
