/*
 * Collects user-link responses and emits to the view model's _hasEmailLinked flow whether the
 * response's result list has a first element.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserLinkResponse

internal class UserLinkCollector(private val viewModel: ChangeUsernameViewModel) :
    FlowCollector<UserLinkResponse?> {

    override suspend fun emit(value: UserLinkResponse?) {
        LogHelper.logDebug(viewModel::class.java, "response ${value?.result}")
        // A null response, a null result or an empty list emits false.
        val body = value?.result?.firstOrNull()
        if(body == null) {
            viewModel._hasEmailLinked.emit(false)
        } else {
            viewModel._hasEmailLinked.emit(true)
        }
    }
}
