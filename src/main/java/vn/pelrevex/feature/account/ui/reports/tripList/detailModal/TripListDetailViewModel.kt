/*
 * Fetches a trip's playback track and fuel chart over the trip's own time span for a detail view.
 * Both methods format the trip's UTC bounds as strings, launch a request flow wrapped by
 * injectLoading, send failures to handleAPIException, and publish results to flows the UI
 * collects. Playback keeps its latest value in a state flow, while fuel charts are sent as one-off
 * emissions.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.report.trip.HistoryTrip
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.domain.usecase.ReportUseCase

class TripListDetailViewModel @Inject constructor(
    private val useCase: ReportUseCase
) : CommonViewModel() {
    init {
        basePageSize = 10
    }

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    /**
     * With no replay or buffer, a chart list emitted while nothing is collecting is dropped,
     * unlike the two state flows.
     */
    private val _fuelCharts = MutableSharedFlow<List<FuelChartSensor>>()
    val fuelCharts: SharedFlow<List<FuelChartSensor>> = _fuelCharts

    private val _playbackResult = MutableStateFlow<PlaybackResult?>(null)
    val playbackResult: StateFlow<PlaybackResult?> = _playbackResult

    fun getPlayback(trip: HistoryTrip) {
        val deviceId = trip.deviceId.toString()
        // A missing bound falls back to 0L, so the request range starts or ends at the epoch.
        val timeFrom = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(trip.from ?: 0L)
        val timeTo = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(trip.to ?: 0L)

        launch {
            // A null response or result emits nothing, so any earlier playback result stays in
            // place.
            val resource = commonUseCase.playback(deviceId, timeFrom, timeTo).injectLoading()
            resource.catch { error ->
                // Retry the same request when the error handler asks for it
                handleAPIException(error as? Exception) {
                    getPlayback(trip)
                }
            }.collect { response ->
                response?.result?.let { result ->
                    _playbackResult.emit(result)
                }
            }
        }
    }

    fun fetchReportFuelChart(trip: HistoryTrip) {
        val deviceId = trip.deviceId.toString()
        val timeFrom = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(trip.from ?: 0L)
        val timeTo = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(trip.to ?: 0L)
        // Only the first fuel sensor is queried; if fuels is null or empty this becomes the string
        // "null".
        val sensorIds = trip.fuels?.firstOrNull()?.id.toString()

        launch {
            val resource = useCase.getReportFuelChartHistory(
                deviceId = deviceId,
                sensorIds = sensorIds,
                timeFrom = timeFrom,
                timeTo = timeTo,
            ).injectLoading()
            // Unlike playback, the retry block here is empty.
            resource.catch { error ->
                handleAPIException(error as? Exception) { }
            }.collect { response ->
                val charts: List<FuelChartSensor> = response?.result ?: emptyList()
                LogHelper.logDebug(
                    this::class.java,
                    "fetchReportFuelChart: ${charts.size}"
                )

                _fuelCharts.emit(charts)
            }
        }
    }
}
