/*
 * Builds on CommonViewModel for the paging fields currentPageNo, basePageSize, isAllRecordsLoaded
 * and isLoadingMore, and for launch, injectLoading, handleAPIException and _error. loadItemList
 * resets those fields and replaces the list. loadItemMore advances the page and appends to
 * whatever tickets holds. Both read and write the same fields, so a reload also resets where
 * paging continues. The fragment reads tickets and isAllRecordsLoaded directly.
 */
package vn.pelrevex.android.ui.account.ticket.ticketList

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * Pages through the signed-in user's support tickets, basePageSize at a time. Null until the
 * first page arrives, so the screen can tell "not loaded yet" from "no tickets".
 */
class TicketListViewModel @Inject constructor(
    private val useCase: AccountUseCase,
) : CommonViewModel() {

    private val _tickets = MutableStateFlow<List<Ticket>?>(null)
    val tickets: StateFlow<List<Ticket>?> = _tickets

    init {
        // Set in init, so the first request already uses 10.
        basePageSize = 10
    }

    /**
     * Starts again from page 1 and replaces the list.
     */
    fun loadItemList() {
        currentPageNo = 1
        // Reset before launching, so a reload after the last page has been reached can page again.
        isAllRecordsLoaded = false
        launch {
            useCase.fetchTicketList(currentPageNo, basePageSize)
                .injectLoading()
                .catch { cause ->
                    handleAPIException(cause as? Exception) { loadItemList() }
                }
                .collect { response ->
                    val page = response.result
                    val items = page?.content ?: emptyList()
                    // With totalRecord 25 and 10 items, 10 >= 25 is false and paging stays open;
                    // with totalRecord 7 and 7 items it ends. A null totalRecord counts as 0, so
                    // any page ends paging.
                    isAllRecordsLoaded = items.size >= (page?.totalRecord ?: 0)
                    // A null result still emits an empty, non-null list, so the screen shows its
                    // empty state.
                    _tickets.emit(items)
                }
        }
    }

    /**
     * Appends the next page; does nothing once every ticket is loaded.
     */
    fun loadItemMore() {
        // Repeated scroll events while a page is in flight or after the end are dropped here.
        if (isAllRecordsLoaded || isLoadingMore) return
        isLoadingMore = true
        // The page number is advanced before the request; the catch below steps it back, so the
        // same page is asked for next time.
        currentPageNo++
        launch {
            useCase.fetchTicketList(currentPageNo, basePageSize)
                .onCompletion { isLoadingMore = false }
                .catch { cause ->
                    currentPageNo--
                    _error.emit(cause.message ?: "")
                }
                .collect { response ->
                    val page = response.result ?: return@collect
                    // Example: 10 held plus 10 new gives 20, short of a total of 25; the next page
                    // of 5 gives 25 and ends paging.
                    val merged = (tickets.value ?: emptyList()) + (page.content ?: emptyList())
                    // Paging ends when the merged count reaches the server total, or a page
                    // comes back empty.
                    if (merged.size >= (page.totalRecord ?: 0) || page.content.isNullOrEmpty()) {
                        isAllRecordsLoaded = true
                        LogHelper.logDebug(javaClass, "all tickets loaded")
                    }
                    _tickets.emit(merged)
                }
        }
    }
}
