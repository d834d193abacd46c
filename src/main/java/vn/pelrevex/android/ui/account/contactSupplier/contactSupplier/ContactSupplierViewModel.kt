/*
 * Loads the distributor record through AccountUseCase and exposes it as a nullable StateFlow for
 * the screen to observe. getDistributor runs the use case flow inside the base class's launch and
 * shows loading through injectLoading. A thrown error is emitted as its message text, and a
 * non-null result replaces the state.
 */
package vn.pelrevex.android.ui.account.contactSupplier.contactSupplier

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.user.Distributor
import vn.pelrevex.domain.usecase.AccountUseCase

class ContactSupplierViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
) : CommonViewModel() {

    /**
     * This stays null until a response with a non-null result arrives, and a later failure keeps
     * the last loaded value.
     */
    private val _distributor = MutableStateFlow<Distributor?>(null)
    val distributor: StateFlow<Distributor?> = _distributor

    fun getDistributor() {
        launch {
            accountUseCase.getDistributor("")
                .injectLoading()
                .catch { _error.emit(it.message.orEmpty()) }
                .collect {
                    // Missing response or result falls back to a generic error message
                    it?.result?.let { data ->
                        _distributor.value = data
                    } ?: _snackbarMessageId.emit(R.string.error_general)
                }
        }
    }

}
