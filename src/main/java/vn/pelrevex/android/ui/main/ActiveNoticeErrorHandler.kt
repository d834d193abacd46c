/*
 * Passes active-notice flow failures to the view model's API exception handling, with a callback
 * that does nothing.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.notice.NoticeActiveListResponse

/**
 * Error handler for active notice list flow
 */
private class ActiveNoticeErrorHandler(
    private val model: MainActivityViewModel,
) : suspend (FlowCollector<NoticeActiveListResponse?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NoticeActiveListResponse?>,
        e: Throwable,
    ) {
        // A Throwable that is not an Exception arrives as null.
        model.handleAPIException(e as? Exception, FetchActiveNoticeEmptyAction)
    }
}
