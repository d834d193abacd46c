/*
 * Uses a profile already held in memory. It stores the profile in the shared reference for the
 * caller to read, then emits it on the view model's profile flow.
 */
package vn.pelrevex.common.base

import kotlin.jvm.internal.Ref
import vn.pelrevex.domain.models.user.UserProfile

class CachedProfileUpdater(
    private val result: Ref.ObjectRef<UserProfile>,
    private val memoryProfile: UserProfile,
    private val viewModel: CommonViewModel
) {
    suspend fun invoke() {
        result.element = memoryProfile
        viewModel._userProfile.emit(memoryProfile)
    }
}
