/*
 * Turns each profile-update response into view-model events: a non-null result emits success,
 * while a null response or a null result emits failure and then the general error snackbar
 * message.
 */
package vn.pelrevex.feature.auth.profile

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.UserProfileResponse
import vn.pelrevex.feature.auth.R

internal class UpdateProfileCollector(
    private val viewModel: ProfileUpdateViewModel
) : FlowCollector<UserProfileResponse?> {
    override suspend fun emit(value: UserProfileResponse?) {
        if (value?.result != null) {
            viewModel._updateResult.emit(true)
        } else {
            viewModel._updateResult.emit(false)
            viewModel._snackbarMessageId.emit(R.string.error_general)
        }
    }
}
