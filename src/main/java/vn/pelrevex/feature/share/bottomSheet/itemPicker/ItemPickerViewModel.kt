/*
 * Loads the items for a picker into a StateFlow that starts as an empty list and that the UI can
 * observe. For the wallet-card picker it fetches the current profile's cards through
 * AccountUseCase. Loading is wrapped by injectLoading, and errors go to handleAPIException.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.common.ItemPickerable
import vn.pelrevex.domain.usecase.AccountUseCase

class ItemPickerViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * Read once on first use and then cached, so a later profile change is not seen here. With no
     * profile, nothing is fetched and items keeps its value.
     */
    private val profileId: String? by lazy {
        AppState.instance.profile?.id
    }

    private val _items = MutableStateFlow<List<ItemPickerable>>(emptyList())
    val items: StateFlow<List<ItemPickerable>> = _items

    fun fetchItemList(type: ItemPickerType) {
        when(type) {
            ItemPickerType.WALLET_CARD_PICKER -> fetchWalletCardList()
        }
    }

    private fun fetchWalletCardList() {
        launch {
            profileId?.let {
                useCase.fetchWalletCard(it)
                    .injectLoading()
                    .catch { err ->
                        if (err is Exception) {
                            handleAPIException(err)
                            err.printStackTrace()
                        }
                    }
                    .collect { res ->
                        res?.result?.also {
                            launch {
                                _items.emit(it)
                            }
                        }
                    }
            }
        }
    }
}
