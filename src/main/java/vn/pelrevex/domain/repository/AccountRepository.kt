/*
 * Contract for the account's remote operations: profile, child users and links, settings, wallets,
 * notices, documents, reminders, tickets, roles and account creation. Each method returns a Flow
 * of a typed response, so callers collect it to get the result or its error. Most writes take a
 * prebuilt okhttp3 RequestBody, which leaves payload encoding to the caller. Reads take String ids
 * and Int paging values.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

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

interface AccountRepository {

    fun getProfile(): Flow<UserProfileResponse>

    fun fetchDashboardStatistic(userId: String): Flow<DashboardStatisticResponse>

    /**
     * Returns UserProfileResponse, as do updateProfileAvatar, updateProfile and changePassword, so
     * one profile handler can consume all four.
     */
    fun deleteProfileAvatar(info: RequestBody): Flow<UserProfileResponse>

    fun updateProfileAvatar(info: RequestBody): Flow<UserProfileResponse>

    fun updateProfile(info: RequestBody): Flow<UserProfileResponse>

    fun changePassword(info: RequestBody): Flow<UserProfileResponse>

    /**
     * Unlike changePassword, this returns only BaseAPIResponse, so no profile comes back.
     */
    fun setPassword(info: RequestBody): Flow<BaseAPIResponse>

    fun moveAccount(info: RequestBody): Flow<BaseAPIResponse>

    /**
     * Paged by pageNo and pageSize under parentId. searchChildUsers below takes no paging and
     * returns a UserResponse instead.
     */
    fun fetchChildUsers(parentId: String, pageNo: Int, pageSize: Int): Flow<UserListResponse>

    /**
     * searchText defaults to an empty string, so callers may omit it.
     */
    fun searchChildUsers(
        searchText: String = ""
    ): Flow<UserResponse>

    /**
     * Takes the link id together with a code string. deleteUserLinkSendCode takes the link id
     * alone.
     */
    fun deleteUserLink(linkId: String, code: String): Flow<BaseAPIResponse>

    fun deleteUserLinkSendCode(linkId: String): Flow<BaseAPIResponse>

    /**
     * addUserLink returns the link detail, while addUserLinkSendCode returns only BaseAPIResponse.
     */
    fun addUserLink(info: RequestBody): Flow<UserLinkDetailResponse>

    fun getUserLinks(userId: String, type: Int): Flow<UserLinkResponse>

    fun addUserLinkSendCode(info: RequestBody): Flow<BaseAPIResponse>

    fun getUserSettingById(userId: String): Flow<UserSettingResponse>

    fun updateUserSettingNotification(info: RequestBody): Flow<UserSettingResponse>

    fun changeUserName(info: RequestBody): Flow<BaseAPIResponse>

    fun getDistributor(userId: String): Flow<DistributorResponse>


    /**
     * Card and point wallets are separate calls, each keyed by userId.
     */
    fun fetchWalletCard(userId: String): Flow<WalletCardResponse>
    fun fetchWalletPoint(userId: String): Flow<WalletPointResponse>
    /**
     * Keyed by locale rather than user and paged. fetchNoticeActiveList takes locale alone, and
     * fetchNoticeByKey takes a single key.
     */
    fun fetchNoticeList(locale: String, pageNo: Int, pageSize: Int): Flow<NoticeListResponse>

    fun fetchNoticeByKey(key: String): Flow<NoticeDetailResponse>

    fun fetchNoticeActiveList(locale: String): Flow<NoticeActiveListResponse>

    /**
     * Documents and reminders share one shape: a paged list per user, create from a body, update
     * by id plus body, and delete by id.
     */
    fun fetchDocumentList(userId: String, pageNo: Int, pageSize: Int): Flow<DocumentListResponse>

    fun createDocument(body: RequestBody): Flow<DocumentDetailResponse>

    fun updateDocument(documentId: String, body: RequestBody): Flow<DocumentDetailResponse>

    fun deleteDocument(documentId: String): Flow<BaseAPIResponse>

    fun fetchReminderList(userId: String, pageNo: Int, pageSize: Int): Flow<ReminderListResponse>

    fun createReminder(body: RequestBody): Flow<ReminderDetailResponse>

    fun updateReminder(id: String, body: RequestBody): Flow<ReminderDetailResponse>

    fun deleteReminder(id: String): Flow<BaseAPIResponse>

    /**
     * Ticket list takes no userId, unlike documents and reminders.
     */
    fun fetchTicketList(pageNo: Int, pageSize: Int): Flow<TicketListResponse>

    fun fetchTicketById(ticketId: String): Flow<TicketDetailResponse>

    fun fetchTicketCommentList(ticketId: String, pageNo: Int, pageSize: Int): Flow<TicketCommentListResponse>

    fun createTicketComment(body: RequestBody): Flow<TicketCommentDetailResponse>

    /**
     * Paged by pageNo only, so the caller does not choose the page size.
     */
    fun fetchRoleList(pageNo: Int): Flow<UserRoleListResponse>

    fun createTicket(body: RequestBody): Flow<BaseAPIResponse>

    fun createAccount(body: RequestBody): Flow<BaseAPIResponse>
}
