/*
 * Handles a failed local profile load by logging it only. The error is not rethrown and nothing is
 * emitted.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

class LocalProfileLoadFailureHandler {
    suspend fun invoke(collector: FlowCollector<UserProfile>, e: Throwable) {
        LogHelper.logDebug(collector::class.java, "loadProfile from LOCAL FAILED")
    }
}
