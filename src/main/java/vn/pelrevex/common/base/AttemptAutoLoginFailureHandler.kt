/*
 * Handles a failed automatic login by logging it and starting another attempt through the view
 * model. It reuses the account, password and callback captured at construction, and the error
 * itself is not inspected.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.login.LoginResponse

class AttemptAutoLoginFailureHandler(
    private val viewModel: CommonViewModel,
    private val account: String,
    private val password: String,
    private val callback: () -> Unit
) {
    suspend fun invoke(
        collector: FlowCollector<LoginResponse>,
        e: Throwable
    ) {
        LogHelper.logDebug(collector::class.java, "attemptAutoLogin FAILED")
        // Retry the login with the same credentials
        viewModel.attemptAutoLogin(account, password, callback)
    }
}
