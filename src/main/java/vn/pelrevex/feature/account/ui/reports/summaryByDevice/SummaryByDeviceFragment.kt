/*
 * Shows a summary table with one row per chosen device for a range type, either a preset period or
 * a custom range. Devices come from a multi-select picker and the range from DateRangePickerView.
 * Both go to SummaryByDeviceViewModel through SummaryByDeviceUiEvent, while load, refresh and
 * search use the shared BaseReportUiEvent. Results fill a SummaryByVehicleTableData that the
 * sticky table holds and is told to redraw.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.datetime.DateTimeRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.feature.account.databinding.FragmentReportSummaryByDeviceBinding
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.view.DateRangePickerView
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti.DevicePickerMultiBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The summary-by-vehicle report: one sticky-table row per chosen device over a range type (today,
 * this week, ... or a custom range) and a total row.
 */
@AndroidEntryPoint
class SummaryByDeviceFragment : Hilt_SummaryByDeviceFragment<FragmentReportSummaryByDeviceBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    FormDeviceSelectView.DeviceSelectViewListener,
    DateRangePickerView.ClickListener,
    DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportSummaryByDeviceBinding
        get() = FragmentReportSummaryByDeviceBinding::inflate

    private val viewModel: SummaryByDeviceViewModel by OverridableLazy(viewModels())
    /**
     * Created in setupView and read by the items binding, which needs setupView to have run first.
     */
    private lateinit var tableData: SummaryByVehicleTableData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts true so the table is treated as having rows until the first result.
        binding.hasItems = true
        viewModel.handleBaseUiEvents(BaseReportUiEvent.ViewDidLoaded)
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        tableData = SummaryByVehicleTableData(resources)
        binding.stickyTable.setTableData(tableData)
        // The range picker gets the activity, the child fragment manager and this fragment as
        // listener here, so its changes arrive in onDateRangeChange; bindViewEvents sets no other
        // listener for it.
        binding.dateTimePicker.setupView(requireActivity(), childFragmentManager, this)
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.deviceSelectView.setListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.handleBaseUiEvents(BaseReportUiEvent.Refresh)
            // Stops the swipe spinner at once; reload progress is shown through showLoading.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.toastMessageId.bindTo(::displayToast)
        // Only the first chosen device is shown in the select view; the range picker is not
        // updated from form data.
        viewModel.formData.bindTo { formData ->
            formData.devices.firstOrNull()?.let { binding.deviceSelectView.updateDevice(it) }
        }
        viewModel.items.bindTo { items ->
            binding.hasItems = items.isNotEmpty()
            tableData.setDataList(items)
            binding.stickyTable.notifyDataChanged()
        }
    }

    override fun onDeviceSelectButtonPress() {
        // The devices already in the form are passed as the picker's current selection, together
        // with a default DeviceFilterParameter.
        showDevicePickerMulti(
            requireActivity(),
            this,
            viewModel.formData.value.devices,
            deviceFilterParameter = DeviceFilterParameter()
        )
    }

    override fun onDevicePickerMultiSelected(items: List<DeviceDetail>, resultKey: String) {
        // The whole picked list is sent in one SelectMultiDevice event.
        viewModel.handleSummaryByDeviceUiEvent(SummaryByDeviceUiEvent.SelectMultiDevice(items))
    }

    override fun onSearchButtonClick() {
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSearchClicked)
    }

    override fun onDateRangeChange(range: DateTimeRange, type: DateRangeType) {
        // The range type is sent together with the range's start and end times as one SelectedDate
        // event.
        viewModel.handleSummaryByDeviceUiEvent(SummaryByDeviceUiEvent.SelectedDate(type, range.timeFrom, range.timeTo))
    }
}
