/*
 * Holds a device list screen's state and resolves device addresses one request at a time. A full
 * load replaces the caches and the base order in originalList, while an optimized load merges
 * changed devices into hashMap and keeps their old geocode. Both loads queue each returned
 * device's coordinates in addressHashMap. handleAddressQueue and loadSingleAddress then drain that
 * queue one entry at a time, with currentAddressDeviceId marking the request in flight.
 * sendDeviceListToUI republishes hashMap's devices in originalList order.
 */
package vn.pelrevex.feature.device.device_list.advanced

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceGeocode
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.geocode.GeocodeType

class DeviceListAdvancedViewModel @Inject constructor()  : CommonViewModel() {

    /**
     * Null means no geocoding request is running. While it is set, handleAddressQueue returns
     * early, so this queue has at most one getAddress call in flight.
     */
    private var currentAddressDeviceId: Int? = null //current processing geocode device
    /**
     * Only the full load sets this, from the response timestamp or 0 when absent. It is the
     * default start point for loadDeviceListOptimize.
     */
    private var timeFrom: Long = 0L // time from to next tracking API request

    /**
     * These shared flows have no replay, so a list emitted before the UI collects is not delivered
     * to it later.
     */
    private val _devices = MutableSharedFlow<List<Device>>()
    val devices: SharedFlow<List<Device>> = _devices
    private val _groups = MutableSharedFlow<List<DeviceGroup>>()
    val groups: SharedFlow<List<DeviceGroup>> = _groups

    private val _isSearching = MutableStateFlow(false)
    val isSearching : StateFlow<Boolean> = _isSearching
    /**
     * The filter starts at ALL. This class only stores it and does not filter devices by it.
     */
    private val _statusFilter = MutableStateFlow(DeviceStatus.ALL)
    val statusFilter : StateFlow<DeviceStatus> = _statusFilter

    /**
     * timestamp from the latest server response
     * */
    private val _lastServerTimeStamp = MutableStateFlow(0L)
    val lastServerTimeStamp: StateFlow<Long> = _lastServerTimeStamp

    /**
     * Holds the order from the last full load. A device that only arrives through an optimized
     * load is kept in hashMap but is left out of sendDeviceListToUI until the next full load.
     */
    private var originalList: List<Device> = emptyList()
    /**
     * Holds the latest Device for each id, including its geocode. Only the full load clears it.
     */
    private val hashMap = HashMap<Int, Device>()
    /**
     * Holds pending geocode work for each device id. An entry stays until its address is stored,
     * its request fails, or its coordinates are both 0.0. A newer position for the same id
     * overwrites the pending one.
     */
    private val addressHashMap = HashMap<Int, DeviceGeocode>() // will storage updated location for device

    init {
        basePageSize = 10
    }

    fun toggleSearchingState() {
        LogHelper.logDebug(this::class.java, "toggleSearchingState")
        launch {
            // The current value is read inside the launched coroutine, not at call time.
            _isSearching.emit(!isSearching.value)
        }
    }

    fun setSearchingState(isSearch : Boolean){
        LogHelper.logDebug(this::class.java, "setSearchingState $isSearch")
        launch {
            _isSearching.emit(isSearch)
        }
    }

    fun setStatusState(status: DeviceStatus) {
        LogHelper.logDebug(this::class.java, "setStatusState $status")
        launch {
            _statusFilter.emit(status)
        }
    }

    // Load list
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Chủ động tải dữ liệu mới nhất
     */
    fun loadDeviceListFull(userId: String) {
        // Clearing drops the queued geocode work of the previous load. currentAddressDeviceId is
        // not reset, so a request that is already running still blocks the new queue until it
        // finishes.
        timeFrom = 0L
        hashMap.clear()
        addressHashMap.clear()
        launch {
            commonUseCase.trackingList(userId)
                .withCommonRetry()
                .onCompletion {
                    hideLoading()
                }
                .catch { e ->
                    handleAPIException(e as? Exception, callback = {
                    })
                }
                .collect { response ->
                    val list = response?.result ?: emptyList()
                    timeFrom = response?.timestamp ?: 0L
                    _lastServerTimeStamp.emit(timeFrom)

                    list.forEach { device ->
                        hashMap[device.id] = device
                        // Every device is queued, even one that already has an address.
                        addressHashMap[device.id] = DeviceGeocode(address = null, lat = device.lat, lng = device.lng)
                    }

                    originalList = list

                    LogHelper.logDebug("original list: $originalList")

                    // This first emission shows the devices without addresses. The updated list
                    // comes from sendDeviceListToUI once the queue empties.
                    _devices.emit(list)

                    /**
                     * full load resolves addresses for all loaded devices
                     */
                    handleAddressQueue()
                }
        }
    }

    /**
     * load thiết bị có sự thay đổi (đồng bộ địa chỉ trong cache)
     */
    fun loadDeviceListOptimize(userId: String, fromTimestamp: Long = timeFrom) {
        launch {
            // The default fromTimestamp is read from timeFrom when the call is made.
            commonUseCase.trackingListOptimized(userId, fromTimestamp)
                .withCommonRetry()
                .onCompletion { hideLoading() }
                .catch { e ->
                    handleAPIException(e as? Exception, callback = {
                    })
                }
                .collect {  response ->
                    val list = response?.result ?: emptyList()
                    LogHelper.logDebug(this::class.java, "updated list: ${list.size}")
                    val timestamp = response?.timestamp ?: 0L
                    _lastServerTimeStamp.emit(timestamp)
                    // Example: device 7 is cached with geocode A and arrives with new coordinates.
                    // The new object keeps A for now, and its queue entry takes the new lat/lng,
                    // so A is replaced once the new address resolves.
                    list.forEach { device ->
                        val cachedDevice = hashMap[device.id]
                        //giữ lại geocode cũ trong cache
                        device.geocode = cachedDevice?.geocode

                        //update to hashMap
                        hashMap[device.id] = device

                        //add/update into AddressHashMap
                        addressHashMap[device.id] = DeviceGeocode(address = null, lat = device.lat, lng = device.lng)
                    }

                    if(addressHashMap.isNotEmpty()) {
                        handleAddressQueue()
                    }
                    // Positions are published right away, without waiting for the queued
                    // addresses.
                    sendDeviceListToUI()
            }
        }
    }

