/*
 * Holds one parent's child users in users, loaded page by page, and runs searches whose steps go
 * out on searchResult. fetchChildUsers restarts at page 1 and replaces the list.
 * fetchMoreChildUser appends later pages using the shared currentPageNo, isAllRecordsLoaded and
 * isLoadingMore, so it should follow fetchChildUsers for the same parent.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userTree

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * The account picker sheet: the children of the browsed account page by page, and a search over
 * all sub-accounts whose progress is reported through [searchResult].
 */
class UserTreeModalViewModel @Inject constructor(private val useCase: AccountUseCase) : CommonViewModel() {

    /** One step of a search: loading, then success with data or failure. */
    data class SearchState(val status: Status, val data: List<User>? = null) {
        enum class Status { LOADING, SUCCESS, ERROR }

        fun isLoading() = status == Status.LOADING
        fun isSuccess() = status == Status.SUCCESS
    }

    private val _users = MutableStateFlow<List<User>>(emptyList())
    val users: StateFlow<List<User>> = _users

    /**
     * No replay: a search state emitted while nothing collects is lost, so the view must collect
     * before calling searchUsers.
     */
    private val _searchResult = MutableSharedFlow<SearchState>()
    val searchResult: SharedFlow<SearchState> = _searchResult

    /** Loads the first page of [parentId]'s children, replacing the list. */
    fun fetchChildUsers(parentId: String) {
        currentPageNo = 1
        isAllRecordsLoaded = false
        launch {
            useCase.fetchChildUsers(parentId, currentPageNo, basePageSize)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { fetchChildUsers(parentId) } }
                .collect { response ->
                    val page = response.result
                    val list = page?.content ?: emptyList()
                    // A null page ends paging; otherwise, say 20 items of totalRecord 45, more
                    // pages remain.
                    isAllRecordsLoaded = page == null || list.size >= page.totalRecord
                    _users.value = list
                }
        }
    }

    /** Appends the next page of [parentId]'s children; does nothing once all are loaded. */
    fun fetchMoreChildUser(parentId: String) {
        if (isAllRecordsLoaded || isLoadingMore) return
        isLoadingMore = true
        val nextPage = currentPageNo + 1
        launch {
            // onCompletion sits before catch, so isLoadingMore clears after success, failure or
            // cancellation alike.
            useCase.fetchChildUsers(parentId, nextPage, basePageSize)
                .injectLoading()
                .onCompletion { isLoadingMore = false }
                .catch { handleAPIException(it as? Exception) }
                .collect { response ->
                    val page = response.result ?: return@collect
                    // currentPageNo advances only on a usable response, so a failed or null page
                    // is asked for again as the same page next time.
                    currentPageNo = nextPage
                    val merged = users.value + (page.content ?: emptyList())
                    // With 20 loaded and 20 more arriving of 45, 40 < 45 keeps paging; the next 5
                    // reach 45 and stop it. An empty page also stops it, even below totalRecord.
                    isAllRecordsLoaded = merged.size >= page.totalRecord || page.content.isNullOrEmpty()
                    _users.value = merged
                }
        }
    }

    fun searchUsers(searchText: String) {
        launch {
            useCase.searchChildUsers(searchText)
                .onStart { _searchResult.emit(SearchState(SearchState.Status.LOADING)) }
                .catch {
                    handleAPIException(it as? Exception)
                    // ERROR follows the handler, so a collector that saw LOADING also gets an end
                    // state on failure.
                    _searchResult.emit(SearchState(SearchState.Status.ERROR))
                }
                .collect { response ->
                    _searchResult.emit(SearchState(SearchState.Status.SUCCESS, response.result ?: emptyList()))
                }
        }
    }
}
