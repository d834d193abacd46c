/*
 * Backs a ticket detail bottom sheet: it loads one ticket, pages through its comments and posts
 * new ones through AccountUseCase. The ticket and the create outcome go out as shared flows, while
 * comments sit in a state flow that starts null. Paging state comes from CommonViewModel.
 * loadTicketComments resets that state, and loadMoreTicketComment pages only once a non-empty
 * first page is present.
 */
package vn.pelrevex.android.ui.account.ticket.bottomSheet

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import okhttp3.MultipartBody
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.domain.usecase.AccountUseCase

class TicketDetailModalBottomSheetViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    protected val _createResult = MutableSharedFlow<Boolean>()
    val createResult: SharedFlow<Boolean> = _createResult

    private val _ticket = MutableSharedFlow<Ticket>()
    val ticket: SharedFlow<Ticket> = _ticket

    /**
     * Null means no page has been collected yet, while an empty list means a load returned
     * nothing.
     */
    val comments: StateFlow<List<TicketComment>?> get() = _comments
    private val _comments = MutableStateFlow<List<TicketComment>?>(null)

    init {
        // Every comment page request asks for 10 records.
        basePageSize = 10
    }

    fun loadTicketDetailById(ticketId: String) {
        launch {
            useCase.fetchTicketById(ticketId).catch { e ->
                val ex = if (e is Exception) e else null
                handleAPIException(ex) {
                    loadTicketDetailById(ticketId)
                }
            }.collect { res ->
                val ticketRes = res?.result
                if (ticketRes != null) {
                    _ticket.emit(ticketRes)
                } else {
                    // A missing result emits nothing on ticket and shows a generic failure toast
                    // instead.
                    _toastMessageId.emit(R.string.common_failed)
                }
            }
        }
    }

    fun loadTicketComments(ticketId: String) {
        // Resetting before launch clears any earlier fully-loaded flag, so paging can start again
        // from page 1.
        isAllRecordsLoaded = false
        currentPageNo = 1
        launch {
            useCase.fetchTicketCommentList(
                    ticketId,
                    currentPageNo,
                    basePageSize
                ).injectLoading().catch { e ->
                val ex = if (e is Exception) e else null
                handleAPIException(ex) {
                    loadTicketComments(ticketId)
                }
            }.collect { res ->
                val list = res?.result?.content ?: emptyList()
                // Replaces the whole list with page 1, ordered oldest first by createdTS.
                _comments.emit(list.sortedBy { it.createdTS })
            }
        }
    }

    fun loadMoreTicketComment(ticketId: String) {
        if (isAllRecordsLoaded || isLoadingMore) {
            return
        }
        if (_comments.value?.isNotEmpty() != true) {
            return
        }
        // Set synchronously so repeat calls during the 300 ms delay return early; onCompletion
        // clears it on both success and failure.
        isLoadingMore = true
        currentPageNo += 1
        launch {
            // loading delay
            delay(300)

            // excution
            useCase.fetchTicketCommentList(
                ticketId,
                currentPageNo,
                basePageSize
            ).onCompletion { isLoadingMore = false }.catch { e ->
                currentPageNo -= 1
                // currentPageNo was rolled back just above, so the next call requests the same
                // page again.
                _error.emit(e.message ?: "")
            }.collect { res ->
                res?.result?.let { result ->
                    val totalRecord = result.totalRecord ?: 0
                    val newList = _comments.value?.toMutableList() ?: mutableListOf()
                    // Older pages are prepended, and the list is re-sorted below anyway.
                    newList.addAll(0, result.content ?: emptyList())
                    // Paging stops only when the count equals totalRecord exactly. For example,
                    // with totalRecord 25, page 2 brings 20 items and page 3 brings 25, which ends
                    // paging.
                    if (newList.size == totalRecord) {
                        isAllRecordsLoaded = true
                        LogHelper.logDebug(this::class.java, "found load all item.")
                    }
                    _comments.emit(newList.sortedBy { it.createdTS })
                }
            }
        }
    }

    fun createComment(ticketId: String, message: String) {
        // Sends ticketId and content as multipart form fields.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("ticketId", ticketId)
            .addFormDataPart("content", message)
            .build()
        launch {
            useCase.createTicketComment(body).injectLoading().catch { e ->
                val ex = if (e is Exception) e else null
                handleAPIException(ex) {
                    loadTicketDetailById(ticketId)
                }
            }.collect { res ->
                val data = res?.result
                if (data != null) {
                    // -> genearte value
                    val newList = _comments.value?.toMutableList() ?: mutableListOf()
                    // The new comment is appended at the end without re-sorting.
                    newList.add(data)
                    _comments.emit(newList)
                    // <-
                    delay(300)
                    // Emitted 300 ms after the list update.
                    _createResult.emit(true)
                } else {
                    // A null result leaves the comment list unchanged.
                    _createResult.emit(false)
                }
            }
        }
    }
}
