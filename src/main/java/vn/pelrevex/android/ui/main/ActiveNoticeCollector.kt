/*
 * Stores the popup notices from each active-notice response on the view model, then asks the model
 * to show the popup.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeActiveListResponse

/**
 * Collector for active notice list response
 */
private class ActiveNoticeCollector(
    private val model: MainActivityViewModel,
) : FlowCollector<NoticeActiveListResponse?> {
    override suspend fun emit(value: NoticeActiveListResponse?) {
        val data = value
        // A null response or result gives an empty list; only notices with isPopup equal to 1 are
        // kept.
        model.activeNoticeList = (data?.result ?: emptyList<Notice>()).filter { it.isPopup == 1 }
        model.handleShowPopup()
    }
}
