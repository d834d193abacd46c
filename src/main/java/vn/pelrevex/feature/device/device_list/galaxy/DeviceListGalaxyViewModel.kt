/*
 * Holds the galaxy list's data and UI state. Device and group lists are loaded through
 * commonUseCase and pushed to shared flows, while search and status-filter state live in state
 * flows. Each load runs in a coroutine started by launch. A failure goes to handleAPIException
 * together with a lambda that reruns the same load.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup

/**
 * Loads a user's devices and device groups for the galaxy list, and keeps the list's status
 * filter and search state.
 */
@HiltViewModel
class DeviceListGalaxyViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Nothing is replayed, so a list emitted while no collector is active is lost, and emit
     * suspends until the current collectors take the value.
     */
    private val _devices = MutableSharedFlow<List<Device>?>()
    val devices: SharedFlow<List<Device>?> = _devices

    private val _groups = MutableSharedFlow<List<DeviceGroup>?>()
    val groups: SharedFlow<List<DeviceGroup>?> = _groups

    /**
     * Starts false. A StateFlow skips equal values, so setting the same state twice notifies
     * collectors only once.
     */
    private val _isSearching = MutableStateFlow(false)

    fun isSearching(): StateFlow<Boolean> = _isSearching

    private val _statusFilter = MutableStateFlow(DeviceStatus.ALL)
    val statusFilter: StateFlow<DeviceStatus> = _statusFilter

    fun setSearchingState(isSearching: Boolean) {
        _isSearching.value = isSearching
    }

    fun toggleSearchingState() {
        _isSearching.value = !_isSearching.value
    }

    fun setStatusState(status: DeviceStatus) {
        LogHelper.logDebug(javaClass, "setStatusState $status")
        _statusFilter.value = status
    }

    /**
     * A refresh shows the loading indicator; the periodic reloads run quietly.
     */
    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        launch {
            if (isRefresh) showLoading()
            // When the response or its result is null, an empty list is emitted, so collectors
            // never receive null from this load.
            commonUseCase.trackingList(userId)
                .catch { handleAPIException(it as? Exception) { loadDeviceList(userId, isRefresh) } }
                .collect { response -> _devices.emit(response?.result ?: emptyList()) }
            // Reached only after the flow finishes, so the indicator stays up for the whole load.
            if (isRefresh) hideLoading()
        }
    }

    fun loadDeviceGroupList(userId: String) {
        launch {
            commonUseCase.deviceGroupList(userId)
                .catch { handleAPIException(it as? Exception) { loadDeviceGroupList(userId) } }
                .collect { response -> _groups.emit(response?.result ?: emptyList()) }
        }
    }
}
