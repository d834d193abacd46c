/*
 * Backs a fuel chart report screen by keeping the report form (date range and devices) and the
 * loaded fuel sensor rows as state flows. UI events update the form and then call loadData, which
 * validates the current form and only then calls fetchReportData. That fetch turns the form into
 * string request parameters and streams the use case's result into items, replacing the previous
 * list. The form must already hold a device and dates before a search can pass validation.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart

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
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.foundation.extension.formatTo

@HiltViewModel
class FuelChartViewModel @Inject constructor() : BaseReportViewModel() {
    private val _items = MutableStateFlow<List<FuelChartSensor>>(emptyList())
    val items: StateFlow<List<FuelChartSensor>> = _items

    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData

    override fun getReportType(): AppReport = AppReport.FUEL

    public override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        launch {
            when (event) {
                is BaseReportUiEvent.OnDateToSelected -> {
                }

                is BaseReportUiEvent.OnDateFromSelected -> {
                }

                is BaseReportUiEvent.OnDateRangeSelected -> {
                    // Emitting on a MutableStateFlow sets its value before returning, so the
                    // loadData call below reads this new date range.
                    _formData.emit(
                        _formData.value.copy(
                            dateFrom = event.dateFrom,
                            dateTo = event.dateTo
                        )
                    )
                    loadData()
                }

                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    _formData.emit(
                        _formData.value.copy(
                            devices = listOf(event.device)
                        )
                    )
                    loadData()
                }

                BaseReportUiEvent.Refresh -> {

                }

                // Searches with whatever the form already holds and does not change it first.
                BaseReportUiEvent.OnSearchClicked -> loadData()

                is BaseReportUiEvent.ViewDidLoaded -> {
                    // Load device list for FUEL report type (auto select first device)
                    if (getReportType().isAutoSelectDevice()) {
                        loadDeviceListForAutoSelectDevice()
                    }
                }

            }
        }
    }

    /**
     * Only stores the device and does not load data, so a report appears after a later date-range,
     * device or search event.
     */
    override fun handleFirstDeviceFound(device: DeviceDetail) {
        launch {
            _formData.emit(_formData.value.copy(devices = listOf(device)))
        }
    }

    private fun loadData() {
        val form = _formData.value
        // A non-null message stops the request here and is shown as a toast instead.
        val errorMessage = validateBaseFormData(form)

        if (errorMessage != null) {
            showToastMessage(errorMessage)
            return
        }

        // Call fetch data using domain use case
        fetchReportData(formData = form)
    }

    private fun fetchReportData(formData: BaseReportFormData) {
        // Missing values fall back to empty strings, so the request call itself is never skipped
        // for a null field.
        val deviceId = formData.singleDeviceId ?: ""
        val timeFrom = formData.dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        val timeTo = formData.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        // Sensor ids come only from the single selected device, filtered to FUEL sensors.
        val sensorIds = formData.singleDevice?.let {
            formData.getSensorIdListByType(
                device = it,
                type = SensorType.FUEL
            )
        } ?: ""

        launch {
            reportUseCase
                .getReportFuelChartHistory(deviceId, sensorIds, timeFrom, timeTo)
                .injectLoading()
                .withCommonRetry()
                .catch { e ->
                    handleAPIException(e as? Exception) {}
                }
                .collect { response ->
                    val list = response?.result ?: emptyList()
                    LogHelper.logDebug(this::class.java, "fetchReportFuelChart: ${list.size}")
                    _items.emit(list)
                }
        }
    }
}
