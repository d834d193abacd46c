/*
 * Shows a selected device's photos grouped by hour over a date range, as a fragment that turns
 * user actions into events for PhotoListViewModel and renders the view model's streams. On view
 * creation it sends ViewDidLoaded, then the range the date picker shows. After that, date, device,
 * refresh, search and layout actions become more events. Five collectors started in bindViewModel
 * push toasts, loading state, list contents, form values and layout mode back into the binding
 * while the view is at least STARTED. The picker and photo methods required by the two handler
 * interfaces are passed on to two delegate objects.
 */
package vn.pelrevex.feature.account.ui.reports.photoList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentPhotoListBinding
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.DateRangePickerModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti.DevicePickerMultiBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker.LicenseRankPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker.ServicePackagePickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The fragment is its own listener for the date picker, the dialog form, the device select view,
 * the list adapter and the single device picker, so their callbacks all arrive as overrides
 * further down.
 */
@AndroidEntryPoint
class PhotoListFragment : Hilt_PhotoListFragment<FragmentPhotoListBinding>(), BaseReportHandler,
    DateTimePickerView.ClickListener, DateTimePickerDialogFormView.ClickListener,
    FormDeviceSelectView.DeviceSelectViewListener, PhotoSummaryByHourAdapter.PhotoSummaryByHourListener,
    BasePhotoHandler, DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener {
    /**
     * Resolved lazily through the viewModels delegate wrapped in OverridableLazy, so the view
     * model is looked up on first access rather than at construction.
     */
    val viewModel: PhotoListViewModel by OverridableLazy(viewModels<PhotoListViewModel>())
    /**
     * Replaced with a new instance each time setupListView runs, so other code should not keep a
     * reference to it across a layout change; reading it before the first setupListView call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: PhotoSummaryByHourAdapter
    /**
     * One builder is reused for every date dialog, so each showDateTimeMaterialDialog call sets
     * the view and both buttons again before showing it.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private val reportDelegate = BaseReportHandlerImpl()
    private val photoDelegate = BasePhotoHandlerImpl()

    /**
     * Gives the base class the generated inflate function, which fixes the binding type this
     * fragment works with.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoListBinding
        get() = FragmentPhotoListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker's current range is read so that the first query matches the dates on screen.
        val dateRange = binding.dateTimePicker.getCalendarRange()
        // ViewDidLoaded is sent before the date range, so the view model sees the load event first
        // and the initial range second.
        viewModel.handleBaseUiEvents(BaseReportUiEvent.ViewDidLoaded)
        viewModel.handleBaseUiEvents(
            BaseReportUiEvent.OnDateRangeSelected(
                dateRange.start.time, dateRange.end.time
            )
        )
    }

    override fun setupView() {
        super.setupView()
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // Both flags start false, so the empty and loading states have defined values before the
        // first emission arrives.
        binding.hasItems = false
        binding.isLoading = false
        binding.dateTimePicker.setClickListener(this)
        setupListView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Back navigation goes through the host activity; if the fragment is detached, activity is
        // null and the tap does nothing.
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Only action_layout is consumed by returning true; any other item returns false and is
        // left to other handlers.
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_layout -> {
                    handlerChangeLayout(it)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.handleBaseUiEvents(BaseReportUiEvent.Refresh)
            // The spinner is cleared as soon as Refresh is sent, so it does not wait for the
            // reload; progress is shown through binding.isLoading instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.deviceSelectView.setListener(this)
    }

    override fun bindViewModel() {
        // Each stream gets its own coroutine inside repeatOnLifecycle(STARTED), so collection is
        // cancelled when the view drops below STARTED and starts again when it returns, and none
        // of them outlives the view.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect {
                        toaster.display(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.photoSummaryByHour.collect {
                        // Submitting null first clears the adapter, so each emission replaces the
                        // shown rows instead of being applied as a change to the previous list.
                        adapter.submitList(null)
                        // hasItems follows the emitted list: an empty list sets it to false and
                        // any non-empty list sets it to true.
                        binding.hasItems = it.isNotEmpty()
                        adapter.submitList(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.formData.collect {
                        // Only non-null fields are applied; a null device or date leaves whatever
                        // the view already shows.
                        it.singleDevice?.let { it1 -> binding.deviceSelectView.updateDevice(it1) }
                        it.dateFrom?.let { it1 ->
                            val calendarFrom = Calendar.getInstance()
                            calendarFrom.time = it1
                            binding.dateTimePicker.setDateFrom(calendarFrom)
                        }
                        it.dateTo?.let { it1 ->
                            val calendarTo = Calendar.getInstance()
                            calendarTo.time = it1
                            binding.dateTimePicker.setDateTo(calendarTo)
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.isGridLayout.collect {
                        // Recreate the adapter so it picks up the new layout mode
                        setupListView()
                        // The new adapter starts empty, so the current list is submitted again
                        // from the view model's current value.
                        adapter.submitList(viewModel.photoSummaryByHour.value)
                    }
                }
            }
        }
    }

    /**
     * Called from the top bar with the tapped item, whose icon is then swapped to show the other
     * layout.
     */
    private fun handlerChangeLayout(menuItem: MenuItem?) {
        LogHelper.logDebug(javaClass, "changeLayoutButtonPressed")
        viewModel.handleExtraUiEvent(PhotoListUiEvent.ChangeGridLayout)
        // The icon is picked from isGridLayout.value read right after the toggle event, so it
        // matches the new mode only if the view model updates that value before handleExtraUiEvent
        // returns; grid mode shows the agenda icon, list mode shows the grid icon.
        val icon = if (viewModel.isGridLayout.value) {
            ContextCompat.getDrawable(
                requireContext(), R.drawable.outline_view_agenda_24
            )
        } else {
            ContextCompat.getDrawable(
                requireContext(), R.drawable.outline_grid_view_24
            )
        }
        menuItem?.icon = icon
    }

    /**
     * Builds a fresh adapter for the current layout mode and attaches it to itemsList, which drops
     * the old adapter's rows.
     */
    fun setupListView() {
        adapter = PhotoSummaryByHourAdapter(viewModel.isGridLayout.value)
        adapter.setListener(this)
        binding.itemsList.adapter = adapter
    }

    /**
     * Opens a dialog seeded with the range on screen; the date picker only changes when OK is
     * pressed.
     */
    private fun showDateTimeMaterialDialog() {
        val calendarRange = binding.dateTimePicker.getCalendarRange()
        val dateTimePickerDialogFormView =
            DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        dateTimePickerDialogFormView.setCalendarRange(calendarRange)
        dateTimePickerDialogFormView.setClickListener(this)
        materialAlertDialogBuilder
            .setView(dateTimePickerDialogFormView)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val dateRange = dateTimePickerDialogFormView.getCalendarRange()
                // A null range from the dialog form is ignored, so the picker keeps its previous
                // dates.
                if (dateRange != null) {
                    binding.dateTimePicker.setCurrentDate(dateRange.start, dateRange.end)
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Search sends no dates; it uses the range the view model already holds from earlier
     * OnDateRangeSelected events.
     */
    override fun onSearchButtonClick() {
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSearchClicked)
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        // The date button opens the dialog instead of changing the range directly.
        showDateTimeMaterialDialog()
    }

    /**
     * Called by dateTimePicker with Calendar values, which are converted to Date through their
     * time property before being sent.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange: $dateFrom, $dateTo")
        viewModel.handleBaseUiEvents(
            BaseReportUiEvent.OnDateRangeSelected(
                dateFrom.time,
                dateTo.time
            )
        )
    }

    override fun onDateRangeChanged(range: CalendarRange?) {
        LogHelper.logDebug(javaClass, "onDateRangeChanged: $range")
        // A null range, or one missing its start or end, returns early without sending an event.
        val from = range?.start?.time ?: return
        val to = range?.end?.time ?: return
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnDateRangeSelected(from, to))
    }

    override fun onDeviceSelectButtonPress() {
        // Sub-accounts are excluded, and the filter comes from the view model; because this
        // fragment is passed as the listener, the choice comes back through
        // onDevicePickerSingleSelected.
        showDevicePickerSingle(
            requireActivity(), this, false, viewModel.getDeviceFilterParameter()
        )
    }

    override fun onItemClicked(item: PhotoListGroupByHour, position: Int, photoPosition: Int) {
        // photoPosition indexes a photo inside the tapped hour group, not a row of the list, so it
        // is passed as the start position of the preview.
        LogHelper.logDebug("onItemClicked on fragment: $item, position: $position, photoPosition: $photoPosition")
        // The whole group is converted to TrackingPhoto values, so the preview can page through
        // every photo in that hour.
        openPhotoPreview(requireActivity(), item.listPhoto.map { photo -> photo.toTrackingPhoto() }, photoPosition)
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        // resultKey is not used; any selection from the single device picker sets the report's
        // device.
        viewModel.handleBaseUiEvents(BaseReportUiEvent.OnSingleDeviceSelected(item))
    }

    /**
     * This and every override below pass their arguments unchanged to photoDelegate for photo
     * download, detail and preview, or to reportDelegate for pickers and bottom sheets.
     */
    override fun downloadTrackingPhoto(activity: FragmentActivity, photo: TrackingPhoto) {
        photoDelegate.downloadTrackingPhoto(activity, photo)
    }

    override fun openDatePicker(
        activity: FragmentActivity, titleResourceId: Int, currentMillis: Long, callback: (Long) -> Unit
    ) {
        reportDelegate.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String?
    ) {
        reportDelegate.openDateRangePicker(activity, listener, resultKey)
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity, listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        reportDelegate.openDepartmentPicker(activity, listener)
    }

    override fun openDocumentTypePicker(
        activity: FragmentActivity, listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        reportDelegate.openDocumentTypePicker(activity, listener)
    }

    override fun openDriverPicker(
        activity: FragmentActivity,
        listener: DriverPickerModalBottomSheetFragment.DriverDialogListener,
        resultKey: String?
    ) {
        reportDelegate.openDriverPicker(activity, listener, resultKey)
    }

    override fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String?
    ) {
        reportDelegate.openEnumPicker(activity, listener, enumPickerType, resultKey)
    }

    override fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String?
    ) {
        reportDelegate.openItemPicker(activity, listener, itemPickerType, resultKey)
    }

    override fun openLicenseRankPicker(
        activity: FragmentActivity, listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener
    ) {
        reportDelegate.openLicenseRankPicker(activity, listener)
    }

    override fun openPhotoDetail(activity: FragmentActivity, photos: List<Photo>, position: Int, device: Device?) {
        photoDelegate.openPhotoDetail(activity, photos, position, device)
    }

    /**
     * Used by onItemClicked, with the activity from requireActivity.
     */
    override fun openPhotoPreview(activity: FragmentActivity, photos: List<TrackingPhoto>, position: Int) {
        photoDelegate.openPhotoPreview(activity, photos, position)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        reportDelegate.openReminderTypePicker(activity, listener)
    }

    override fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String?
    ) {
        reportDelegate.openServicePackagePicker(activity, listener, resultKey)
    }

    override fun openTimePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (hour: Int, minute: Int) -> Unit
    ) {
        reportDelegate.openTimePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) {
        reportDelegate.showAppPrivacyBottomSheet(activity)
    }

    override fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        reportDelegate.showDevicePickerMulti(
            activity, listener, startListDevices, includeSubAccount, deviceFilterParameter
        )
    }

    override fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        // Used by onDeviceSelectButtonPress, with this fragment as the listener.
        reportDelegate.showDevicePickerSingle(activity, listener, includeSubAccount, deviceFilterParameter)
    }

    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        reportDelegate.showForgotPasswordBottomSheet(activity)
    }

    /**
     * Unlike the other picker methods, resultKey here is a non-null String.
     */
    override fun showSwitchAccountBottomSheet(
        activity: FragmentActivity, listener: SwitchAccountModalBottomSheet.AccountClickedListener, resultKey: String
    ) {
        reportDelegate.showSwitchAccountBottomSheet(activity, listener, resultKey)
    }
}
