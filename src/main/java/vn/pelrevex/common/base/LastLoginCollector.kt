/*
 * Publishes the first stored last-login record on the view model's latest-login flow after a 100
 * ms delay. An empty list neither emits nor logs.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.data.database.entity.LastLogin

class LastLoginCollector(
    private val viewModel: CommonViewModel
) : FlowCollector<List<LastLogin>> {
    override suspend fun emit(list: List<LastLogin>) {
        delay(100)
        list.firstOrNull()?.let {
            LogHelper.logDebug(viewModel::class.java, "found lastLogin OK")
            viewModel._latestLogin.emit(it)
        }
    }
}
