/*
 * Keeps the day-summary report's filter form and its result rows as two state flows for the UI to
 * observe. Events from the report screen update the form. A single-device pick, a date-range pick
 * or a search click then validates the form and, if it is valid, requests the report for the
 * current user, device and dates and publishes the returned list. Picking only one date just
 * updates the form and waits for a search.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseReportViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.report.summary.SummaryByDay

class SummaryByDayViewModel @Inject constructor(
) : BaseReportViewModel() {

    /**
     * Holds the selected dates and devices. Every change copies the current value, so each update
     * replaces the whole form.
     */
    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData

    /**
     * Starts empty and is replaced as a whole by each fetched result.
     */
    private val _items = MutableStateFlow<List<SummaryByDay>>(emptyList())
    val items: StateFlow<List<SummaryByDay>> = _items

    override fun getReportType(): AppReport = AppReport.SUMMARY_BY_DAY

    override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        launch {
            when (event) {
                is BaseReportUiEvent.ViewDidLoaded -> {
                    if (getReportType().isAutoSelectDevice()) {
                        // Runs only for report types that auto-select a device. The first device
                        // found is stored by handleFirstDeviceFound without fetching.
                        loadDeviceListForAutoSelectDevice()
                    }
                }

                is BaseReportUiEvent.Refresh -> {}

                is BaseReportUiEvent.OnDateFromSelected -> {
                    // Only stores the start date. No fetch runs until a search or a range pick.
                    _formData.emit(formData.value.copy(dateFrom = event.dateFrom))
                }

                is BaseReportUiEvent.OnDateToSelected -> {
                    _formData.emit(formData.value.copy(dateTo = event.dateTo))
                }

                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    // Replaces any earlier selection with this one device, then reloads using the
                    // updated form.
                    _formData.emit(formData.value.copy(devices = listOf(event.device)))
                    loadData()
                }

                BaseReportUiEvent.OnSearchClicked -> {
                    loadData()
                }

                is BaseReportUiEvent.OnDateRangeSelected -> {
                    _formData.emit(
                        formData.value.copy(
                            dateFrom = event.dateFrom, dateTo = event.dateTo
                        )
                    )
                    loadData()
                }
            }
        }
    }

    override fun handleFirstDeviceFound(device: DeviceDetail) {
        LogHelper.logDebug(javaClass, "handleFirstDeviceFound: ${device.name}")
        launch { _formData.emit(formData.value.copy(devices = listOf(device))) }
    }

    private fun loadData() {
        // Reads the form once, so validation and the fetch use the same snapshot.
        val formData = _formData.value
        val errorMessage = validateBaseFormData(formData)
        if (errorMessage != null) {
            // An invalid form shows the message and skips the request, so the current items stay
            // as they were.
            showToastMessage(errorMessage)
        } else {
            fetchReportData(formData)
        }
    }

    private fun fetchReportData(form: BaseReportFormData) {
        launch {
            // Missing values fall back to empty strings instead of stopping the request.
            val userId = AppState.instance.getCurrentUserId() ?: ""
            val deviceId = form.singleDeviceId ?: ""
            val timeFrom = form.dateFromString ?: ""
            val timeTo = form.dateToString ?: ""

            LogHelper.logDebug(
                javaClass,
                "timeFrom: $timeFrom, timeTo: $timeTo"
            )
            reportUseCase.getReportSummaryByDays(
                userId,
                deviceId,
                timeFrom,
                timeTo,
                1,
                31
            )
                .injectLoading()
                .withCommonRetry()
                .catch { e -> handleAPIException(e as? Exception) {} }
                .collect { response ->
                    val result = response?.result ?: emptyList()
                    // A null response or null result publishes an empty list, which clears earlier
                    // rows.
                    _items.emit(result)
                }
        }
    }
}
