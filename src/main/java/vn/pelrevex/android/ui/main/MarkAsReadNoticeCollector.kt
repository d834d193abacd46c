/*
 * Stores each list of read notices on the view model, and starts the active-notice fetch for the
 * first list only.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.data.database.entity.LastNotice

/**
 * Collector for mark-as-read notice list
 */
private class MarkAsReadNoticeCollector(
    private val model: MainActivityViewModel,
) : FlowCollector<List<LastNotice>> {
    override suspend fun emit(value: List<LastNotice>) {
        LogHelper.logDebug(
            model.javaClass,
            "loadAllReadNoticeFromDatabase: $value",
        )
        model.markAsReadNoticeList = value
        // The flag is set before the fetch, so later emissions only refresh the list.
        if (!model.isAlreadyShownNotice) {
            model.isAlreadyShownNotice = true
            model.fetchActiveNotice()
        }
    }
}
