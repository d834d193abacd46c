/*
 * Holds the temperature chart report's form state and loads its readings. Each UI event copies the
 * current form with new values, then calls loadData, which validates the form and either shows a
 * toast or starts a fetch through the report use case. The fetch reads device, dates and
 * temperature sensor ids from one form snapshot, and each response replaces the items flow.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.BaseReportViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.SensorType
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor

@HiltViewModel
class TemperatureChartViewModel @Inject constructor() : BaseReportViewModel() {
    /**
     * Every update emits a copy of the current value, so fields an event does not name are kept.
     */
    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData

    private val _items = MutableStateFlow<List<TemperatureChartSensor>>(emptyList())
    val items: StateFlow<List<TemperatureChartSensor>>
        get() = _items

    override fun getReportType(): AppReport = AppReport.TEMPERATURE

    override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        launch {
            when (event) {
                is BaseReportUiEvent.OnSearchClicked -> {
                    loadData()
                }

                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    // A picked device replaces any earlier selection with a one-element list
                    // before reloading.
                    _formData.emit(formData.value.copy(devices = listOf(event.device)))
                    loadData()
                }

                is BaseReportUiEvent.OnDateRangeSelected -> {
                    _formData.emit(
                        formData.value.copy(
                            dateFrom = event.dateFrom,
                            dateTo = event.dateTo
                        )
                    )
                    loadData()
                }

                is BaseReportUiEvent.Refresh -> {
                }

                is BaseReportUiEvent.ViewDidLoaded -> {
                    // Only report types that auto-select a device fetch the device list on first
                    // load.
                    if (getReportType().isAutoSelectDevice()) {
                        loadDeviceListForAutoSelectDevice()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Stores the found device without calling loadData, so no chart is fetched until a later
     * event.
     */
    override fun handleFirstDeviceFound(device: DeviceDetail) {
        launch {
            _formData.emit(formData.value.copy(devices = listOf(device)))
        }
    }

    private fun loadData() {
        val formData = _formData.value
        // A non-null result is a string resource id, and the toast shows it instead of sending a
        // request.
        val errorIdResource = validateBaseFormData(formData)
        if (errorIdResource != null) {
            showToastMessage(errorIdResource)
            return
        } else {
            fetchReportData(formData)
        }
    }

    private fun fetchReportData(formData: BaseReportFormData) {
        // Missing values become empty strings rather than skipping the request.
        val deviceId = formData.singleDeviceId ?: ""
        val dateFrom = formData.dateFromString ?: ""
        val dateTo = formData.dateToString ?: ""
        // With no single device the sensor id string is empty.
        val sensorIdsStr = formData.singleDevice?.let {
            formData.getSensorIdListByType(it, SensorType.TEMPERATURE)
        } ?: ""
        launch {
            // Errors that survive the retries go to handleAPIException and leave items unchanged.
            reportUseCase.getReportTemperatureChartHistory(deviceId, sensorIdsStr, dateFrom, dateTo)
                .injectLoading()
                .withCommonRetry()
                .catch { e -> handleAPIException(e as? Exception) {} }
                .collect { response ->
                    val items = response?.result ?: emptyList()
                    // A null response or result becomes an empty list, which still clears earlier
                    // items.
                    LogHelper.logDebug(
                        javaClass,
                        "fetchReportTemperatureChart: ${items.size}"
                    )
                    _items.emit(items)
                }
        }
    }
}
