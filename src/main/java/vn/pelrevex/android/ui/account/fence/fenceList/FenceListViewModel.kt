/*
 * Keeps the user's fence list in a state flow and grows it page by page, using the paging fields
 * inherited from CommonViewModel. loadItemList resets to page 1 and replaces the list.
 * loadItemMore appends the next page and is guarded by isAllRecordsLoaded and isLoadingMore, so
 * only one extra page request runs at a time. deleteFence removes the row locally once the server
 * confirms. loadItemList has to run first, because loadItemMore only increments currentPageNo from
 * wherever it stands.
 */
package vn.pelrevex.android.ui.account.fence.fenceList

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.usecase.FenceUseCase

/**
 * The user's fences, page by page, and their deletion.
 */
class FenceListViewModel @Inject constructor(private val useCase: FenceUseCase) :
    CommonViewModel() {

    private val _fences = MutableStateFlow<List<Fence>?>(null)
    val fences: StateFlow<List<Fence>?> = _fences

    init {
        // Set in init so that the first loadItemList call already asks for ten fences.
        basePageSize = 10
    }

    fun loadItemList(userId: String) {
        // A fresh load restarts paging from page 1 and replaces the list.
        currentPageNo = 1
        isAllRecordsLoaded = false

        launch {
            useCase.getFenceList(userId, currentPageNo, basePageSize)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { loadItemList(userId) } }
                .collect { response ->
                    val page = response.result
                    val content = page?.content ?: emptyList()
                    // Paging stops when the first page already holds every record, for example 7
                    // items with totalRecord 7. A missing totalRecord counts as 0, which also
                    // stops paging.
                    isAllRecordsLoaded = content.size >= (page?.totalRecord ?: 0)
                    _fences.value = content
                }
        }
    }

    fun loadItemMore(userId: String) {
        if (isAllRecordsLoaded || isLoadingMore) return
        // The flag is set before launching, so a second scroll event during the 300 ms delay
        // returns early. onCompletion clears it whether the request succeeds or fails.
        isLoadingMore = true
        currentPageNo++

        launch {
            delay(300L)
            // On failure the catch steps currentPageNo back, so the next call asks for the same
            // page again.
            useCase.getFenceList(userId, currentPageNo, basePageSize)
                .onCompletion { isLoadingMore = false }
                .catch { cause ->
                    currentPageNo--
                    _error.emit(cause.message ?: "")
                }
                .collect { response ->
                    response.result?.let { page ->
                        val olds = fences.value?.toMutableList() ?: arrayListOf()
                        olds.addAll(page.content ?: emptyList())
                        // Paging ends once the merged list holds the server's total, or a page
                        // comes back empty.
                        if (olds.size >= (page.totalRecord ?: 0) || page.content.isNullOrEmpty()) {
                            // With totalRecord 25 and a page size of 10, page 3 adds 5 rows to
                            // reach 25 and ends paging.
                            isAllRecordsLoaded = true
                            LogHelper.logDebug(javaClass, "found load all item.")
                        }
                        _fences.value = olds
                    }
                }
        }
    }

    fun deleteFence(fenceId: String) {
        launch {
            useCase.deleteFence(fenceId)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) }
                .collect { response ->
                    if (response.status == 200) {
                        _snackbarMessageId.emit(R.string.common_success)
                        // Ids are compared as strings because fenceId arrives as a String. If no
                        // row matches, the list is reassigned unchanged.
                        _fences.value = fences.value?.filterNot { it.id.toString() == fenceId }
                    } else {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
