/*
 * Prints the stack trace of a gov alert setting flow failure.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.utils.GovAlertSetting

/**
 * Error logger for gov alert setting flow
 */
private class GovAlertSettingErrorLogger : suspend (FlowCollector<GovAlertSetting>, Throwable) -> Unit {
    /**
     * Throwables that are not Exceptions are neither printed nor rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<GovAlertSetting>, e: Throwable) {
        (e as? Exception)?.printStackTrace()
    }
}
