/*
 * Loads one notice by key and exposes it as a StateFlow that starts at null. loadDetailByKey runs
 * the fetch inside launch and writes each emitted result into the flow.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.data.local.LastNoticeRepository
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.usecase.AccountUseCase

class NoticeDetailModalViewModel @Inject constructor(
    private val useCase: AccountUseCase, private val lastNoticeRepository: LastNoticeRepository
) : CommonViewModel() {

    private val _notice = MutableStateFlow<Notice?>(null)
    val notice: StateFlow<Notice?> = _notice

    init {
        basePageSize = 10
    }

    fun loadDetailByKey(key: String) {
        launch {
            // Each emission replaces the value. Because catch sits before collect, an error is
            // only logged and the flow ends with the last value kept. Repeated calls start
            // parallel collections, so the later emission wins.
            useCase.fetchNoticeByKey(key)
                .injectLoading()
                .catch { error ->
                    LogHelper.logDebug(
                        this@NoticeDetailModalViewModel.javaClass,
                        "loadDetailByKey $key error: ${error.message}"
                    )
                }
                .collect { _notice.value = it.result }
        }
    }

}
