/*
 * Runs a global device search for the signed-in profile and publishes the results through
 * searchResult. searchResult starts as null, so observers can tell "not searched yet" apart from
 * an empty result. Each call launches a new request for page 1 with 20 results. A failed request
 * publishes an empty list, and so does a null result.
 */
package vn.pelrevex.feature.share.ui.searchDevice

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.DeviceUseCase

class SearchDeviceGlobalViewModel @Inject constructor(
    private val useCase: DeviceUseCase
) : CommonViewModel() {

    private val _searchResult = MutableStateFlow<List<DeviceDetail>?>(null)
    val searchResult: StateFlow<List<DeviceDetail>?> = _searchResult

    init {
        // Matches the pageSize sent with every search request below.
        basePageSize = 20
    }

    fun searchGlobalDevices(textSearch: String) {
        launch {
            useCase.searchGlobalDevices(
                userId = AppState.getInstance().profile?.id ?: "",
                pageNo = 1,
                pageSize = 20,
                subAccount = true,
                fullTextSearch = textSearch
            )
                .injectLoading()
                .catch { _searchResult.value = emptyList() }
                .collect { _searchResult.value = it.result ?: emptyList() }
        }
    }

}
