/*
 * Collects profile responses. Any present profile is saved first, then the result goes to the
 * optional callback and finally to the view model's profile flow, in that order.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserProfileResponse

class AutoProfileCollector(
    private val callback: ((UserProfile?) -> Unit)?,
    private val viewModel: CommonViewModel
) : FlowCollector<UserProfileResponse?> {
    override suspend fun emit(response: UserProfileResponse?) {
        // A null response or result skips saving, but the callback and the flow still receive
        // null.
        response?.result?.let { viewModel.saveProfile(it) }
        callback?.invoke(response?.result)
        viewModel._userProfile.emit(response?.result)
    }
}
