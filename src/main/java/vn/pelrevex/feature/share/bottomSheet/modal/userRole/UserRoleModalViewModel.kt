/*
 * Fetches roles on each fetchRoles call and publishes them in roles. Null there means no response
 * has arrived yet, since a null server result is stored as an empty list.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * The roles a new account can be given, as the server lists them for the caller.
 */
class UserRoleModalViewModel @Inject constructor(private val useCase: AccountUseCase) : CommonViewModel() {
    private val _roles = MutableStateFlow<List<UserRole>?>(null)
    val roles: StateFlow<List<UserRole>?> = _roles

    fun fetchRoles() {
        launch {
            // If the flow fails, the error reaches handleAPIException with a callback that re-runs
            // fetchRoles; a non-Exception Throwable arrives there as null.
            useCase.fetchRoleList(1)
                .injectLoading()
                .withCommonRetry()
                .catch { handleAPIException(it as? Exception) { fetchRoles() } }
                .collect { response -> _roles.value = response.result ?: emptyList() }
        }
    }
}
