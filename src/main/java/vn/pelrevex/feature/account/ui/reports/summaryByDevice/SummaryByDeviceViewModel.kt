/*
 * Builds a per-device summary report over a chosen time range. Events from the shared report
 * screen and from this screen update the selected devices or the date range, both held in state
 * flows, and then call loadData. loadData validates those values and, if they pass, fetches the
 * report through reportUseCase. Each result is passed through calculatorSummary, which appends a
 * total row, and the rows are then emitted to items for the UI.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDevice

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseReportViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.datetime.DateTimeRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.report.summary.SummaryByDayFuel
import vn.pelrevex.domain.models.report.summary.SummaryByDevice

/**
 * launch, reportUseCase, showToastMessage, handleAPIException and the device auto-select helpers
 * all come from BaseReportViewModel.
 */
class SummaryByDeviceViewModel @Inject constructor(

) : BaseReportViewModel() {

    /**
     * Holds the selected devices; loadData reads it to validate and to build the vehicle id list.
     */
    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData

    private val _items = MutableStateFlow(listOf<SummaryByDevice>())
    val items: StateFlow<List<SummaryByDevice>> = _items

    /**
     * Starts on the TODAY range, and dateRangeType stores the enum name, so validation passes for
     * the date until a range with an empty type is set.
     */
    private val _dateTimeRange = MutableStateFlow(
        DateTimeRange(
            timeFrom = DateRangeType.TODAY.dateTimeRange.timeFrom,
            timeTo = DateRangeType.TODAY.dateTimeRange.timeTo,
            dateRangeType = DateRangeType.TODAY.name
        )
    )

    val dateTimeRange: StateFlow<DateTimeRange> = _dateTimeRange

    override fun getReportType(): AppReport =
        AppReport.SUMMARY_BY_DEVICE

    /**
     * Refresh and the date events have empty branches, so only search, single-device selection and
     * first load do any work here.
     */
    override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        this.launch {
            when (event) {
                is BaseReportUiEvent.Refresh -> {
                }

                is BaseReportUiEvent.OnDateFromSelected,
                is BaseReportUiEvent.OnDateToSelected,
                is BaseReportUiEvent.OnDateRangeSelected -> {
                }

                is BaseReportUiEvent.OnSearchClicked -> {
                    loadData()
                }

                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    // Replaces any earlier selection with just this one device, so the report
                    // covers a single vehicle.
                    _formData.emit(
                        formData.value.copy(
                            devices = listOf(event.device)
                        )
                    )
                    loadData()
                }

                is BaseReportUiEvent.ViewDidLoaded -> {
                    // Check if the report is auto search data and load device list for auto select device
                    if (getReportType().isAutoSearchData().not()) {
                        // Do nothing
                    } else {
                        // Load device list for auto select device
                        loadDeviceListForAutoSelectDevice()
                    }
                }
            }
        }
    }

    /**
     * Only sets the selected device; no report is loaded until a search or selection event
     * arrives.
     */
    override fun handleFirstDeviceFound(device: DeviceDetail) {
        this.launch {
            // Use the found device as the selected device
            _formData.emit(
                formData.value.copy(
                    devices = listOf(device)
                )
            )
        }
    }

    fun handleSummaryByDeviceUiEvent(event: SummaryByDeviceUiEvent) {
        when (event) {
            is SummaryByDeviceUiEvent.SelectedDate -> {

                // Copies the current range so only from, to and the type name change.
                val newTimeRange = _dateTimeRange.value.copy(
                    timeFrom = event.dateFrom,
                    timeTo = event.dateTo,
                    dateRangeType = event.type.name
                )

                this.launch {
                    _dateTimeRange.emit(newTimeRange)
                }

                loadData()
            }

            is SummaryByDeviceUiEvent.SelectMultiDevice -> {
                // Replaces the whole device list; if the list is empty, loadData shows the
                // device-not-selected toast instead of fetching.
                val newForm = formData.value.copy(
                    devices = event.devices
                )
                launch {
                    _formData.emit(newForm)
                }

                loadData()
            }
        }

    }

    /**
     * Reads the form's current value; a failed check shows a toast from a string resource id and
     * nothing is fetched.
     */
    private fun loadData() {
        val form = _formData.value
        // Validate the form data
        val errorMessage = validateSummaryByDevicesFormData(form)

        if (errorMessage != null) {
            showToastMessage(errorMessage)
        } else {
            // If there is no error, we can proceed to fetch data
            fetchReportData(form)
        }
    }

    /**
     * Checks devices before the date type, so with neither set only the device error is shown;
     * returns null when both checks pass.
     */
    private fun validateSummaryByDevicesFormData(form: BaseReportFormData): Int? {
        return when {
            form.devices.isEmpty() -> R.string.error_device_not_selected
            _dateTimeRange.value.dateRangeType.isNullOrEmpty() -> R.string.common_select_date
            else -> null
        }
    }

    private fun fetchReportData(form: BaseReportFormData) {
        // With no profile loaded the user id is sent as an empty string.
        val userId = AppState.instance.profile?.id ?: ""

        this.launch {
            // Null ids or times are sent as empty strings rather than skipping the request.
            val vehicleIds = form.multiDeviceIds ?: ""
            val timeFrom = _dateTimeRange.value.timeFrom ?: ""
            val timeTo = _dateTimeRange.value.timeTo ?: ""

            this.launch {
                // Each emission goes through the loading and retry wrappers; an error is passed to
                // handleAPIException with a no-op callback, and items keeps its old rows.
                reportUseCase.getReportSummaryByDevice(
                    userId, vehicleIds, timeFrom, timeTo, -1, 20,
                ).injectLoading()
                    .withCommonRetry()
                    .catch {
                        handleAPIException(it as? Exception, {})
                    }
                    .collect {
                        // A null response or result becomes an empty list, which calculatorSummary
                        // returns as an empty list with no total row.
                        val data = it?.result ?: emptyList()
                        LogHelper.logDebug(javaClass, "data list: ${data.size}")
                        val rs = calculatorSummary(data)
                        _items.emit(rs)
                    }
            }
        }
    }

    /**
     * Returns the input rows plus one total row at the end; for example, three devices give four
     * rows, the last with isTotal set.
     */
    private fun calculatorSummary(dataList: List<SummaryByDevice>): List<SummaryByDevice> {
        val mutableData = dataList.toMutableList()
        val backupItem = mutableData.firstOrNull() ?: return emptyList()

        val fuel = SummaryByDayFuel()
        // Only the first fuel entry of the first item seeds the total fuel; missing values become
        // "-" and 0.0.
        fuel.name = backupItem.fuel?.firstOrNull()?.name ?: "-"
        fuel.add = backupItem.fuel?.firstOrNull()?.add ?: 0.0
        fuel.consume = backupItem.fuel?.firstOrNull()?.consume ?: 0.0
        fuel.remove = backupItem.fuel?.firstOrNull()?.remove ?: 0.0

        // The total row starts from the first item's values, the remaining items are added to it
        val totalItem = SummaryByDevice()
        totalItem.isTotal = true
        totalItem.timeFrom = "-"
        totalItem.timeTo = "-"

        totalItem.totalEngineOnTime = backupItem.totalEngineOnTime ?: 0L
        totalItem.stopEngineOntime = backupItem.stopEngineOntime ?: 0L
        totalItem.distance = backupItem.distance ?: 0.0
        totalItem.maxspeed = backupItem.maxspeed ?: 0.0
        // Copied with no default, so it stays null when the first item has none.
        totalItem.avgspeed = backupItem.avgspeed
        totalItem.totalNumberSignal = backupItem.totalNumberSignal ?: 0L
        totalItem.totalTimeSignal = backupItem.totalTimeSignal ?: 0L
        totalItem.numberOfCpsT = backupItem.numberOfCpsT ?: 0L
        totalItem.fuel = listOf(fuel)

        // Index 0 is skipped because its values already seeded the total, and sum merges every
        // later item into it.
        dataList.forEachIndexed { index, item ->
            if (index > 0) {
                totalItem.sum(item)
            }
        }

        mutableData.add(totalItem)
        return mutableData
    }
}
