/*
 * Shows a device's trip report in a sticky table and forwards every user choice to
 * TripListViewModel as a BaseReportUiEvent. setupView builds the table and its row clicks.
 * bindViewEvents wires the device select view, the date picker and pull-to-refresh. bindViewModel
 * applies the form flow and the result flow back to the views. Results arrive as a map that is
 * sorted into rows, and the same list is kept in trips so that a clicked row index finds its trip.
 */
package vn.pelrevex.feature.account.ui.reports.tripList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.report.trip.HistoryTrip
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportTripListBinding
import vn.pelrevex.feature.account.ui.reports.tripList.detailModal.TripListDetailModalBottomSheetFragment
import vn.pelrevex.feature.account.ui.reports.tripList.model.TripListTableData
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The trip list report: the run and stop periods of the chosen device over the date range, one
 * sticky-table row each with the start and end addresses, and a total row. Each change of the
 * device or the range reloads the report.
 */
@AndroidEntryPoint
class TripListFragment :
    Hilt_TripListFragment<FragmentReportTripListBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    DateTimePickerView.ClickListener,
    DateTimePickerDialogFormView.ClickListener,
    FormDeviceSelectView.DeviceSelectViewListener,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener {

    /**
     * Used by the base fragment to inflate the layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportTripListBinding
        get() = FragmentReportTripListBinding::inflate

    /**
     * Created in setupView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var tableData: TripListTableData
    /**
     * Kept in the same order as the table rows, so a row index selects its trip.
     */
    private var trips: List<HistoryTrip> = emptyList()
    /**
     * One builder, made in setupView, serves every date dialog.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private val viewModel: TripListViewModel by OverridableLazy(viewModels())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting with hasItems true keeps the empty state hidden until the first result arrives.
        binding.hasItems = true
        // The picker's initial range is sent after ViewDidLoaded, so the first query uses the
        // dates the picker shows.
        val initialRange: CalendarRange = binding.dateTimePicker.getCalendarRange()
        viewModel.handleBaseUiEvents(BaseReportUiEvent.ViewDidLoaded)
        viewModel.handleBaseUiEvents(
            BaseReportUiEvent.OnDateRangeSelected(initialRange.start.time, initialRange.end.time)
        )
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        tableData = TripListTableData(resources)
        binding.stickyTable.setTableData(tableData)
        // A trip's row opens it with its route
        binding.stickyTable.onRowClick = { index ->
            trips.getOrNull(index)?.takeUnless { it.isTotal }?.let {
                // getOrNull ignores indices past the end of the list, and the total row opens
                // nothing.
                TripListDetailModalBottomSheetFragment(it).show(childFragmentManager, TripListDetailModalBottomSheetFragment.TAG)
            }
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.deviceSelectView.setListener(this)
        binding.dateTimePicker.setClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.handleBaseUiEvents(BaseReportUiEvent.Refresh)
            // The swipe spinner is cleared at once, and progress is shown through isLoading
            // instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.toastMessageId.bindTo(::displayToast)
        // Only the first device of the form is shown. A null date leaves that side of the picker
        // unchanged.
        viewModel.formData.bindTo { formData ->
            formData.devices.firstOrNull()?.let { binding.deviceSelectView.updateDevice(it) }
            formData.dateFrom?.let { binding.dateTimePicker.setDateFrom(it) }
            formData.dateTo?.let { binding.dateTimePicker.setDateTo(it) }
        }
        viewModel.hashmap.bindTo { hashmap ->
            // The rows are keyed by their index as text; the total row comes last.
            val items = hashmap?.entries?.sortedBy { it.key.toIntOrNull() ?: Int.MAX_VALUE }?.map { it.value }.orEmpty()
            LogHelper.logDebug(javaClass, "handleResult: ${items.size}")
            binding.hasItems = items.isNotEmpty()
            // trips is replaced before the table is redrawn, so clicks on the new rows resolve
            // against the new list.
            trips = items
            tableData.setDataList(items)
            binding.stickyTable.notifyDataChanged()
        }
    }

    private fun showDateTimeMaterialDialog() {
        val dialogView = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        // The dialog opens on the range the picker currently shows.
        dialogView.setCalendarRange(binding.dateTimePicker.getCalendarRange())
        dialogView.setClickListener(this)
        // Pressing OK when the dialog yields no range changes nothing.
        materialAlertDialogBuilder
            .setView(dialogView)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                dialogView.getCalendarRange()?.let { onDateRangeChanged(it) }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onDeviceSelectButtonPress() {
        showDevicePickerSingle(requireActivity(), this)
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        val selected = viewModel.formData.value.devices.firstOrNull()
        // Reselecting the device already in the form does nothing, so the report is not reloaded.
        if (selected != null && selected.id == item.id) return
        // The old device's rows are cleared before the new request, so they are not shown under
        // the new device.
        tableData.setDataList(emptyList())
        binding.stickyTable.notifyDataChanged()
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSingleDeviceSelected(item))
    }

    override fun onSearchButtonClick() {
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSearchClicked)
    }

    override fun onDateButtonClick() {
        showDateTimeMaterialDialog()
    }

    /**
     * This picker callback and onDateRangeChanged send the same event; onDateRangeChanged ignores
     * a null range.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateRangeSelected(dateFrom.time, dateTo.time))
    }

    override fun onDateRangeChanged(range: CalendarRange?) {
        range ?: return
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateRangeSelected(range.start.time, range.end.time))
    }
}
