/*
 * Holds the device types shown by the picker and filters them by a search keyword. ViewDidLoaded
 * starts fetchDeviceTypeList. That stores the fetched list in originList and runs performSearch
 * again, so a keyword typed before the data arrived is still applied. FindByKeyword saves the
 * keyword and emits the filtered originList to deviceTypes.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceType

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.feature.share.bottomSheet.modal.BaseModelUiEvent

class DeviceTypePickerViewModel @Inject constructor() : CommonViewModel() {
    private val _deviceTypes = MutableStateFlow<List<DeviceType>>(emptyList())
    val deviceTypes: StateFlow<List<DeviceType>> = _deviceTypes
    /**
     * Unfiltered list from the last fetch. Both branches of performSearch work from this list, not
     * from the one on screen.
     */
    private var originList: List<DeviceType> = emptyList()
    private var keyWord = ""

    fun handleUiEvent(event: BaseModelUiEvent) {
        when (event) {
            is BaseModelUiEvent.ViewDidLoaded -> fetchDeviceTypeList()
            is BaseModelUiEvent.FindByKeyword -> {
                keyWord = event.keyword
                performSearch()
            }
        }
    }

    private fun performSearch() {
        // The keyword is trimmed. A blank keyword restores the full list; otherwise names match on
        // a case-insensitive substring, so " cam " matches "Camera".
        val query = keyWord.trim()

        if (query.isEmpty()) {
            launch { _deviceTypes.emit(originList) }
        } else {
            val filteredList = originList.filter { deviceType ->
                deviceType.name.contains(query, ignoreCase = true)
            }
            launch { _deviceTypes.emit(filteredList) }
        }
    }

    private fun fetchDeviceTypeList() {
        launch {
            commonUseCase.getDeviceTypeList()
                .injectLoading()
                .withCommonRetry()
                .catch { handleAPIException(it as? Exception) {} }
                .collect {
                    // A null response or result counts as an empty list.
                    originList = it?.result ?: emptyList()
                    performSearch()
                }
        }
    }
}
