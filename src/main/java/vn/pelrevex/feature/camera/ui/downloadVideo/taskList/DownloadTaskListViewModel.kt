/*
 * Loads the user's download tasks through ScheduleDownloadUseCase and publishes the accumulated
 * list in tasks. fetchTaskList starts over at page 1 and replaces the list, and fetchMoreTaskList
 * appends the next page onto it. Both share the paging state inherited from CommonViewModel:
 * currentPageNo, basePageSize, isAllRecordsLoaded and isLoadingMore. deleteTask calls
 * fetchTaskList after a successful delete, so the list always reloads from the first page.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.scheduleDownload.DownloadTask
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase
import vn.pelrevex.feature.camera.R

/**
 * The user's video download tasks, paged by page number. Paging ends once the loaded count
 * reaches the server's totalRecord.
 */
@HiltViewModel
class DownloadTaskListViewModel @Inject constructor(
    private val downloadUseCase: ScheduleDownloadUseCase
) : CommonViewModel() {
    /**
     * Null means not yet loaded, as distinct from an empty result.
     */
    private val _tasks = MutableStateFlow<List<DownloadTask>?>(null)
    val tasks: StateFlow<List<DownloadTask>?>
        get() = _tasks

    init {
        // Sets the page size that both fetch methods send.
        basePageSize = 10
    }

    fun fetchTaskList() {
        isAllRecordsLoaded = false
        // The reset comes before launch, so fetchMoreTaskList calls made after this one see page 1
        // and paging reopened.
        currentPageNo = 1
        launch {
            // On failure handleAPIException receives a retry that repeats this whole call, and a
            // Throwable that is not an Exception reaches it as null.
            downloadUseCase.fetchTaskList(pageNo = currentPageNo, pageSize = basePageSize)
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) { fetchTaskList() } }
                .collect { response ->
                    val data = response.result
                    val taskList = data?.content ?: emptyList()
                    // Ten tasks with totalRecord 10 ends paging. A missing totalRecord counts as
                    // 0, so any first page, even an empty one, marks everything loaded.
                    if (taskList.size >= (data?.totalRecord ?: 0)) {
                        isAllRecordsLoaded = true
                    }
                    _tasks.value = taskList
                    LogHelper.logDebug(this.javaClass, "fetchTaskList size ${taskList.size}")
                }
        }
    }

    fun fetchMoreTaskList() {
        // Drops calls while a page request is still in flight, so two calls cannot fetch the same
        // page twice.
        if (isLoadingMore) return
        isLoadingMore = true
        launch {
            // Once the end is reached, no request is sent; the flag is cleared and the all-loaded
            // snackbar is shown instead.
            if (isAllRecordsLoaded) {
                isLoadingMore = false
                _snackbarMessageId.emit(R.string.common_all_data_loaded)
                return@launch
            }
            val nextPageNo = currentPageNo + 1
            delay(200L)

            // onCompletion sits before catch, so isLoadingMore is cleared after both success and
            // error, and the retry can start again.
            downloadUseCase.fetchTaskList(pageNo = nextPageNo, pageSize = basePageSize)
                .onCompletion { isLoadingMore = false }
                .catch { e -> handleAPIException(e as? Exception) { fetchMoreTaskList() } }
                .collect { response ->
                    val data = response.result ?: return@collect
                    // The page number advances only when a page arrives, so a failed request asks
                    // for the same page again.
                    currentPageNo = nextPageNo
                    // Ten tasks already loaded plus a page of 5 with totalRecord 15 gives 15,
                    // which is at least 15, so paging ends.
                    val newList = (tasks.value ?: emptyList()) + (data.content ?: emptyList())
                    if (newList.size >= (data.totalRecord ?: 0)) {
                        isAllRecordsLoaded = true
                    }
                    _tasks.value = newList
                }
        }
    }

    /**
     * Deletes the task on the server, then reloads the list from the first page.
     */
    fun deleteTask(taskId: String) {
        launch {
            downloadUseCase.deleteTask(taskId)
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) { deleteTask(taskId) } }
                .collect {
                    _snackbarMessageId.emit(R.string.common_success)
                    // Reloads from page 1, so every page loaded before the delete is replaced by
                    // the first page alone.
                    fetchTaskList()
                }
        }
    }
}
