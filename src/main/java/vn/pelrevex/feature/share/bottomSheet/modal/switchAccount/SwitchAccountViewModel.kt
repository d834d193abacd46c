/*
 * Loads the saved logins from lastLoginRepository, inherited from CommonViewModel, and publishes
 * each loaded list on a shared flow. It can also delete a saved login by username. Loading wraps
 * the repository flow with injectLoading, copies each record into a Login and emits the list.
 * Failures are only logged, so subscribers receive nothing.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.switchAccount

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.login.Login

class SwitchAccountViewModel @Inject constructor() : CommonViewModel() {
    /**
     * Has no replay, so a list emitted while no one is collecting is lost. Collectors must
     * subscribe before loadLastLoginList emits.
     */
    internal val _lastLoginList = MutableSharedFlow<List<Login>>()
    val lastLoginList: SharedFlow<List<Login>> = _lastLoginList

    fun loadLastLoginList() {
        launch {
            lastLoginRepository.getLastLogins().injectLoading()
                .catch {
                    LogHelper.logDebug(this::class.java, "loadLastLoginList failed")
                }.collect {
                    // Each record becomes a new Login with username, password, remember and
                    // autoLogin in that order.
                    _lastLoginList.emit(it.map { x ->
                        Login(
                            x.username,
                            x.password,
                            x.remember,
                            x.autoLogin
                        )
                    })
                }
        }
    }

    fun deleteItem(item: Login) {
        launch {
            // Waits 500 ms before deleting. Nothing is emitted from here afterwards, so any
            // updated list can arrive only through the flow collected in loadLastLoginList.
            delay(500)

            lastLoginRepository.deleteByUsername(item.username)
        }
    }
}
