/*
 * Provides the user's profile as a Flow.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.user.UserProfileResponse
import vn.pelrevex.domain.repository.AccountRepository

class GetAccountDetailsUseCase @Inject constructor(
    private val accountsRepository: AccountRepository
) {
    /**
     * The operator lets callers invoke the use case like a function; it returns getProfile's Flow.
     */
    operator fun invoke(forceRefresh: Boolean): Flow<UserProfileResponse> {
        return accountsRepository.getProfile()
    }
}