    // Address queue

    private fun handleAddressQueue() {

        LogHelper.logDebug(this::class.java, "processing address queue= ${addressHashMap.size}")

        // An empty queue means all work is done, so the final list is published.
        if (addressHashMap.isEmpty() == true) {
            currentAddressDeviceId = null
            LogHelper.logDebug(this::class.java, "No more item for geocoding => update UI")
            sendDeviceListToUI()
            return
        }

        // New entries wait here. loadSingleAddress calls this method again after each request,
        // which restarts the drain.
        if (currentAddressDeviceId != null) return

        // remove invalid devId
        var isFound = false
        // Takes the first key in HashMap iteration order, not insertion order, and discards
        // entries at (0.0, 0.0). Example: with {3:(0,0), 4:(10.7,106.6)}, if 3 comes first it is
        // removed and 4 is chosen. The loop ends when a usable key is found or the map empties.
        do {
            val deviceIdKey = addressHashMap.keys.firstOrNull()
            if (deviceIdKey != null) {
                val info = addressHashMap[deviceIdKey]
                val lat = info?.lat ?: 0.0
                val lng = info?.lng ?: 0.0
                //valid coordinated & set to current dev id
                if (lat != .0 || lng != .0) {
                    isFound = true
                    currentAddressDeviceId = deviceIdKey
                } else {
                    //invalid coordinated => remove from addrHashMap
                    LogHelper.logDebug(this::class.java, "invalid coordinate for id: ${deviceIdKey}")
                    addressHashMap.remove(deviceIdKey)

                    // If our hashmap is EMPTY => break loop
                    if(addressHashMap.keys.isEmpty()){
                        LogHelper.logDebug(this::class.java, "addressHashmap empty")
                        isFound = true
                    }
                }
            } else {
                //this should never be happen
                LogHelper.logDebug(this::class.java, "found null key for size: ${addressHashMap.keys.size}")
                isFound = true
            }
        } while (!isFound)

        // Null here means every entry was rejected and the queue is now empty.
        val currentId = currentAddressDeviceId
        if (currentId != null) {
            val info = addressHashMap[currentId]
            val lat = info?.lat ?: 0.0
            val lng = info?.lng ?: 0.0

            loadSingleAddress(lat, lng)
        } else {
            LogHelper.logDebug(this::class.java, "not found valid key => update UI")
            sendDeviceListToUI()
        }
    }

    fun loadBulkAddress() {
    }

    private fun sendDeviceListToUI() {
        LogHelper.logDebug(this::class.java, "sendDeviceListToUI ${addressHashMap.size}")

        launch {
            // The list follows originalList order but uses hashMap's objects, so merged updates
            // and resolved geocodes appear.
            val newList = mutableListOf<Device>()
            originalList.forEach { dev ->
                hashMap[dev.id]?.let { device ->
                    newList.add(device)
                }
            }

            _devices.emit(newList)
        }
    }

    fun loadDeviceGroupList(userId: String){
        launch {
            commonUseCase.deviceGroupList(userId)
                .withCommonRetry()
                .onCompletion { hideLoading() }
                .catch { e ->
                    handleAPIException(e as? Exception, callback = {
                        loadDeviceGroupList(userId)
                    })
                }
                .collect {  r ->
                    _groups.emit(r?.result ?: emptyList())
            }
        }
    }

    // =========================================================================
    // ADDRESS LOGIC
    // =========================================================================

    private fun loadSingleAddress(lat: Double, lng: Double) {
        LogHelper.logDebug(this::class.java, "get geocoding for $lat , $lng")
        launch {
            commonUseCase.getAddress(lat.toString(), lng.toString(), GeocodeType.GOOGLE.type)
                .catch { e ->
                    // bỏ qua thiết bị lỗi và xử lý tiếp hàng đợi
                    LogHelper.logDebug(this::class.java, "geocoding failed for $lat , $lng: ${e.message}")
                    // A failed device leaves the queue and keeps its previous geocode. It is not
                    // retried until a later load queues it again.
                    currentAddressDeviceId?.let { addressHashMap.remove(it) }
                    currentAddressDeviceId = null
                    handleAddressQueue()
                }
                .collect { response ->
                    LogHelper.logDebug(this::class.java, "geocoding done for $lat , $lng")
                    currentAddressDeviceId?.let { deviceId ->
                        val queued = addressHashMap[deviceId]
                        // The address is stored only if the queued coordinates still match the
                        // request. Example: if the request was for (10.7, 106.6) but an optimized
                        // load has queued (10.8, 106.6), the result is dropped and the entry
                        // stays.
                        if (queued != null && queued.lat == lat && queued.lng == lng) {
                            hashMap[deviceId]?.geocode = DeviceGeocode(response?.result?.address, lat, lng)
                            addressHashMap.remove(deviceId)
                        }
                    }
                    // The marker is cleared either way. An entry left after a mismatch is
                    // requested again with its newer coordinates on the next pass.
                    currentAddressDeviceId = null
                    handleAddressQueue()
                }
        }
    }
}
