/*
 * Keeps the device list for the professional screen and fills in each device's street address one
 * at a time. A full load resets state, records the server timestamp, stores every device by id in
 * hashMap and queues its coordinates in addressHashMap. An optimized load merges changed devices
 * into the same maps and keeps each device's known geocode. handleAddressQueue and
 * loadSingleAddress then drain the queue one request at a time, with currentAddressDeviceId
 * marking the device in flight, while sendDeviceListToUI emits devices from hashMap in
 * originalList order.
 */
package vn.pelrevex.feature.device.device_list.professional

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

class DeviceListProfessionalViewModel @Inject constructor() :
    CommonViewModel() {

    /**
     * Server timestamp from the last full load; optimized loads send it as their starting point,
     * and each full load resets it to zero first.
     */
    private var timeFrom = 0L

    /**
     * Shared flow with no replay, so a collector only receives lists emitted after it subscribes.
     */
    private val _devices = MutableSharedFlow<List<Device>>()
    val devices: SharedFlow<List<Device>> = _devices

    private val _groups = MutableSharedFlow<List<DeviceGroup>>()
    val groups: SharedFlow<List<DeviceGroup>> = _groups

    private val _isSearching = MutableStateFlow(true)
    val isSearching: StateFlow<Boolean> = _isSearching

    private val _statusFilter = MutableStateFlow(DeviceStatus.ALL)
    val statusFilter: StateFlow<DeviceStatus> = _statusFilter

    private val _lastServerTimeStamp = MutableStateFlow(0L)
    val lastServerTimeStamp: StateFlow<Long> = _lastServerTimeStamp

    /**
     * Sets the order of every emitted list; only a full load replaces it, so a device first seen
     * in an optimized load is stored in hashMap but never emitted.
     */
    private var originalList: List<Device> = emptyList()

    private val hashMap = HashMap<Int, Device>()
    /**
     * Coordinates still waiting for an address, keyed by device id; an entry leaves once it is
     * geocoded or found at exactly 0.0, 0.0.
     */
    private val addressHashMap = HashMap<Int, DeviceGeocode>()
    /**
     * While non-null, handleAddressQueue starts no new request, which keeps geocoding to one call
     * at a time.
     */
    private var currentAddressDeviceId: Int? = null

    init {
        basePageSize = 10
    }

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
     * Clearing both maps first means a device missing from the new response has no entry left, so
     * sendDeviceListToUI skips it.
     */
    fun loadDeviceListFull(userId: String) {

        timeFrom = 0L
        hashMap.clear()
        addressHashMap.clear()

        launch {
            commonUseCase.trackingList(userId).withCommonRetry().onCompletion {
                hideLoading()
            }.catch { error ->
                handleAPIException(error as? Exception) {}
            }.collect { response ->
                val list = response?.result ?: emptyList()
                timeFrom = response?.timestamp ?: 0L
                _lastServerTimeStamp.emit(timeFrom)

                list.forEach {
                    hashMap[it.id] = it
                    addressHashMap[it.id] = DeviceGeocode(
                        address = null,
                        lat = it.lat,
                        lng = it.lng
                    )
                }

                originalList = list

                LogHelper.logDebug("original list: ${originalList.toString()}")

                // Emitted at once without addresses; handleAddressQueue emits again once the queue
                // has been worked through.
                _devices.emit(
                    list
                )

                handleAddressQueue()
            }
        }
    }

    fun loadDeviceListOptimize(
        userId: String,
        fromTimestamp: Long = timeFrom
    ) {
        launch {
            // Sends the stored timeFrom, so a non-zero starting point depends on an earlier full
            // load.
            commonUseCase.trackingListOptimized(
                    userId = userId,
                    timeFrom = timeFrom
                ).withCommonRetry().onCompletion {
                hideLoading()
            }.catch { error ->
                handleAPIException(error as? Exception) {}
            }.collect { response ->
                val list = response?.result ?: emptyList()
                LogHelper.logDebug(javaClass, "updated list: ${list.size}")
                _lastServerTimeStamp.emit(response?.timestamp ?: 0L)

                list.forEach {
                    val old = hashMap[it.id]
                    // Carries the earlier address onto the incoming device, so it stays visible
                    // while the new coordinates wait in the queue.
                    it.geocode = old?.geocode

                    hashMap[it.id] = it

                    // Overwrites any queued entry for this id; if that id is in flight,
                    // loadSingleAddress compares its result against these new coordinates.
                    addressHashMap[it.id] = DeviceGeocode(
                        address = null,
                        lat = it.lat,
                        lng = it.lng
                    )
                }

                if (addressHashMap.isNotEmpty()) {
                    handleAddressQueue()
                }

                // Emits straight away with whatever addresses are already known.
                sendDeviceListToUI()
            }
        }
    }

    fun loadDeviceGroupList(userId: String) {
        launch {
            commonUseCase.deviceGroupList(userId)
                .catch { error ->
                    handleAPIException(error as? Exception) {
                        // The retry callback handed to handleAPIException calls this method again
                        // with the same user.
                        loadDeviceGroupList(userId)
                    }
                }
                .collect { response ->
                    _groups.emit(
                        response?.result ?: emptyList()
                    )
                }
            hideLoading()
        }
    }

    fun loadBulkAddress() {
    }

    /**
     * The result is matched to a device through currentAddressDeviceId, not through the
     * coordinates; a response with no address stores "-".
     */
    private fun loadSingleAddress(lat: Double, lng: Double) {

        LogHelper.logDebug(javaClass, "get geocoding for $lat , $lng")

        launch {
            commonUseCase.getAddress(
                lat = lat.toString(),
                lng = lng.toString(),
                type = GeocodeType.GOOGLE.type
            ).catch { error ->
                handleAPIException(error as? Exception) {
                    loadSingleAddress(lat, lng)
                }
            }.collect { response ->
                val address = response.result?.address ?: "-"

                // An address for coordinates that a later load has replaced is dropped, and the
                // newer entry stays queued.
                val queued = currentAddressDeviceId?.let { addressHashMap[it] }
                // Example: device 7 is requested at 10.1, 106.2, then an optimized load queues it
                // at 10.2, 106.2; the lat mismatch discards the reply, and the queue is picked
                // again, possibly device 7 with its new position.
                if (queued == null || queued.lat != lat || queued.lng != lng) {
                    currentAddressDeviceId = null
                    handleAddressQueue()
                    return@collect
                }

                // update data for original hashMap
                currentAddressDeviceId?.let {
                    if (hashMap.keys.contains(it)) {
                        // Only hashMap is changed; the address appears in the UI on the next
                        // sendDeviceListToUI, which reads from hashMap.
                        hashMap[it]?.geocode = DeviceGeocode(
                            address = address,
                            lat = lat,
                            lng = lng
                        )
                    }
                }

                // remove current processed item
                currentAddressDeviceId?.let {
                    if (addressHashMap.keys.contains(it)) {
                        addressHashMap.remove(it)
                    }
                }

                // reset current id => processing next item
                currentAddressDeviceId = null
                // Each finished request starts the next one, so the chain runs until the queue is
                // empty.
                handleAddressQueue()
            }
        }
    }

    // Picks the next queued device with a usable coordinate and geocodes it,
    // or pushes the list to the UI once nothing is left to geocode.
    private fun handleAddressQueue() {

        LogHelper.logDebug(javaClass, "processing address queue= ${addressHashMap.size}")

        // An empty queue means no address is pending, so the current list is pushed.
        if (addressHashMap.isEmpty()) {
            currentAddressDeviceId = null
            LogHelper.logDebug(javaClass, "No more item for geocoding => update UI")
            sendDeviceListToUI()
        } else if (currentAddressDeviceId == null) {
            // Takes the first key in HashMap iteration order, not device order, and drops missing
            // or 0.0, 0.0 entries until a usable one is found. Example: queue {3: (0, 0), 5:
            // (10.7, 106.6)} with 3 first removes 3 and then selects 5. If every entry is zero,
            // the queue empties and the else branch below emits the list.
            var key: Int? = null
            var skipIndex = false
            do {
                key = addressHashMap.keys.firstOrNull()
                if (key != null) {
                    val deviceGeocode = addressHashMap[key]
                    val lat = deviceGeocode?.lat ?: 0.0
                    val lng = deviceGeocode?.lng ?: 0.0

                    if (lat == 0.0 && lng == 0.0) {
                        LogHelper.logDebug(javaClass, "invalid coordinate for id: $key")
                        addressHashMap.remove(key)
                        skipIndex = addressHashMap.keys.isEmpty()
                        if (skipIndex) {
                            LogHelper.logDebug(javaClass, "addressHashmap empty")
                        }
                    } else {
                        currentAddressDeviceId = key
                        skipIndex = true
                    }
                } else {
                    skipIndex = true
                    LogHelper.logDebug(javaClass, "found null key for size: ${addressHashMap.keys.size}")
                }
            } while (skipIndex.not())

            // If a request was already in flight, this branch is skipped entirely and that request
            // continues the chain.
            val currentId = currentAddressDeviceId
            if (currentId != null) {
                val deviceGeocode = addressHashMap[currentId]
                val lat = deviceGeocode?.lat ?: 0.0
                val lng = deviceGeocode?.lng ?: 0.0
                loadSingleAddress(lat, lng)
            } else {
                LogHelper.logDebug(javaClass, "not found valid key => update UI")
                sendDeviceListToUI()
            }
        }
    }

    private fun sendDeviceListToUI() {
        LogHelper.logDebug(javaClass, "sendDeviceListToUI ${addressHashMap.size}")

        launch {
            // Devices without an entry in hashMap are left out; the rest keep originalList order
            // and carry their latest geocode.
            val list = arrayListOf<Device>()
            originalList.forEach {
                hashMap[it.id]?.let { d ->
                    list.add(d)
                }
            }

            _devices.emit(
                list
            )
        }
    }
}
