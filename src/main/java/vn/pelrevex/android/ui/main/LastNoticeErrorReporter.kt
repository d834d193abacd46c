/*
 * Reports last-notice flow failures to Sentry.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.data.database.entity.LastNotice

/**
 * Error handler for last notice flow
 */
private class LastNoticeErrorReporter : suspend (FlowCollector<List<LastNotice>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<LastNotice>>, e: Throwable) {
        // The error is only captured; nothing is rethrown or emitted to the collector.
        SentryHelper.capture(e)
    }
}
