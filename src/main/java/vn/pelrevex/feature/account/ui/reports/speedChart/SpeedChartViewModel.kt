/*
 * Drives the speed report screen: it keeps the filter form (date range and one selected device)
 * and the loaded data-log points as state flows for the UI to observe. Date-range, device and
 * search events update the form and then call loadData, which validates the form before fetching.
 * Each successful fetch replaces the whole point list.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.BaseReportViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.foundation.extension.formatTo

class SpeedChartViewModel @Inject constructor() : BaseReportViewModel() {
    /**
     * Form state is never changed in place; every update emits a modified copy of the current
     * value.
     */
    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData

    /**
     * Holds only the points of the first result of the latest fetch.
     */
    private val _items = MutableStateFlow<List<DataLogPoint>>(emptyList())
    val items: StateFlow<List<DataLogPoint>> = _items

    override fun getReportType(): AppReport =
        AppReport.SPEED

    override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        launch {
            when(event) {
                is BaseReportUiEvent.ViewDidLoaded -> {
                    // The device list is loaded on screen load only when the speed report type
                    // asks for auto-selection.
                    if (getReportType().isAutoSelectDevice()) {
                        loadDeviceListForAutoSelectDevice()
                    }
                }
                is BaseReportUiEvent.OnDateFromSelected -> {

                }
                is BaseReportUiEvent.OnDateToSelected -> {

                }
                is BaseReportUiEvent.OnDateRangeSelected -> {
                    val newData = _formData.value.copy(
                        dateFrom = event.dateFrom,
                        dateTo = event.dateTo
                    )
                    // Emitting before loadData matters, because loadData reads the form from
                    // _formData.value and would otherwise validate the old dates.
                    _formData.emit(newData)
                    loadData()
                }
                is BaseReportUiEvent.OnSearchClicked -> {
                    loadData()
                }
                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    // Selecting a device replaces the whole device list with that single entry.
                    val newData = _formData.value.copy(
                        devices = listOf(event.device)
                    )
                    _formData.emit(newData)
                    loadData()
                }
                is BaseReportUiEvent.Refresh -> {

                }
                else -> {}
            }
        }
    }

    override fun handleFirstDeviceFound(device: DeviceDetail) {
        launch {
            // Stores the device without calling loadData, so no fetch starts until a later event.
            val newData = _formData.value.copy(
                devices = listOf(device)
            )
            _formData.emit(newData)
        }
    }

    private fun loadData() {
        val form = _formData.value
        val error = validateBaseFormData(form)
        // A non-null validation result is shown as a toast and the request is skipped.
        if (error != null) {
            showToastMessage(error)
        } else {
            fetchReportData(form)
        }
    }

    private fun fetchReportData(form: BaseReportFormData) {
        // The device id comes from the current flow value, not from the form argument; a missing
        // id or date is sent as an empty string.
        val deviceId = _formData.value.singleDeviceId ?: ""
        val timeFrom = form.dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        val timeTo = form.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        launch {
            reportUseCase.getReportHistoryDataLog(
                deviceId = deviceId,
                pageNo = -1,
                pageSize = 10,
                timeFrom = timeFrom,
                timeTo = timeTo
            ).injectLoading().withCommonRetry().catch { error ->
                handleAPIException(error as? Exception) {}
            }.collect { response -> 
                val dataLogPoint = response?.result?.firstOrNull()?.points ?: emptyList()
                LogHelper.logDebug(javaClass, "fetchReportHistoryDataLog: ${dataLogPoint.size}")
                // A null response, an empty result or missing points all emit an empty list, which
                // clears any earlier chart data.
                _items.emit(dataLogPoint)
            }
        }
    }
}
