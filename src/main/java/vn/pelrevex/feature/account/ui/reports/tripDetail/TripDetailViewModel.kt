/*
 * Holds the trip-detail report form, which is the selected device and date range, along with the
 * data-log points fetched for it. UI events arrive in handleBaseUiEvents, which updates the form
 * state. Choosing a date range, searching or choosing a device then calls loadData. loadData
 * validates the form, and fetchReportData requests the points and replaces items with the result.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.BaseReportViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.device.DeviceDetail

@HiltViewModel
class TripDetailViewModel @Inject constructor(
) : BaseReportViewModel() {
    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData
    override fun getReportType(): AppReport = AppReport.TRIP_DETAIL

    private val _items = MutableStateFlow<List<DataLogPoint>>(emptyList())
    val items: StateFlow<List<DataLogPoint>> get() = _items

    override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        // Each event is handled in its own coroutine. Form updates are emitted before loadData, so
        // validation reads the new values.
        launch {

            when (event) {
                is BaseReportUiEvent.Refresh -> {
                }

                is BaseReportUiEvent.ViewDidLoaded -> {
                    // Only report types that auto-select a device load the device list when the
                    // view loads.
                    if (getReportType().isAutoSelectDevice()) loadDeviceListForAutoSelectDevice()
                }

                is BaseReportUiEvent.OnDateRangeSelected -> {
                    _formData.emit(
                        formData.value.copy(
                            dateFrom = event.dateFrom,
                            dateTo = event.dateTo,
                        )
                    )

                    loadData()
                }

                is BaseReportUiEvent.OnDateFromSelected -> {

                }

                is BaseReportUiEvent.OnDateToSelected -> {

                }

                is BaseReportUiEvent.OnSearchClicked -> {
                    loadData()
                }

                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    _formData.emit(
                        formData.value.copy(
                            devices = listOf(event.device)
                        )
                    )

                    loadData()
                }
            }
        }
    }

    /**
     * Stores the found device as the only selection without loading data. A fetch still waits for
     * a date range, a search or a device choice.
     */
    override fun handleFirstDeviceFound(device: DeviceDetail) {
        launch {
            _formData.emit(
                formData.value.copy(
                    devices = listOf(device)
                )
            )
        }
    }

    private fun loadData() {
        formData.value.run {
            // If the inherited validation returns a message, it is shown as a toast and no request
            // is made.
            val error = validateBaseFormData(this)
            if (error != null) {
                showToastMessage(error)
                return
            }

            fetchReportData(this)
        }
    }

    private fun fetchReportData(form: BaseReportFormData) {
        launch {
            // A missing device id or date is sent as an empty string rather than null.
            reportUseCase.getReportHistoryDataLog(
                deviceId = form.singleDeviceId ?: "",
                pageNo = -1,
                pageSize = 10,
                timeFrom = form.dateFromString ?: "",
                timeTo = form.dateToString ?: "",
            )
                .injectLoading()
                .withCommonRetry()
                .catch {
                    // Errors from the flow go to the shared API error handler with an empty
                    // follow-up action, and items keep their previous value.
                    handleAPIException(it as? Exception) { }
                }
                .collect { res ->
                    val data = res?.result?.firstOrNull()
                    // Only the first result's points are used. A null response or an empty result
                    // yields an empty list, which clears the displayed rows.
                    val points = data?.points ?: emptyList()

                    LogHelper.logDebug(
                        javaClass,
                        "fetchReportHistoryDataLog: ${points.size}"
                    )

                    // Each emission replaces the whole list held in items.
                    _items.emit(points)
                }
        }
    }
}
