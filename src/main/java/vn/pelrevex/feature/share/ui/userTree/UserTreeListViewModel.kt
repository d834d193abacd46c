/*
 * Keeps the paged child-account list of one parent and the results of a sub-account search for the
 * screen. fetchChildUsers resets paging to page 1 and replaces users. fetchMoreChildUser then
 * appends page after page to that same list, through the paging fields inherited from
 * CommonViewModel. searchUsers feeds only searchResult and leaves the paged list alone.
 */
package vn.pelrevex.feature.share.ui.userTree

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.share.R

/**
 * The child accounts of one user, page by page, and a search over all of the caller's
 * sub-accounts.
 */
class UserTreeListViewModel @Inject constructor(private val auc: AccountUseCase) : CommonViewModel() {

    /**
     * Holds every page loaded so far, joined in order. StateFlow drops a value equal to the
     * current one, so reloading an identical list sends collectors no update.
     */
    private val _users = MutableStateFlow<List<User>>(emptyList())
    val users: StateFlow<List<User>> = _users

    /**
     * There is no replay, so a result emitted while nothing collects is lost, and a new collector
     * does not get the last search.
     */
    private val _searchResult = MutableSharedFlow<List<User>>()
    val searchResult: SharedFlow<List<User>> = _searchResult

    /** Loads the first page of [parentId]'s children, replacing the list. */
    fun fetchChildUsers(parentId: String) {
        // The paging state is reset before the request starts, so later fetchMoreChildUser calls
        // count from page 1 of this parent.
        currentPageNo = 1
        isAllRecordsLoaded = false
        launch {
            auc.fetchChildUsers(parentId, currentPageNo, basePageSize)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { fetchChildUsers(parentId) } }
                .collect { response ->
                    val page = response.result
                    val list = page?.content ?: emptyList()
                    // Example: a first page of 20 with totalRecord 45 leaves paging open. A null
                    // result closes it, since there is no total to page against.
                    isAllRecordsLoaded = page == null || list.size >= page.totalRecord
                    _users.value = list
                }
        }
    }

    /** Appends the next page of [parentId]'s children; does nothing once all are loaded. */
    fun fetchMoreChildUser(parentId: String) {
        // isLoadingMore stays true until the flow completes, so repeated scroll triggers during a
        // page in flight are ignored.
        if (isAllRecordsLoaded || isLoadingMore) return
        isLoadingMore = true
        val nextPage = currentPageNo + 1
        // onCompletion sits before catch, so it runs on success and on failure alike, and
        // isLoadingMore is cleared either way.
        launch {
            auc.fetchChildUsers(parentId, nextPage, basePageSize)
                .injectLoading()
                .onCompletion { isLoadingMore = false }
                .catch { handleAPIException(it as? Exception) }
                .collect { response ->
                    val page = response.result ?: return@collect
                    // The page number advances only when a page arrives. After a failure or a null
                    // result, the same page is asked for the next time.
                    currentPageNo = nextPage
                    // Example: 20 users are shown, the next page brings 20, and totalRecord is 45,
                    // so there are 40 and paging stays open. The following page of 5 makes 45 and
                    // closes it.
                    val merged = users.value + (page.content ?: emptyList())
                    // Paging stops at the server total, or when a page comes back empty.
                    isAllRecordsLoaded = merged.size >= page.totalRecord || page.content.isNullOrEmpty()
                    _users.value = merged
                }
        }
    }

    /** Searches the sub-accounts by name or account; results go to [searchResult]. */
    fun searchUsers(searchText: String) {
        launch {
            auc.searchChildUsers(searchText)
                .injectLoading()
                .catch {
                    // A failed search also posts the general error message id, so the screen can
                    // report it even though no results are emitted.
                    handleAPIException(it as? Exception)
                    _snackbarMessageId.emit(R.string.error_general)
                }
                .collect { response -> _searchResult.emit(response.result ?: emptyList()) }
        }
    }
}
