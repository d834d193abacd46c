/*
 * Holds the user's landmark list and loads it page by page, using paging fields inherited from
 * CommonViewModel: currentPageNo, basePageSize, isAllRecordsLoaded and isLoadingMore. loadItemList
 * resets to page 1 and replaces the list. loadItemMore appends the next page and moves
 * currentPageNo forward only after that page arrives. deleteLandmark removes the item locally on
 * success without reloading. Once paging has ended, loadItemMore does nothing until loadItemList
 * is called again.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_list

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.usecase.LandmarkUseCase

/**
 * The user's landmarks, page by page, and their deletion.
 */
class LandmarkListViewModel @Inject constructor(private val useCase: LandmarkUseCase) :
    CommonViewModel() {

    /**
     * Null until the first page arrives; after that, an empty list means the load returned no
     * items.
     */
    private val _landmarks = MutableStateFlow<List<Landmark>?>(null)
    val landmarks: StateFlow<List<Landmark>?> = _landmarks

    init {
        // Every request this model makes asks for ten items.
        basePageSize = 10
    }

    fun loadItemList(userId: String) {
        // A fresh load restarts paging from page 1 and replaces the list.
        currentPageNo = 1
        // Clearing this flag lets loadItemMore run again after a refresh.
        isAllRecordsLoaded = false

        launch {
            useCase.getLandmarkList(userId, currentPageNo, basePageSize)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { loadItemList(userId) } }
                .collect { response ->
                    val page = response.result
                    val content = page?.content ?: emptyList()
                    // For example, totalRecord 25 with 10 items gives false, so more pages may
                    // follow. A null page gives an empty list and 0 >= 0, which marks everything
                    // as loaded.
                    isAllRecordsLoaded = content.size >= (page?.totalRecord ?: 0)
                    _landmarks.value = content
                }
        }
    }

    fun loadItemMore(userId: String) {
        // Blocks a second request while one is running, and any request after the end has been
        // reached.
        if (isAllRecordsLoaded || isLoadingMore) return
        isLoadingMore = true
        // The page number is only computed here. It is written to currentPageNo only when a result
        // arrives, so after a failed request the next call asks for the same page again.
        val pageNo = currentPageNo + 1

        launch {
            try {
                // Waits 300 ms before the request; isLoadingMore already blocks other calls during
                // this wait.
                delay(300L)
                // Unlike the first load, this skips injectLoading and emits errors on _error with
                // no retry.
                useCase.getLandmarkList(userId, pageNo, basePageSize)
                    .catch { cause -> _error.emit(cause.message ?: "") }
                    .collect { response ->
                        response.result?.let { page ->
                            currentPageNo = pageNo
                            // Appends to whatever the list holds now. For example, 10 items plus
                            // 10 more with totalRecord 25 gives 20 and paging continues; the next
                            // page of 5 reaches 25 and ends it.
                            val olds = landmarks.value?.toMutableList() ?: arrayListOf()
                            olds.addAll(page.content ?: emptyList())
                            // Paging ends once the merged list holds the server's total, or a page
                            // comes back empty.
                            if (olds.size >= (page.totalRecord ?: 0) || page.content.isNullOrEmpty()) {
                                isAllRecordsLoaded = true
                                LogHelper.logDebug(javaClass, "found load all item.")
                            }
                            _landmarks.value = olds
                        }
                    }
            } finally {
                // The finally block clears the flag after an error or a cancellation too, so later
                // calls are not blocked.
                isLoadingMore = false
            }
        }
    }

    fun deleteLandmark(landmarkId: String) {
        launch {
            useCase.deleteLandmark(landmarkId)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) }
                .collect { response ->
                    if (response.status == 200) {
                        _snackbarMessageId.emit(R.string.common_success)
                        // Removes the item whose id, as a string, equals the given one. The paging
                        // counters stay unchanged.
                        _landmarks.value = landmarks.value?.filterNot { it.id.toString() == landmarkId }
                    } else {
                        // Any status other than 200 leaves the list as it is.
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
