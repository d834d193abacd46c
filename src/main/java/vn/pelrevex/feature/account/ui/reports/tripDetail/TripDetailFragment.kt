/*
 * Displays a list of data log points for one chosen device over a date range, and opens a detail
 * bottom sheet when a row is tapped. Every user action (device picker, inline date picker, date
 * dialog, pull-to-refresh, search) becomes a BaseReportUiEvent passed to
 * viewModel.handleBaseUiEvents. Data flows back through bindViewModel: formData updates the device
 * view and picker dates, and items refill the adapter and the hasItems flag. On view creation the
 * fragment first sends ViewDidLoaded and then reports the picker's starting range as the first
 * date selection.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportTripDetailBinding
import vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

@AndroidEntryPoint
class TripDetailFragment :
    Hilt_TripDetailFragment<FragmentReportTripDetailBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    TripDetailListAdapter.EventListener,
    DateTimePickerView.ClickListener,
    DateTimePickerDialogFormView.ClickListener,
    FormDeviceSelectView.DeviceSelectViewListener,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener {

    /**
     * A getter rather than a stored value, but it always returns the same singleton object.
     */
    override val bindingInflater get() = TripDetailBindingInflater

    /**
     * One adapter lives for the fragment's lifetime; handleResult and resetChart both replace its
     * whole list rather than creating a new adapter.
     */
    private var adapter: TripDetailListAdapter = TripDetailListAdapter()

    /**
     * Assigned in setupView; showDateTimeMaterialDialog reuses this one builder for every dialog,
     * so calling it before setupView would throw UninitializedPropertyAccessException.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private val viewModel: TripDetailViewModel by OverridableLazy(viewModels())

    /**
     * Entry names are compared as strings with the picker's resultKey, so renaming REPORT_DEVICE
     * changes which result keys are accepted.
     */
    enum class FormFieldKey {
        REPORT_DEVICE,
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts as true so the empty state stays hidden until handleResult reports a real result.
        binding.hasItems = true

        // The range is read before any event is dispatched, so it is the picker's own initial
        // value.
        val initialRange = binding.dateTimePicker.getCalendarRange()
        viewModel.handleBaseUiEvents(BaseReportUiEvent.ViewDidLoaded)

        val start = initialRange.start
        val end = initialRange.end
        // Sent after ViewDidLoaded, so the view model sees the load event first and the starting
        // range second.
        viewModel.handleBaseUiEvents(
            BaseReportUiEvent.OnDateRangeSelected(start.time, end.time)
        )
    }

    override fun onResume() {
        super.onResume()
        // Hide BottomNavigationView when fragment is resumed
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        this.setupTopAppBarMenu()
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        setupListView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.deviceSelectView.setListener(this)
        binding.dateTimePicker.setClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.handleBaseUiEvents(BaseReportUiEvent.Refresh)
            // The swipe spinner is cleared at once; ongoing loading is shown through showLoading
            // instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.formData.bindTo { value ->
            val formData = value as BaseReportFormData
            // Only the first device is shown; an empty device list leaves the view unchanged.
            formData.devices.firstOrNull()?.let { device ->
                binding.deviceSelectView.updateDevice(device)
            }

            // A null dateFrom or dateTo leaves that side of the picker as it was.
            formData.dateFrom?.let { dateFrom ->
                binding.dateTimePicker.setDateFrom(dateFrom)
            }

            formData.dateTo?.let { dateTo ->
                binding.dateTimePicker.setDateTo(dateTo)
            }
        }
        viewModel.items.bindTo { handleResult(it) }
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    fun handleResult(items: List<DataLogPoint>) {
        LogHelper.logDebug(this.javaClass, "handleResult: ${items.size}")
        // For example, 0 items sets hasItems to false and 12 items sets it to true.
        binding.hasItems = items.isNotEmpty()
        adapter.updateList(items)
    }

    private fun resetChart() {
        // Only empties the list; hasItems keeps its last value.
        adapter.updateList(emptyList())
    }


    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.onBackPressed()
        }
    }


    private fun setupListView() {
        binding.chartList.adapter = adapter
        adapter.setListener(this)
    }

    private fun showDateTimeMaterialDialog() {
        val currentDateRange = binding.dateTimePicker.getCalendarRange()
        val dialogBinding = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        // The dialog starts from the inline picker's current range, so reopening it shows the last
        // selection.
        dialogBinding.setCalendarRange(currentDateRange)
        dialogBinding.setClickListener(this)

        materialAlertDialogBuilder
            .setView(dialogBinding)
            .setPositiveButton(
                R.string.common_ok,
            ) { dialog, _ ->
                dialogBinding.getCalendarRange()?.let {
                    val start = it.start
                    val end = it.end
                    viewModel.handleBaseUiEvents(
                        BaseReportUiEvent.OnDateRangeSelected(start.time, end.time)
                    )
                }
            }
            .setNegativeButton(
                R.string.common_cancel
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun openDataLogPointBottomSheet(item: DataLogPoint, device: DeviceDetail?) {
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The tag lookup finds a sheet that is already added under the same tag.
            val prev =
                fragmentManager.findFragmentByTag("DataLogModalBottomSheetFragment") as BottomSheetDialogFragment?
            if (prev == null) {
                val modalBottomSheetFragment = DataLogModalBottomSheetFragment(
                    point = item,
                    device = device,
                )
                modalBottomSheetFragment.show(fragmentTransaction, "DataLogModalBottomSheetFragment")
            } else {
                // The existing sheet is removed and shown again in one transaction, keeping the
                // point and device it was built with.
                fragmentTransaction.remove(prev)
                prev.show(fragmentTransaction, "DataLogModalBottomSheetFragment")
            }
        }
    }

    override fun onDataLogPointClicked(item: DataLogPoint, position: Int) {
        openDataLogPointBottomSheet(
            item = item,
            device = (viewModel.formData.value as BaseReportFormData).devices.firstOrNull(),
        )
    }

    override fun onDeviceSelectButtonPress() {
        showDevicePickerSingle(requireActivity(), this)
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        LogHelper.logDebug(this.javaClass, "onSelectDevice DEVICE key $resultKey for item: $item")
        // A null resultKey or one that matches no entry name returns without doing anything.
        val fieldKey = FormFieldKey.entries.firstOrNull { it.name == resultKey } ?: return

        when (fieldKey) {
            FormFieldKey.REPORT_DEVICE -> {
                val selectedDevice =
                    (viewModel.formData.value as BaseReportFormData).devices.firstOrNull()
                // Example: selected id 5 and picked id 5 gives false, so nothing happens; picked
                // id 7, or no device selected yet, gives true.
                val changed = selectedDevice == null || selectedDevice.id != item.id

                if (!changed) return

                // The list is cleared before the event so the previous device's points are not
                // shown while the new request runs.
                resetChart()

                viewModel.handleBaseUiEvents(
                    BaseReportUiEvent.OnSingleDeviceSelected(item)
                )
            }
        }
    }

    override fun onSearchButtonClick() {
        LogHelper.logDebug(this.javaClass, "onSearchButtonClick")
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSearchClicked)
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(this.javaClass, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    /**
     * The inline picker reports non-null Calendars, which are sent on as Dates.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(this.javaClass, "onSelectedDateChange")
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateRangeSelected(dateFrom.time, dateTo.time))
    }

    /**
     * The dialog form view also has this fragment as its listener, so any range it reports through
     * this callback goes to the view model separately from the OK button; a null range is ignored.
     */
    override fun onDateRangeChanged(range: CalendarRange?) {
        LogHelper.logDebug(this.javaClass, "onDateRangeChanged: $range")
        range?.let {
            val start = it.start
            val end = it.end
            viewModel.handleBaseUiEvents(
                BaseReportUiEvent.OnDateRangeSelected(start.time, end.time)
            )
        }
    }

}
