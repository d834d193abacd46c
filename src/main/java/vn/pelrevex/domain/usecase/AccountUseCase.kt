/*
 * Gives the presentation layer one injected entry point to account features: user links, settings,
 * child users, profile and password, roles, wallets, documents, reminders, notices and support
 * tickets. Each method passes its arguments unchanged to the AccountRepository and returns that
 * repository's Flow as it is. It adds no mapping, caching, validation or error handling. Because
 * no work runs here, the Flow the repository builds decides when a request starts and how it
 * fails. Write operations take an okhttp RequestBody that the caller builds, so the body format is
 * set outside this class.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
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
import vn.pelrevex.domain.repository.AccountRepository

/**
 * The only field is the injected repository, and the class keeps no other state between calls.
 */
class AccountUseCase @Inject constructor(
    private val repository: AccountRepository
) {

    fun changeUserName(info: RequestBody): Flow<BaseAPIResponse> {
        return repository.changeUserName(info)
    }

    fun getUserLinks(userId: String, type: Int): Flow<UserLinkResponse> {
        return repository.getUserLinks(userId, type)
    }

    fun addUserLinkSendCode(info: RequestBody): Flow<BaseAPIResponse> {
        return repository.addUserLinkSendCode(info)
    }

    /**
     * Adding a link is a separate call from addUserLinkSendCode above; this class does not tie the
     * two together, so the caller decides the order between them.
     */
    fun addUserLink(info: RequestBody): Flow<UserLinkDetailResponse> {
        return repository.addUserLink(info)
    }

    fun deleteUserLinkSendCode(linkId: String): Flow<BaseAPIResponse> {
        return repository.deleteUserLinkSendCode(linkId)
    }

    /**
     * deleteUserLink needs a code argument that this class neither creates nor checks, so the
     * caller must supply it.
     */
    fun deleteUserLink(linkId: String, code: String): Flow<BaseAPIResponse> {
        return repository.deleteUserLink(linkId, code)
    }

    fun getDistributor(userId: String): Flow<DistributorResponse> {
        return repository.getDistributor(userId)
    }

    fun getUserSettingById(userId: String): Flow<UserSettingResponse> {
        return repository.getUserSettingById(userId)
    }

    /**
     * searchText defaults to an empty string, which is passed to the repository as it is rather
     * than being skipped.
     */
    fun searchChildUsers(
        searchText: String = "",
    ): Flow<UserResponse> {
        return repository.searchChildUsers(searchText)
    }

    /**
     * Named arguments keep each value matched to the right parameter even if the repository lists
     * its parameters in a different order.
     */
    fun fetchChildUsers(parentId: String, pageNo: Int, pageSize: Int): Flow<UserListResponse> {
        return repository.fetchChildUsers(parentId = parentId, pageNo = pageNo, pageSize = pageSize)
    }

    fun updateUserSettingNotification(info: RequestBody): Flow<UserSettingResponse> {
        return repository.updateUserSettingNotification(info)
    }

    fun updateProfile(info: RequestBody): Flow<UserProfileResponse> {
        return repository.updateProfile(info)
    }

    /**
     * changePassword returns a UserProfileResponse, while setPassword returns only a
     * BaseAPIResponse, so callers read different result types from the two.
     */
    fun changePassword(info: RequestBody): Flow<UserProfileResponse> {
        return repository.changePassword(info)
    }
    fun setPassword(info: RequestBody): Flow<BaseAPIResponse> {
        return repository.setPassword(info)
    }

    fun updateProfileAvatar(info: RequestBody): Flow<UserProfileResponse> {
        return repository.updateProfileAvatar(info)
    }

    /**
     * Deleting the avatar also takes a RequestBody, so the caller must build a body even for a
     * removal.
     */
    fun deleteProfileAvatar(info: RequestBody): Flow<UserProfileResponse> {
        return repository.deleteProfileAvatar(info)
    }

    fun moveAccount(info: RequestBody): Flow<BaseAPIResponse> {
        return repository.moveAccount(info)
    }

    /**
     * Only the page number is passed; this class does not set a page size.
     */
    fun fetchRoleList(pageNo: Int): Flow<UserRoleListResponse> {
        return repository.fetchRoleList(pageNo)
    }

    fun createAccount(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.createAccount(body)
    }

    fun fetchDashboardStatistic(userId: String): Flow<DashboardStatisticResponse> {
        return repository.fetchDashboardStatistic(userId)
    }

    fun fetchWalletPoint(userId: String): Flow<WalletPointResponse> {
        return repository.fetchWalletPoint(userId)
    }

    fun fetchWalletCard(userId: String): Flow<WalletCardResponse> {
        return repository.fetchWalletCard(userId)
    }

    fun fetchDocumentList(userId: String, pageNo: Int, pageSize: Int): Flow<DocumentListResponse> {
        return repository.fetchDocumentList(userId, pageNo, pageSize)
    }

    fun createDocument(body: RequestBody): Flow<DocumentDetailResponse> {
        return repository.createDocument(body)
    }

    /**
     * The document id is passed as its own argument next to the body; updateReminder below has the
     * same shape.
     */
    fun updateDocument(
        documentId: String,
        body: RequestBody
    ): Flow<DocumentDetailResponse> {
        return repository.updateDocument(documentId, body)
    }

    fun deleteDocument(documentId: String): Flow<BaseAPIResponse> {
        return repository.deleteDocument(documentId)
    }

    fun fetchReminderList(userId: String, pageNo: Int, pageSize: Int): Flow<ReminderListResponse> {
        return repository.fetchReminderList(userId, pageNo, pageSize)
    }

    fun createReminder(body: RequestBody): Flow<ReminderDetailResponse> {
        return repository.createReminder(body)
    }

    fun updateReminder(
        id: String,
        body: RequestBody
    ): Flow<ReminderDetailResponse> {
        return repository.updateReminder(id, body)
    }

    fun deleteReminder(id: String): Flow<BaseAPIResponse> {
        return repository.deleteReminder(id)
    }

    /**
     * The notice lists take a locale rather than a user id, and fetchNoticeByKey finds one notice
     * by a key instead of an id.
     */
    fun fetchNoticeList(locale: String, pageNo: Int, pageSize: Int): Flow<NoticeListResponse> {
        return repository.fetchNoticeList(locale, pageNo, pageSize)
    }

    fun fetchNoticeByKey(key: String): Flow<NoticeDetailResponse> {
        return repository.fetchNoticeByKey(key)
    }

    fun fetchNoticeActiveList(locale: String): Flow<NoticeActiveListResponse> {
        return repository.fetchNoticeActiveList(locale)
    }

    /**
     * createTicket returns a BaseAPIResponse, while createTicketComment returns a
     * TicketCommentDetailResponse.
     */
    fun createTicket(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.createTicket(body)
    }
    /**
     * The ticket list takes only paging and no user id, unlike the document and reminder lists.
     */
    fun fetchTicketList(pageNo: Int, pageSize: Int): Flow<TicketListResponse> {
        return repository.fetchTicketList(pageNo, pageSize)
    }
    fun fetchTicketById(ticketId: String): Flow<TicketDetailResponse> {
        return repository.fetchTicketById(ticketId)
    }
    fun createTicketComment(body: RequestBody): Flow<TicketCommentDetailResponse> {
        return repository.createTicketComment(body)
    }
    fun fetchTicketCommentList(ticketId: String, pageNo: Int, pageSize: Int): Flow<TicketCommentListResponse> {
        return repository.fetchTicketCommentList(ticketId, pageNo, pageSize)
    }



}
