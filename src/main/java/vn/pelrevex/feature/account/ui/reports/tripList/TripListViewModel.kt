/*
 * Drives a trip-list report screen by turning UI events into form state, fetching a device's
 * history trips for a date range and publishing them as an index-keyed map. Each response has RUN
 * and STOP durations split into separate fields, gets a total row appended, and is keyed by list
 * position as strings. Start and end coordinates are gathered under the same keys. They are sent
 * to a bulk geocoding call, first for start points and then for end points. Returned addresses are
 * written back onto the keyed rows, and a fresh map snapshot is emitted after each stage.
 */
package vn.pelrevex.feature.account.ui.reports.tripList

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseReportViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.geocode.GeocodeBulkItem
import vn.pelrevex.domain.models.report.summary.SummaryByDayFuel
import vn.pelrevex.domain.models.report.trip.HistoryTrip
import vn.pelrevex.foundation.extension.formatTo

class TripListViewModel @Inject constructor(
) : BaseReportViewModel() {

    override fun getReportType(): AppReport =
        AppReport.TRIP_LIST

    /**
     * Holds the selected device and date range, and every search reads it through loadData.
     */
    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData

    /**
     * Rows keyed by their list index ("0", "1", …). The total row is last, under the key equal to
     * the trip count.
     */
    private var resultHashMap: HashMap<String, HistoryTrip> = HashMap()
    private val _hashmap = MutableStateFlow<HashMap<String, HistoryTrip>?>(null)
    val hashmap: StateFlow<HashMap<String, HistoryTrip>?> = _hashmap

    /**
     * Start and end coordinates are keyed like resultHashMap, so geocode results can be matched
     * back to rows by key. The total row never appears here.
     */
    private var startGeoHashMap: HashMap<String, LatLng> = HashMap()
    private var endGeoHashMap: HashMap<String, LatLng> = HashMap()

    /**
     * Stores the device but does not fetch, unlike a manual selection.
     */
    override fun handleFirstDeviceFound(device: DeviceDetail) {
        launch {
            val newData = formData.value.copy(devices = listOf(device))
            _formData.emit(newData)
        }
    }

    /**
     * Device selection and date-range events update the form before loading, so loadData sees the
     * new values. Refresh and single-date events are ignored.
     */
    override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        launch {
            when (event) {
                is BaseReportUiEvent.ViewDidLoaded -> {
                    if (getReportType().isAutoSelectDevice()) {
                        loadDeviceListForAutoSelectDevice()
                    }
                }

                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    val newData = formData.value.copy(devices = listOf(event.device))
                    _formData.emit(newData)
                    loadData()
                }

                is BaseReportUiEvent.OnSearchClicked -> {
                    loadData()
                }

                is BaseReportUiEvent.OnDateRangeSelected -> {
                    val newData =
                        formData.value.copy(dateFrom = event.dateFrom, dateTo = event.dateTo)
                    _formData.emit(newData)
                    loadData()
                }

                is BaseReportUiEvent.Refresh,
                is BaseReportUiEvent.OnDateFromSelected,
                is BaseReportUiEvent.OnDateToSelected,
                    -> {
                }
            }
        }
    }

    /**
     * validateBaseFormData returns a message when the form is invalid; that message is toasted and
     * no request is made.
     */
    private fun loadData() {
        val formData = formData.value

        val isValid = validateBaseFormData(formData)
        if (isValid != null) {
            showToastMessage(isValid)
            return
        }

        fetchReportData(formData)
    }

    private fun fetchReportData(form: BaseReportFormData) {
        // Takes the selected device's userId and falls back to the app's selected or profile user.
        val userIdRequest: String =
            form.singleDevice?.userId?.toString()
                ?: AppState.instance.selectedOrProfileUser?.id.toString()

        val deviceId = form.singleDeviceId ?: ""
        val fromDateString = form.dateFromString ?: ""
        val toDateString: String =
            form.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""

        launch {
            reportUseCase.getReportHistoryTrips(
                userId = userIdRequest,
                deviceId = deviceId,
                pageNo = -1,
                pageSize = 10,
                timeFrom = fromDateString,
                timeTo = toDateString,
                includeStop = 1
            )
                .injectLoading()
                .catch { exception ->
                    handleAPIException(exception as? Exception, callback = {})
                }
                .collect { response ->
                    var data = ArrayList<HistoryTrip>()
                    /// Add attribute durationMovement
                    /// Add attribute durationStop
                    /// Assign this attribute by consider the type
                    var responseData = response?.result?.firstOrNull()?.data
                    // Only the first result entry's data is read. A type of "run" or "Run" matches
                    // RUN because it is uppercased. Any other type leaves both durations null, for
                    // example a "PARK" row.
                    responseData?.forEach {trip ->
                        val isRun: Boolean = trip.type?.uppercase() == "RUN"
                        val durationMovement = if (isRun) { trip.duration } else { null }
                        val isStop: Boolean = trip.type?.uppercase() == "STOP"
                        val durationStop = if (isStop) { trip.duration } else { null }

                        val newTrip = trip.copy(
                            durationMovement = durationMovement,
                            durationStop = durationStop
                        )
                        data.add(newTrip)
                    }

                    // dataWithTotal is the same list as data. getTotalRow receives it before the
                    // add, so the total covers trip rows only.
                    var dataWithTotal: ArrayList<HistoryTrip> = data
                    dataWithTotal.add(getTotalRow(dataWithTotal))

                    // Fresh maps on each response keep keys from an earlier search from lingering.
                    // For example, 5 old trips followed by 2 new ones would otherwise leave stale
                    // keys "3" to "5".
                    resultHashMap = HashMap<String, HistoryTrip>()
                    startGeoHashMap = HashMap<String, LatLng>()
                    endGeoHashMap = HashMap<String, LatLng>()

                    dataWithTotal.forEachIndexed { i, result ->
                        resultHashMap[i.toString()] = result

                        // Rows whose coordinates MapUtility.getLatLng cannot turn into a LatLng
                        // are simply left out of the geo maps, so they never get an address.
                        if (!result.isTotal) {
                            result
                                .let {
                                    MapUtility.getLatLng(
                                        result.startlatitude,
                                        result.startlongitude
                                    )
                                }.let {
                                    if (it != null) {
                                        startGeoHashMap[i.toString()] = it
                                    }
                                }

                            result
                                .let { MapUtility.getLatLng(result.stoplatitude, result.stoplongitude) }
                                .let {
                                    if (it != null) {
                                        endGeoHashMap[i.toString()] = it
                                    }
                                }
                        }
                    }

                    // Rows are emitted first so the list shows before any address arrives. Address
                    // loading then runs start points and then end points.
                    updateUI()
                    loadBulkStartAddress()
                }
        }
    }

    /**
     * Starts from zeroed totals and folds every row in with sum(). With an empty list, the
     * result is a zeroed row with isTotal set.
     */
    private fun getTotalRow(list: List<HistoryTrip>): HistoryTrip {
        // Results go to the log only.
        LogHelper.logDebug(javaClass, "getTotalRow for ${list.size}")

        val totalRow = HistoryTrip()
        val first = list.firstOrNull()
        totalRow.isTotal = true
        // Seeds from with the first row's to, or 0 for an empty list, before the loop compares
        // each row's to.
        totalRow.from = first?.to ?: 0
        totalRow.durationMovement = 0
        totalRow.durationStop = 0
        totalRow.distance = 0.0
        totalRow.maxspeed = 0.0
        // A zeroed fuel record is attached up front, so sum has a fuel total to accumulate into.
        var totalFuel: SummaryByDayFuel? = SummaryByDayFuel(null, null, null, null, null, null, null, 0.0)
        totalRow.totalFuel = totalFuel

        list.forEach { item ->
            totalRow.sum(item)

            /// mutably get the greatest "from" field
            if (((item.to ?: 0) > (totalRow.from ?: 0))) {
                // The check runs after sum(item), against whatever from holds then. With to values
                // 5, 9 and 7 and from unchanged by sum, from rises to 9 on the second row and
                // stays there.
                totalRow.from = item.to
            }
        }

        /// expose the accumulated fuel as the only fuel entry
        totalFuel = totalRow.totalFuel
        // fuels ends up as a one-element list holding the accumulated fuel, unless sum left
        // totalFuel null.
        totalFuel?.let {
            totalRow.fuels = listOf(it)
        }

        return totalRow
    }

    private fun updateUI() {
        launch {
            // Emits a copy rather than resultHashMap itself, so later writes to the map do not
            // alter what collectors already received.
            _hashmap.emit(snapshotOf(resultHashMap))
        }
    }

    // Each snapshot compares equal only to itself, so every update reaches collectors.
    private fun snapshotOf(map: HashMap<String, HistoryTrip>): HashMap<String, HistoryTrip> =
        object : HashMap<String, HistoryTrip>(map) {
            override fun equals(other: Any?): Boolean = this === other
            override fun hashCode(): Int = System.identityHashCode(this)
        }

    ///--------------------------------------------- Start Address
    private fun loadBulkStartAddress() {
        if (startGeoHashMap.isEmpty()) return

        /// Convert to list
        val data = startGeoHashMap.map { (key, value) ->
            GeocodeBulkItem(
                address = "",
                key = key,
                latitude = value.latitude,
                longitude = value.longitude
            )
        }
        // Serialises the points as a JSON array with blank addresses, each carrying its row key so
        // replies can be matched back.
        val jsonData = Gson().toJson(data)

        /// Multi-part form data for user id and isGeofence
        val isGeofence: String = "0"
        // Sends three form parts: the JSON under "data", an empty "userId" and "isGeofence" set to
        // "0".
        val multiPartData: RequestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", jsonData)
                .addFormDataPart("userId", "")
                .addFormDataPart("isGeofence", isGeofence).build()

        /// Load API
        launch {
            // The exception handler is given a callback that re-runs this whole start-address
            // load.
            commonUseCase.getBulkAddress(multiPartData)
                .catch { exception ->
                    handleAPIException(exception as? Exception, callback = {
                        loadBulkStartAddress()
                    })
                }
                .collect { response ->
                    /// Handle response
                    response?.result?.let { handleStartAddressResult(it) }

                    /// Load end address
                    loadBulkEndAddress()
                }
        }
    }

    /**
     * Replies whose key is not in resultHashMap are skipped. An empty reply returns without
     * emitting.
     */
    private fun handleStartAddressResult(geoItems: List<GeocodeBulkItem>) {
        LogHelper.logDebug(javaClass, "handleStartAddressResult: ${geoItems.size}")
        if (geoItems.isEmpty()) return

        launch {
            // Addresses are written onto the HistoryTrip objects held in resultHashMap, and one
            // updateUI then publishes all of them together.
            geoItems.forEach { geoItem ->
                var item = resultHashMap[geoItem.key] ?: return@forEach
                item.startAddress = geoItem.address
            }
            updateUI()
        }
    }

    ///--------------------------------------------- End Address
    private fun loadBulkEndAddress() {
        // Uses the same request shape as the start-address load, but with stop coordinates, and
        // nothing is chained after it.
        if (endGeoHashMap.isEmpty()) return

        /// Convert to list
        val data = endGeoHashMap.map { (key, value) ->
            GeocodeBulkItem(
                address = "",
                key = key,
                latitude = value.latitude,
                longitude = value.longitude
            )
        }
        val jsonData = Gson().toJson(data)

        /// Multi-part form data for user id and isGeofence
        val isGeofence: String = "0"
        val multiPartData: RequestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", jsonData)
                .addFormDataPart("userId", "")
                .addFormDataPart("isGeofence", isGeofence).build()

        /// Load API
        launch {
            // On error the handler is given a callback that re-runs only the end-address load.
            commonUseCase.getBulkAddress(multiPartData)
                .catch { exception ->
                    handleAPIException(exception as? Exception, callback = {
                        loadBulkEndAddress()
                    })
                }
                .collect { response ->
                    /// Handle response
                    response?.result?.let { handleEndAddressResult(it) }
                }
        }
    }

    /**
     * Mirrors handleStartAddressResult but fills stopAddress. Because the rows were already
     * updated with start addresses, both addresses appear in this emission.
     */
    private fun handleEndAddressResult(geoItems: List<GeocodeBulkItem>) {
        LogHelper.logDebug(javaClass, "handleEndAddressResult: ${geoItems.size}")
        if (geoItems.isEmpty()) return

        launch {
            geoItems.forEach { geoItem ->
                var item = resultHashMap[geoItem.key] ?: return@forEach
                item.stopAddress = geoItem.address
            }
            updateUI()
        }
    }
}
