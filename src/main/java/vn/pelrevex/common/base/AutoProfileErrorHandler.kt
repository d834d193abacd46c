/*
 * Handles a failed remote profile load by logging it and passing the error to the view model's API
 * exception handling. An AutoProfileRetry built from the same view model and callback is supplied
 * as the follow-up action.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserProfileResponse

class AutoProfileErrorHandler(
    private val viewModel: CommonViewModel,
    private val callback: ((UserProfile?) -> Unit)?
) {
    suspend fun invoke(collector: FlowCollector<UserProfileResponse>, e: Throwable) {
        LogHelper.logDebug(collector::class.java, "loadProfile from Remote => FAILED")
        viewModel.handleAPIException(
            exception = e as? Exception,
            callback = AutoProfileRetry(viewModel, callback)
        )
    }
}
