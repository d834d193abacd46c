/*
 * Shows a per-day summary table for one device over a date range. The range is picked either whole
 * or through separate start and end pickers. Each user action becomes a BaseReportUiEvent on
 * SummaryByDayViewModel, which holds the form and the rows. The formData binding writes the device
 * and dates back into the form views. The items binding feeds the rows into a
 * SummaryByDaysTableData that the sticky table reads.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.DateRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportSummaryByDayBinding
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDateRangePickerView
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The summary-by-day report of one device: a sticky table with one row per day of the chosen
 * range and a total row.
 */
@AndroidEntryPoint
class SummaryByDayFragment : Hilt_SummaryByDayFragment<FragmentReportSummaryByDayBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    FormDeviceSelectView.DeviceSelectViewListener,
    FormDateRangePickerView.DateRangePickerViewListener,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportSummaryByDayBinding
        get() = FragmentReportSummaryByDayBinding::inflate

    private val viewModel: SummaryByDayViewModel by OverridableLazy(viewModels())
    /**
     * Set in setupView and read by the items binding, so setupView has to run before any items are
     * emitted or the lateinit access fails.
     */
    private lateinit var tableData: SummaryByDaysTableData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts true so the table is treated as having rows until the first items result.
        binding.hasItems = true
        // Only ViewDidLoaded is sent here; unlike the chart screens, no initial date range is
        // pushed, so the dates come from the view model's form data.
        viewModel.handleBaseUiEvents(BaseReportUiEvent.ViewDidLoaded)
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        tableData = SummaryByDaysTableData(resources)
        // The sticky table keeps this same object; later results change it through setDataList
        // followed by notifyDataChanged.
        binding.stickyTable.setTableData(tableData)
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.deviceSelectView.setListener(this)
        binding.dateRangePicker.setListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.handleBaseUiEvents(BaseReportUiEvent.Refresh)
            // Stops the swipe spinner at once; loading during the reload is shown through
            // showLoading.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.formData.bindTo { formData ->
            formData.devices.firstOrNull()?.let { binding.deviceSelectView.updateDevice(it) }
            // Null dates leave the range picker's current value unchanged.
            formData.dateFrom?.let { binding.dateRangePicker.updateStartDate(it) }
            formData.dateTo?.let { binding.dateRangePicker.updateEndDate(it) }
        }
        viewModel.items.bindTo { items ->
            binding.hasItems = items.isNotEmpty()
            tableData.setDataList(items)
            // Called after setDataList so the table redraws from the rows just stored.
            binding.stickyTable.notifyDataChanged()
        }
    }

    override fun onDeviceSelectButtonPress() {
        showDevicePickerSingle(requireActivity(), this)
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSingleDeviceSelected(item))
    }

    override fun onDateRangeSelected(dateRange: DateRange) {
        // Sends both ends in one event, unlike the start and end buttons, which each send one
        // side.
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateRangeSelected(dateRange.dateFrom, dateRange.dateTo))
    }

    override fun onStartButtonPress() {
        // The picker opens on the form's current start date, or on now when none is set. The
        // picked millis pass through DateTimeHelper.toPickedDayMillis before becoming the new
        // dateFrom.
        val current = viewModel.formData.value.dateFrom ?: Date()
        openDatePicker(requireActivity(), R.string.form_field_select_date_start, current.time) { millis ->
            viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateFromSelected(Date(DateTimeHelper.toPickedDayMillis(millis))))
        }
    }

    override fun onEndButtonPress() {
        // Same as the start button but for dateTo, opening on the current end date or on now.
        val current = viewModel.formData.value.dateTo ?: Date()
        openDatePicker(requireActivity(), R.string.form_field_select_date_end, current.time) { millis ->
            viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateToSelected(Date(DateTimeHelper.toPickedDayMillis(millis))))
        }
    }

    override fun onSearchButtonPress() {
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSearchClicked)
    }
}
