/*
 * Turns user input from the device picker, the inline date picker and a date dialog into
 * BaseReportUiEvent calls on SpeedChartViewModel. That view model owns the form state and the
 * loaded points. bindViewModel writes the form back into the views and wraps all points into a
 * single chart entry for the list adapter. The dialog builder and the adapter are fields reused
 * across the whole view life.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart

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
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportSpeedChartBinding
import vn.pelrevex.domain.models.sensor.speed.SpeedChartSensor
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The speed chart report: the speed over time of the chosen device, drawn as one line chart. One device and a date range are chosen on top; each change of either reloads the
 * report, and the view model's items fill the chart list.
 */
@AndroidEntryPoint
class SpeedChartFragment :
    Hilt_SpeedChartFragment<FragmentReportSpeedChartBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    DateTimePickerView.ClickListener,
    DateTimePickerDialogFormView.ClickListener,
    FormDeviceSelectView.DeviceSelectViewListener,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportSpeedChartBinding
        get() = FragmentReportSpeedChartBinding::inflate

    /**
     * One adapter for the fragment's life. setupView attaches it to chartList, the items binding
     * refills it, and a device change clears it.
     */
    private val adapter = SpeedChartListAdapter()
    /**
     * Created in setupView with the fragment's context and reused for every date dialog; each
     * showing replaces its view and buttons.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private val viewModel: SpeedChartViewModel by OverridableLazy(viewModels())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts true so the layout treats the list as having data until the first items emission
        // sets the real value.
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
        // Runs on every resume, so the bottom navigation is hidden again when coming back to this
        // screen from another.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.chartList.adapter = adapter
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.deviceSelectView.setListener(this)
        binding.dateTimePicker.setClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.handleBaseUiEvents(BaseReportUiEvent.Refresh)
            // The swipe spinner is stopped at once; progress during the reload is shown through
            // showLoading and binding.isLoading instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.toastMessageId.bindTo(::displayToast)
        // Only the form's first device is shown, and a null dateFrom or dateTo leaves the picker's
        // current value in place.
        viewModel.formData.bindTo { formData ->
            formData.devices.firstOrNull()?.let { binding.deviceSelectView.updateDevice(it) }
            formData.dateFrom?.let { binding.dateTimePicker.setDateFrom(it) }
            formData.dateTo?.let { binding.dateTimePicker.setDateTo(it) }
        }
        viewModel.items.bindTo { items ->
            LogHelper.logDebug(javaClass, "handleResult: ${items.size}")
            binding.hasItems = items.isNotEmpty()
            // All points go into one SpeedChartSensor named after the form's first device, with a
            // null name if there is none, and unit km/h. For example, 240 items give a one-entry
            // list holding 240 points. An empty result gives an empty list rather than a chart
            // with no points.
            adapter.updateList(if (items.isEmpty()) emptyList() else listOf(SpeedChartSensor(viewModel.formData.value.devices.firstOrNull()?.name, "km/h", items)))
        }
    }

    private fun showDateTimeMaterialDialog() {
        val dialogView = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        // The dialog opens on the range the inline picker shows, not on the view model's form
        // data.
        dialogView.setCalendarRange(binding.dateTimePicker.getCalendarRange())
        dialogView.setClickListener(this)
        // On OK, a null range from the dialog sends nothing; Cancel only dismisses, so the range
        // stays as it was.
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
        // Picking the device that is already selected does nothing, which keeps the current chart
        // and sends no event.
        if (selected != null && selected.id == item.id) return
        // The old device's chart is cleared first so it is not left under the new device until the
        // view model emits new items.
        adapter.updateList(emptyList())
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSingleDeviceSelected(item))
    }

    override fun onSearchButtonClick() {
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSearchClicked)
    }

    override fun onDateButtonClick() {
        showDateTimeMaterialDialog()
    }

    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        // Calendar values are turned into Date through time before they reach the view model.
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateRangeSelected(dateFrom.time, dateTo.time))
    }

    override fun onDateRangeChanged(range: CalendarRange?) {
        // A null range is ignored. This method is called from the dialog's OK handler, and the
        // fragment is also set as the dialog view's click listener.
        range ?: return
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateRangeSelected(range.start.time, range.end.time))
    }
}
