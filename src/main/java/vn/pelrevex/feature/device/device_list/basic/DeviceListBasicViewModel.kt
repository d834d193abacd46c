/*
 * Loads a user's tracked devices and device groups, publishes them to the UI through flows, and
 * fills in each device's street address one lookup at a time. A full load rebuilds the
 * id-to-device map and the address queue, and records the server timestamp. Later non-refresh
 * loads fetch only the devices changed since that timestamp and merge them into the map. After
 * either load, handleAddressQueue and loadSingleAddress call each other in turn. As a result,
 * handleAddressQueue starts at most one geocoding request while currentAddressDeviceId is set, and
 * the list is re-emitted once the queue drains.
 */
package vn.pelrevex.feature.device.device_list.basic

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
import vn.pelrevex.domain.models.device.DeviceGeocode
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.geocode.GeocodeType

class DeviceListBasicViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Server timestamp from the last full load. Zero means none has succeeded yet, which makes
     * loadDeviceList fetch the full list rather than the incremental one.
     */
    protected var timeFrom: Long = 0L
    /**
     * Created with no replay, so a list emitted while nothing is collecting is not kept for a
     * later subscriber.
     */
    protected val _devices = MutableSharedFlow<List<Device>>()
    val devices: SharedFlow<List<Device>> = _devices

    val _groups = MutableSharedFlow<List<DeviceGroup>>()
    val groups: SharedFlow<List<DeviceGroup>> = _groups

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching

    private val _statusFilter = MutableStateFlow(DeviceStatus.ALL)
    val statusFilter: StateFlow<DeviceStatus> = _statusFilter

    protected val _timeStamp = MutableStateFlow(0L)
    val timeStamp: StateFlow<Long> = _timeStamp

    /**
     * Holds the order of the last full load. sendDeviceListToUI walks this list, so only ids
     * present in that load reach the UI, whatever incremental loads add to hashMap.
     */
    protected var originalList: List<Device> = emptyList()
    /**
     * Latest Device object per id; incremental loads replace entries and loadSingleAddress sets
     * their geocode.
     */
    protected val hashMap = hashMapOf<Int, Device>()
    /**
     * Queue of ids still awaiting an address, each holding the coordinates current when it was
     * queued. loadSingleAddress compares against these to spot a stale result.
     */
    private val addressHashMap = hashMapOf<Int, DeviceGeocode>()
    /**
     * Id whose address lookup is in flight; while it is non-null, handleAddressQueue starts no new
     * lookup.
     */
    private var currentAddressDeviceId: Int? = null

    init {
        basePageSize = 10
    }

    fun toggleSearchingState() {
        LogHelper.logDebug(javaClass, "toggleSearchingState")
        launch {
            _isSearching.emit(!_isSearching.value)
        }
    }

    /**
     * A StateFlow ignores a value equal to its current one, so passing the present state emits
     * nothing new.
     */
    fun setSearchingState(isSearch: Boolean) {
        LogHelper.logDebug(javaClass, "setSearchingState $isSearch")
        launch {
            _isSearching.emit(isSearch)
        }
    }

    fun setStatusState(status: DeviceStatus) {
        LogHelper.logDebug(javaClass, "setStatusState $status")
        launch {
            _statusFilter.emit(status)
        }
    }

    /**
     * Example: after a full load returned timestamp 1700, a call with isRefresh false asks only
     * for changes since 1700. A call with isRefresh true resets timeFrom to 0 and reloads
     * everything.
     */
    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "isRefresh = $isRefresh , timeFrom = $timeFrom")
        if (isRefresh) {
            timeFrom = 0L
            addressHashMap.clear()
            loadDeviceListFull(userId)
        } else {
            if (timeFrom > 0) {
                loadDeviceListOptimize(userId, timeFrom)
            } else {
                loadDeviceListFull(userId)
            }
        }
    }

    private fun loadDeviceListFull(userId: String) {
        // Both maps are emptied before the request. Until the response arrives, sendDeviceListToUI
        // finds no devices.
        hashMap.clear()
        addressHashMap.clear()

        launch {
            commonUseCase
                .trackingList(userId)
                .injectLoading()
                .catch { e ->
                    super.handleAPIException(e as? Exception) {
                        // The retry callback restarts the whole full load, not just the failed
                        // step.
                        loadDeviceListFull(userId)
                    }
                }
                .collect { data ->
                    val list = data?.result ?: emptyList()
                    // A missing timestamp leaves timeFrom at 0, so the next non-refresh call does
                    // another full load.
                    timeFrom = data?.timestamp ?: 0L
                    _timeStamp.emit(timeFrom)

                    list.forEach { device ->
                        hashMap[device.id] = device
                        // Every device is queued with a null address; handleAddressQueue later
                        // discards entries at 0.0,0.0.
                        addressHashMap[device.id] = DeviceGeocode(
                            address = null,
                            lat = device.lat,
                            lng = device.lng,
                        )
                    }
                    originalList = list
                    _devices.emit(list)

                    // start processing handle address queue
                    handleAddressQueue()
                }
        }
    }

    private fun loadDeviceListOptimize(userId: String, timeFrom: Long) {
        launch {
            commonUseCase
                .trackingListOptimized(userId, timeFrom)
                .catch { e ->
                    super.handleAPIException(e as? Exception) {
                        loadDeviceListOptimize(userId, timeFrom)
                    }
                }
                .collect { data ->
                    val list = data?.result ?: emptyList()
                    LogHelper.logDebug(javaClass, "updated list: ${list.size}")
                    _timeStamp.emit(data?.timestamp ?: 0L)
                    list.forEach {
                        // The fresh server object takes over the previously resolved geocode, so
                        // the old address stays visible while the new coordinates wait in the
                        // queue.
                        val foundGeocode = hashMap[it.id]?.geocode
                        it.geocode = foundGeocode
                        hashMap[it.id] = it
                        addressHashMap[it.id] = DeviceGeocode(
                            address = null,
                            lat = it.lat,
                            lng = it.lng,
                        )
                    }
                    if (addressHashMap.isNotEmpty()) {
                        // start processing handle address queue
                        handleAddressQueue()
                    }
                    // Emitted whatever the queue holds, so a moved device shows its previous
                    // address until its lookup completes.
                    sendDeviceListToUI()
                }
            // Runs only after the flow completes, so loading stays visible for the whole
            // collection.
            hideLoading()
        }
    }

    // Picks the next queued device with usable coordinates and geocodes it; updates the UI when none is left.
    private fun handleAddressQueue() {
        LogHelper.logDebug(javaClass, "processing address queue= ${addressHashMap.size}")
        if (addressHashMap.isEmpty()) {
            currentAddressDeviceId = null
            LogHelper.logDebug(javaClass, "No more item for geocoding => update UI")
            sendDeviceListToUI()
            return
        } else {
            // A non-null id means a lookup is in flight and its completion calls back here, so
            // nothing new is started now.
            if (currentAddressDeviceId == null) {
                var stop = false
                while (!stop) {
                    addressHashMap.keys.firstOrNull()?.let { key ->
                        val geocode = addressHashMap[key]
                        val lat = geocode?.lat ?: 0.0
                        val lng = geocode?.lng ?: 0.0

                        // An entry is dropped only when both values are exactly 0.0, and a missing
                        // entry counts as 0.0,0.0. Example: (0.0, 0.0) is removed and the loop
                        // tries the next key, while (0.0, 106.7) is looked up.
                        if (lat == 0.0 && lng == 0.0) {
                            LogHelper.logDebug(javaClass, "invalid coordinate for id: $key")
                            addressHashMap.remove(key)

                            if (addressHashMap.keys.isEmpty()) {
                                LogHelper.logDebug(javaClass, "addressHashmap empty")
                                stop = true
                            }
                        } else {
                            currentAddressDeviceId = key
                            stop = true
                        }
                    } ?: run {
                        LogHelper.logDebug(
                            javaClass,
                            "found null key for size: ${addressHashMap.keys.size}"
                        )
                        stop = true
                    }
                }

                // Null here means every queued entry was invalid and removed, so the list is
                // pushed without any lookup.
                currentAddressDeviceId?.let { id ->
                    val address = addressHashMap[id]
                    loadSingleAddress(address?.lat ?: 0.0, address?.lng ?: 0.0)
                } ?: run {
                    LogHelper.logDebug(javaClass, "not found valid key => update UI")
                    sendDeviceListToUI()
                }
            }
        }
    }

    /**
     * Example: with originalList ids 1, 2, 3 and hashMap holding only 1 and 3, this emits [1, 3].
     * Those entries are hashMap's newer objects, in originalList order.
     */
    private fun sendDeviceListToUI() {
        LogHelper.logDebug(javaClass, "sendDeviceListToUI ${addressHashMap.size}")
        launch {
            val tempList = mutableListOf<Device>()
            originalList.forEach { item ->
                val foundItem = hashMap[item.id]
                foundItem?.let {
                    tempList.add(it)
                }
            }
            _devices.emit(tempList)
        }
    }

    fun loadDeviceGroupList(userId: String) {
        launch {
            commonUseCase
                .deviceGroupList(userId)
                .catch { e ->
                    super.handleAPIException(e as? Exception) {
                        loadDeviceGroupList(userId)
                    }
                }
                .collect { data ->
                    _groups.emit(
                        data?.result ?: emptyList()
                    )
                }
            // Called after collection finishes, whether the list arrived or the error handler ran.
            hideLoading()
        }
    }

    private fun loadSingleAddress(lat: Double, lng: Double) {
        LogHelper.logDebug(javaClass, "get geocoding for $lat , $lng")
        launch {
            // Coordinates are sent as strings with the GOOGLE geocode type. A failure retries this
            // same lookup and leaves currentAddressDeviceId set, so no other lookup starts
            // meanwhile.
            commonUseCase.getAddress(
                lat.toString(),
                lng.toString(),
                type = GeocodeType.GOOGLE.type
            )
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        loadSingleAddress(lat, lng)
                    }
                }
                .collect { data ->
                    currentAddressDeviceId?.let {
                        val address = DeviceGeocode(
                            address = data.result?.address,
                            lat = lat,
                            lng = lng,
                        )
                        LogHelper.logDebug(
                            javaClass,
                            "insert to mem: $currentAddressDeviceId - $address"
                        )

                        launch {
                            // An address for coordinates that a later load has replaced is
                            // dropped, and the newer entry stays queued.
                            val queued = addressHashMap[currentAddressDeviceId]
                            // Example: the entry was queued at 10.7,106.6, then an incremental
                            // load re-queued it at 10.8,106.6. The coordinates no longer match, so
                            // the result is discarded and the entry is looked up again.
                            if (queued != null && queued.lat == lat && queued.lng == lng) {
                                hashMap[currentAddressDeviceId ?: -1]?.geocode = DeviceGeocode(
                                    address = data.result?.address,
                                    lat = lat,
                                    lng = lng
                                )
                                addressHashMap.remove(currentAddressDeviceId)
                            }

                            // Cleared before the recursive call so handleAddressQueue can pick the
                            // next entry.
                            currentAddressDeviceId = null

                            // loop next item
                            handleAddressQueue()
                        }
                    }
                }
        }
    }

    fun loadBulkAddress() {
    }
}
