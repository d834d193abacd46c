/*
 * Adapts AccountApiService to AccountRepository for profile, password, linked-user, setting,
 * wallet, notice, document, reminder, ticket, role and account calls. No method validates, caches,
 * retries or changes an argument, so each value reaches the service exactly as given. Paging
 * methods pass pageNo and pageSize by name, so the two Int parameters cannot be swapped if the
 * service reorders them. Reply types differ even between similar calls, so a caller must read the
 * declared type rather than assume one.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.AccountApiService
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
import vn.pelrevex.domain.repository.AccountRepository

/**
 * Each method wraps one AccountApiService call in a cold flow: the request runs on every
 * collection, emits the decoded body once, and a failing call throws to the collector.
 */
class AccountRepositoryImpl(private val apiService: AccountApiService) : AccountRepository {

    /**
     * Takes no user id, so which profile comes back rests on the service call alone.
     */
    override fun getProfile(): Flow<UserProfileResponse> = flow {
        emit(apiService.getProfile())
    }

    /**
     * The statistic is requested per userId, unlike getProfile, which takes none.
     */
    override fun fetchDashboardStatistic(userId: String): Flow<DashboardStatisticResponse> = flow {
        emit(apiService.fetchDashboardStatistic(userId))
    }

    /**
     * Deletion is answered with a full UserProfileResponse, the same type as an avatar upload.
     */
    override fun deleteProfileAvatar(info: RequestBody): Flow<UserProfileResponse> = flow {
        emit(apiService.deleteProfileAvatar(info))
    }

    /**
     * Upload replies with the same profile type as getProfile.
     */
    override fun updateProfileAvatar(info: RequestBody): Flow<UserProfileResponse> = flow {
        emit(apiService.updateProfileAvatar(info))
    }

    override fun updateProfile(info: RequestBody): Flow<UserProfileResponse> = flow {
        emit(apiService.updateProfile(info))
    }

    /**
     * Unlike setPassword, the reply is decoded as UserProfileResponse rather than BaseAPIResponse.
     */
    override fun changePassword(info: RequestBody): Flow<UserProfileResponse> = flow {
        emit(apiService.changePassword(info))
    }

