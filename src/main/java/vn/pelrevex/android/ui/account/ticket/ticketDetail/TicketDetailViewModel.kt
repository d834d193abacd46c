/*
 * Loads one support ticket and its comment thread for a detail screen, pages in more comments, and
 * posts new ones. Ticket detail goes out through a shared flow on each load. The comment list sits
 * in a state flow that each load, page and post replaces. Paging uses counters inherited from
 * CommonViewModel (page number, page size, loaded and loading flags), and loadTicketComments
 * resets them, so it has to run before loadMoreTicketComment can advance. Most failures go to
 * handleAPIException with a retry block, but a failed page emits its message to the error flow
 * instead.
 */
package vn.pelrevex.android.ui.account.ticket.ticketDetail

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.domain.usecase.AccountUseCase
import okhttp3.MultipartBody

class TicketDetailViewModel @Inject constructor(
    private val useCase: AccountUseCase
): CommonViewModel() {

    private val _ticket = MutableSharedFlow<Ticket>()
    val ticket: SharedFlow<Ticket>
        get() = _ticket

    /**
     * Null means no list has been emitted yet, and an empty list means a load finished with no
     * comments. A failed first load leaves this at null.
     */
    private val _comments = MutableStateFlow<List<TicketComment>?>(null)
    val comments: StateFlow<List<TicketComment>?>
        get() = _comments

    protected val _createResult = MutableSharedFlow<Boolean>()
    val createResult: SharedFlow<Boolean>
        get() = _createResult

    init {
        // Both comment fetches request pages of this size.
        super.basePageSize = 10
    }

    fun loadTicketDetailById(ticketId: String) {
        launch {
            useCase.fetchTicketById(ticketId = ticketId).catch {
                handleAPIException(exception = it as? Exception) {
                    loadTicketDetailById(ticketId = ticketId)
                }
            }.collect { response ->
                    val result = response?.result
                    if (result != null) {
                        _ticket.emit(result)
                    } else {
                        _toastMessageId.emit(R.string.common_failed)
                    }
            }
        }
    }

    fun loadTicketComments(ticketId: String) {
        // Resetting here makes every full reload start again from page 1 with paging re-enabled.
        isAllRecordsLoaded = false
        currentPageNo = 1
        launch {
            useCase.fetchTicketCommentList(
                    ticketId = ticketId,
                    currentPageNo, basePageSize
                ).injectLoading().catch {
                handleAPIException(it as? Exception) {
                    loadTicketComments(ticketId = ticketId)
                }
            }.collect {
                    // A null response or content becomes an empty list, and results are sorted
                    // oldest first by createdTS.
                    _comments.emit(it?.result?.content?.sortedBy { it.createdTS } ?: listOf())
                }
        }
    }

    fun loadMoreTicketComment(ticketId: String) {
        // Paging is skipped while a page is in flight, after everything is loaded, or before any
        // comment exists.
        if (isAllRecordsLoaded || isLoadingMore) return
        val list = comments.value
        if (list.isNullOrEmpty()) return
        isLoadingMore = true
        // The page number moves forward before the request, and the catch below moves it back so
        // the next attempt asks for the same page.
        currentPageNo += 1

        launch {
            // short pause before fetching the next page
            delay(300)
            useCase.fetchTicketCommentList(
                ticketId = ticketId,
                currentPageNo,
                basePageSize
            ).onCompletion { isLoadingMore = false }.catch {
                currentPageNo -= 1
                _error.emit(it.message ?: "")
            }.collect { response ->
                    val result = response?.result
                    if (result != null) {
                        val totalRecord = result.totalRecord ?: 0
                        val mList = comments.value?.toMutableList() ?: mutableListOf()
                        // The page goes in at the front, but the sort below decides the final
                        // order by createdTS alone.
                        mList.addAll(0,result.content ?: listOf())
                        // set allRecordsLoaded as true once all items are loaded
                        if (mList.size == totalRecord) {
                            isAllRecordsLoaded = true
                            LogHelper.logDebug(this@TicketDetailViewModel::class.java, "found load all item.")
                        }
                        _comments.emit(mList.sortedBy { it.createdTS })
                    }
                }
        }
    }

    fun createComment(ticketId: String, message: String) {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("ticketId", ticketId)
            .addFormDataPart("content", message)
            .build()
        launch {
            useCase.createTicketComment(body).injectLoading().catch {
                handleAPIException(it as? Exception) {
                    // On a handled error, the retry block reloads the ticket detail.
                    loadTicketDetailById(ticketId = ticketId)
                }
            }.collect { response ->
                if (response?.result != null) {
                    val cList = comments.value?.toMutableList() ?: mutableListOf()
                    // The new comment is appended at the end without re-sorting, and createResult
                    // fires 300 ms after the list update.
                    cList.add(response.result!!)
                    _comments.emit(cList)
                    delay(300)
                    _createResult.emit(true)
                } else {
                    _createResult.emit(false)
                }
            }
        }
    }
}
