/*
 * Holds the notice list as a state flow and pages through it ten records at a time. loadItemList
 * resets the inherited paging fields and replaces the list with page one. loadItemMore appends
 * later pages to the same flow until the combined size equals the reported total, so a first load
 * should come before it.
 */
package vn.pelrevex.android.ui.account.notice.noticeList

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.usecase.AccountUseCase

class NoticeListViewModel
@Inject
constructor(
    private val useCase: AccountUseCase,
) : CommonViewModel() {

    // Null means no load has completed yet; a completed first load always emits a list, empty when
    // the response has no content.
    private val _notices = MutableStateFlow<List<Notice>?>(null)
    val notices: StateFlow<List<Notice>?> = _notices

    init {
        basePageSize = 10
    }

    fun loadItemList(userId: String) {
        currentPageNo = 1
        isAllRecordsLoaded = false

        launch {
            try {
                useCase.fetchNoticeList("vi", currentPageNo, basePageSize)
                    .injectLoading()
                    .catch { cause ->
                        handleAPIException(exception = cause as? Exception) {
                            // The lambda passed here reruns the whole first-page load, which
                            // resets the page number to 1 again.
                            loadItemList(userId)
                        }
                    }.collect { list ->
                        _notices.emit(list?.result?.content ?: emptyList())
                    }
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }
    }

    fun loadItemMore() {
        if (isAllRecordsLoaded) return
        // The page number advances before the request; the catch below decrements it, so a failed
        // page is requested again on the next call.
        currentPageNo++

        launch {
            delay(300L)

            useCase.fetchNoticeList("vi", currentPageNo, basePageSize)
                .catch { cause ->
                    currentPageNo--
                    _error.emit(cause.message ?: "")
                }
                .collect { response ->
                    response?.result?.let { page ->
                        val total = page.totalRecord ?: 0
                        val olds = notices.value?.toMutableList() ?: arrayListOf()
                        olds.addAll(olds.size, page.content ?: emptyList())
                        // For example, with a total of 23, pages of ten give sizes 10, 20 and 23.
                        // Only the third page matches, which blocks any further loads.
                        if (olds.size == total) {
                            isAllRecordsLoaded = true
                            LogHelper.logDebug(javaClass, "found load all item.")
                        }

                        _notices.value = olds
                    }
                }
        }
    }
}
