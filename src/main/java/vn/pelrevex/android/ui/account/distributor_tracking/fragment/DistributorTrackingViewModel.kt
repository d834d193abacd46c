/*
 * Keeps a filtered device list for a selected user. searchDevice fetches up to maxItem devices,
 * and handlerAndUpdateUi caches them by id and refreshes the per-status counts. performGrouping
 * then filters that cache by currentStatus into displayList. setKeyWord and setSelectedUser start
 * a refreshing search, while updateFilterStatus only re-filters the cache.
 */
package vn.pelrevex.android.ui.account.distributor_tracking.fragment

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.common.models.device.DeviceStatusFilterItem
import vn.pelrevex.common.models.device.toDeviceStatus
import vn.pelrevex.domain.models.TrackingDistributorSummary
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.VehicleStatus

class DistributorTrackingViewModel @Inject constructor() : CommonViewModel() {
    
    /**
     * Cache of fetched devices keyed by id, where a later device with the same id replaces the
     * earlier one.
     */
    private var hashMapDevice = HashMap<Int, DeviceDetail>()
    private val _displayDeviceList = MutableStateFlow<List<Device>>(listOf())
    val displayList: StateFlow<List<Device>> = _displayDeviceList
    private var currentStatus = DeviceStatus.ALL
    private val _deviceFilterList = MutableStateFlow(
        listOf(
            DeviceStatusFilterItem(DeviceStatus.ALL, true, 0),
            DeviceStatusFilterItem(DeviceStatus.STOPPED, false, 0),
            DeviceStatusFilterItem(DeviceStatus.MOVING, false, 0),
            DeviceStatusFilterItem(DeviceStatus.LOST_GPS, false, 0),
            DeviceStatusFilterItem(DeviceStatus.LOST_SIGNAL, false, 0)
        )
    )
    val deviceFilterList: StateFlow<List<DeviceStatusFilterItem>> = _deviceFilterList
    
    private val maxItem = 200
    /**
     * Holds the summary of the last response that carried one, so a response without a summary
     * leaves the previous counts in place.
     */
    internal var totalRecords = TrackingDistributorSummary()
    /**
     * Read once when the view model is created, so a later profile change does not reach it.
     */
    private val userId: String? = AppState.getInstance().profile?.id
    private var keyWord = ""
    private var selectedUserId: String? = userId
    
    fun setKeyWord(key: String) {
        keyWord = key
        searchDevice(true)
    }
    
    fun setSelectedUser(item: String) {
        selectedUserId = item
        searchDevice(true)
    }
    
    fun searchDevice(isRefresh: Boolean = false) {
        launch {
            // If no user id is known, no request is made and both lists keep their current values.
            selectedUserId?.let { userId ->
                commonUseCase.trackingListDistributor(userId, true, maxItem, keyWord)
                    .onStart {
                        // Loading indicator is only shown for a refresh
                        if (isRefresh) {
                            showLoading()
                        }
                    }
                    .onCompletion {
                        hideLoading()
                    }
                    .catch { e ->
                        LogHelper.logDebug("err to load deviceList " + e as? Exception)
                    }
                    .collect { response ->
                        val vehicleDistributorList = response?.result?.items ?: listOf()
                        response?.result?.summary?.let { totalRecords = it }
                        handlerAndUpdateUi(vehicleDistributorList, isRefresh)
                    }
            }
        }
    }
    
    private fun handlerAndUpdateUi(result: List<DeviceDetail>, isRefresh: Boolean) {
        launch {
            // Each item is copied before its count is set, so the items held by the current state
            // value are not changed in place.
            _deviceFilterList.value.toMutableList().map { it.copy() }.let { newList ->
                newList.forEach { it.count = totalRecords.getQuantityOfStatus(it.type) }
                _deviceFilterList.emit(newList)
            }
            // A refresh replaces the cache, while any other call merges the new results into the
            // devices already loaded.
            if (isRefresh) hashMapDevice.clear()
            result.forEach {
                hashMapDevice[it.id] = it
            }
            val groupedList = performGrouping(hashMapDevice)
            _displayDeviceList.emit(groupedList)
        }
    }
    
    fun updateFilterStatus(newStatus: DeviceStatusFilterItem) {
        // Only the filter changes: the selected flags in deviceFilterList stay as they were and no
        // new request is made.
        currentStatus = newStatus.type
        launch {
            val groupedList = performGrouping(hashMapDevice)
            _displayDeviceList.emit(groupedList)
        }
    }
    
    /**
     * ALL keeps every cached device, FAVORITE keeps none, and any other status keeps only devices
     * whose derived status equals it. For example, with MOVING, a device whose VehicleStatus maps
     * to STOPPED is dropped. The order follows HashMap iteration, not the order of the response.
     */
    private fun performGrouping(newDeviceHashMap: HashMap<Int, DeviceDetail>): List<Device> {
        val deviceList = ArrayList<Device>()
        newDeviceHashMap.values.map { it.toDeviceModel() }.forEach {
            val status = VehicleStatus.getStatus(it).toDeviceStatus()
            if (currentStatus !in listOf(DeviceStatus.ALL, DeviceStatus.FAVORITE) && status == currentStatus) {
                deviceList.add(it)
            }
            if (currentStatus == DeviceStatus.ALL) {
                deviceList.add(it)
            }
        }
        return deviceList
    }
}