    override fun setPassword(info: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.setPassword(info))
    }

    /**
     * Only a BaseAPIResponse comes back, so no account data is handed to the caller.
     */
    override fun moveAccount(info: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.moveAccount(info))
    }

    override fun fetchChildUsers(
        parentId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<UserListResponse> = flow {
        emit(apiService.fetchChildUsers(parentId = parentId, pageNo = pageNo, pageSize = pageSize))
    }

    /**
     * Decoded as one UserResponse, not the paged UserListResponse that fetchChildUsers returns.
     */
    override fun searchChildUsers(searchText: String): Flow<UserResponse> = flow {
        emit(apiService.searchChildUsers(searchText))
    }

    /**
     * Second step after deleteUserLinkSendCode: code carries the value the server sent.
     */
    override fun deleteUserLink(linkId: String, code: String): Flow<BaseAPIResponse> = flow {
        emit(apiService.deleteUserLink(linkId, code))
    }

    /**
     * No code yet: the service sends an empty code, which asks the server to send one.
     */
    override fun deleteUserLinkSendCode(linkId: String): Flow<BaseAPIResponse> = flow {
        emit(apiService.deleteUserLinkSendCode(linkId))
    }

    /**
     * Unlike addUserLinkSendCode, the reply is the link itself as UserLinkDetailResponse.
     */
    override fun addUserLink(info: RequestBody): Flow<UserLinkDetailResponse> = flow {
        emit(apiService.addUserLink(info))
    }

    /**
     * type is an Int forwarded untouched, and no values are checked here.
     */
    override fun getUserLinks(userId: String, type: Int): Flow<UserLinkResponse> = flow {
        emit(apiService.getUserLinks(userId = userId, type = type))
    }

    /**
     * Takes a RequestBody rather than a linkId, unlike deleteUserLinkSendCode.
     */
    override fun addUserLinkSendCode(info: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.addUserLinkSendCode(info))
    }

    override fun getUserSettingById(userId: String): Flow<UserSettingResponse> = flow {
        emit(apiService.getUserSettingById(userId))
    }

    /**
     * Returns the whole UserSettingResponse after the change, the same type as getUserSettingById.
     */
    override fun updateUserSettingNotification(info: RequestBody): Flow<UserSettingResponse> = flow {
        emit(apiService.updateUserSettingNotification(info))
    }

    /**
     * Decoded as BaseAPIResponse, not as UserProfileResponse like the other profile edits.
     */
    override fun changeUserName(info: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.changeUserName(info))
    }

    /**
     * userId is forwarded unchanged, and the reply is a DistributorResponse.
     */
    override fun getDistributor(userId: String): Flow<DistributorResponse> = flow {
        emit(apiService.getDistributor(userId))
    }

    override fun fetchWalletCard(userId: String): Flow<WalletCardResponse> = flow {
        emit(apiService.fetchWalletCard(userId))
    }

    /**
     * Card and point data come from separate requests, each with its own reply type.
     */
    override fun fetchWalletPoint(userId: String): Flow<WalletPointResponse> = flow {
        emit(apiService.fetchWalletPoint(userId))
    }

    override fun fetchNoticeList(
        locale: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<NoticeListResponse> = flow {
        // locale is forwarded unchanged alongside the two paging values.
        emit(apiService.fetchNoticeList(locale = locale, pageNo = pageNo, pageSize = pageSize))
    }

    /**
     * Looks a notice up by key rather than by id, and the key is not checked here.
     */
    override fun fetchNoticeByKey(key: String): Flow<NoticeDetailResponse> = flow {
        emit(apiService.fetchNoticeByKey(key))
    }

    /**
     * The service's default pageNo of -1 asks for every active notice at once.
     */
    override fun fetchNoticeActiveList(locale: String): Flow<NoticeActiveListResponse> = flow {
        emit(apiService.fetchNoticeActiveList(locale))
    }

    override fun fetchDocumentList(
        userId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<DocumentListResponse> = flow {
        emit(apiService.fetchDocumentList(userId = userId, pageNo = pageNo, pageSize = pageSize))
    }

    override fun createDocument(body: RequestBody): Flow<DocumentDetailResponse> = flow {
        emit(apiService.createDocument(body))
    }

    /**
     * documentId travels as its own argument beside the body.
     */
    override fun updateDocument(documentId: String, body: RequestBody): Flow<DocumentDetailResponse> =
        flow {
            emit(apiService.updateDocument(documentId, body))
        }

    /**
     * Unlike updateDocument, deletion replies with BaseAPIResponse, not the document.
     */
    override fun deleteDocument(documentId: String): Flow<BaseAPIResponse> = flow {
        emit(apiService.deleteDocument(documentId))
    }

    override fun fetchReminderList(
        userId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<ReminderListResponse> = flow {
        emit(apiService.fetchReminderList(userId = userId, pageNo = pageNo, pageSize = pageSize))
    }

    /**
     * No id is passed, so the body alone describes the new reminder, which comes back as
     * ReminderDetailResponse.
     */
    override fun createReminder(body: RequestBody): Flow<ReminderDetailResponse> = flow {
        emit(apiService.createReminder(body))
    }

    /**
     * id names the reminder, and body holds the new values as the caller built them.
     */
    override fun updateReminder(id: String, body: RequestBody): Flow<ReminderDetailResponse> = flow {
        emit(apiService.updateReminder(id, body))
    }

    override fun deleteReminder(id: String): Flow<BaseAPIResponse> = flow {
        emit(apiService.deleteReminder(id))
    }

    /**
     * Tickets are not filtered by user here; only paging is sent.
     */
    override fun fetchTicketList(pageNo: Int, pageSize: Int): Flow<TicketListResponse> = flow {
        emit(apiService.fetchTicketList(pageNo = pageNo, pageSize = pageSize))
    }

    /**
     * ticketId is forwarded as given, and the reply is one TicketDetailResponse.
     */
    override fun fetchTicketById(ticketId: String): Flow<TicketDetailResponse> = flow {
        emit(apiService.fetchTicketById(ticketId))
    }

    override fun fetchTicketCommentList(
        ticketId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<TicketCommentListResponse> = flow {
        // Comments are paged per ticket; ticketId, pageNo and pageSize go by name.
        emit(apiService.fetchTicketCommentList(ticketId = ticketId, pageNo = pageNo, pageSize = pageSize))
    }

    override fun createTicketComment(body: RequestBody): Flow<TicketCommentDetailResponse> = flow {
        emit(apiService.createTicketComment(body))
    }

    /**
     * The page size is the server's own; only the page number is sent.
     */
    override fun fetchRoleList(pageNo: Int): Flow<UserRoleListResponse> = flow {
        emit(apiService.fetchRoleList(pageNo))
    }

    /**
     * Unlike createTicketComment, creation replies only with BaseAPIResponse, not the new ticket.
     */
    override fun createTicket(body: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.createTicket(body))
    }

    /**
     * body goes out as built by the caller, and the reply is BaseAPIResponse.
     */
    override fun createAccount(body: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.createAccount(body))
    }
}
