/*
 * Loads a paged list of download files and exposes it through files. fetchFileList restarts at
 * page 1 and replaces the list. fetchMoreFileList requests the page after currentPageNo and
 * appends it. Both share the paging flags inherited from CommonViewModel.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileList

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.scheduleDownload.DownloadFile
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase
import vn.pelrevex.feature.camera.R

class DownloadFileListViewModel @Inject constructor(
    private val downloadUseCase: ScheduleDownloadUseCase
): CommonViewModel() {
    /**
     * Null means no page has been received yet, which is distinct from an empty result.
     */
    private val _files = MutableStateFlow<List<DownloadFile>?>(null)
    val files: StateFlow<List<DownloadFile>?>
        get() = _files

    init {
        basePageSize = 10
    }

    fun fetchFileList() {
        // Resetting the flag and page number lets a refresh restart paging and re-enables loading
        // more.
        isAllRecordsLoaded = false
        currentPageNo = 1
        launch {
            downloadUseCase.fetchFileList(
                userId = "",
                pageNo = currentPageNo,
                pageSize = basePageSize
            )
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) { fetchFileList() } }
                .collect { response ->
                    response?.result?.let { accountResponse ->
                        val fileList = accountResponse.content ?: emptyList()
                        // Every record fits on the first page, e.g. totalRecord 7 with 7 items; a
                        // null totalRecord never matches.
                        if (fileList.size == accountResponse.totalRecord?.toInt()) {
                            isAllRecordsLoaded = true
                        }
                        _files.value = fileList
                        LogHelper.logDebug(this.javaClass, "loadItemList size ${fileList.size}")
                    }
                }
        }
    }

    fun fetchMoreFileList() {
        launch {
            // Once everything is loaded, a snackbar message is emitted instead of sending another
            // request.
            if (isAllRecordsLoaded) {
                _snackbarMessageId.emit(R.string.common_all_data_loaded)
                return@launch
            }

            // This guard blocks overlapping page requests; onCompletion clears the flag after both
            // success and failure.
            if (isLoadingMore) return@launch
            isLoadingMore = true
            val nextPageNo = currentPageNo + 1
            delay(200L)

            downloadUseCase.fetchFileList(
                userId = "",
                pageNo = nextPageNo,
                pageSize = basePageSize
            ).onCompletion { isLoadingMore = false }.catch { e ->
                handleAPIException(e as? Exception) { fetchMoreFileList() }
            }.collect { response ->
                response?.let {
                    val data = response.result ?: return@let
                    // The page number advances only when a result arrives, so a failed request
                    // retries the same page.
                    currentPageNo = nextPageNo
                    val newList = files.value?.toMutableList() ?: mutableListOf()
                    newList.addAll(newList.size, data.content ?: emptyList())
                    // For example, 10 loaded items plus 5 new ones make 15, which equals
                    // totalRecord 15 and stops further paging.
                    if (newList.size == data.totalRecord?.toInt()) {
                        isAllRecordsLoaded = true
                    }
                    _files.value = newList
                }
            }
        }
    }
}
