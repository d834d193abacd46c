/*
 * Shows the photo history of one device over a date range in a list that can switch between a
 * two-column grid and a single column. On view creation it takes the device from AppState, shows
 * it, calls fetchTrackingOne with its id, and loads photos for the picker's current range. Photos
 * come back through viewModel.photos into updateUI, and a device from viewModel.device updates
 * deviceSelected and the select view. formData is the shared request state: the device and the
 * date range are written into it before every fetchPhotoList call. Report and photo handler
 * behaviour is delegated to the two Impl objects.
 */
package vn.pelrevex.feature.camera.ui.photoHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper.Companion.logDebug
import vn.pelrevex.common.models.reports.ReportForSingleFormData
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentPhotoHistoryBinding
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

@AndroidEntryPoint
class PhotoHistoryFragment : Hilt_PhotoHistoryFragment<FragmentPhotoHistoryBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(), BasePhotoHandler by BasePhotoHandlerImpl(),
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    FormDeviceSelectView.DeviceSelectViewListener, DateTimePickerDialogFormView.ClickListener,
    DateTimePickerView.ClickListener,
    PhotoHistoryListAdapter.PhotoHistoryListListener {

    // region Enum
    enum class FormFieldKey {
        /**
         * onDevicePickerSingleSelected matches the picker's result key against these names, so a
         * picker result only takes effect when its key equals REPORT_DEVICE.
         */
        REPORT_DEVICE
    }
    // endregion
    // region Properties
    private val viewModel: PhotoHistoryViewModel by OverridableLazy(viewModels<PhotoHistoryViewModel>())

    /**
     * setupListView replaces this with a new instance each time it runs, so the default instance
     * is only used until setupView runs.
     */
    private var adapter = PhotoHistoryListAdapter()
    /**
     * Holds the device and date range for fetchPhotoList. The device is set on view creation and
     * on picker selection, and the dates are overwritten on each loadItemList call.
     */
    private var formData: ReportForSingleFormData = ReportForSingleFormData()

    /**
     * Assigned in setupView and reused for every date dialog, so setupView must run before
     * showDateTimeMaterialDialog. Each call to setView replaces the previous dialog view.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    /**
     * Passed to openPhotoDetail. It is set from AppState on view creation and from every non-null
     * device emitted by the view model.
     */
    var deviceSelected: Device? = null

    // endregion

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoHistoryBinding
        get() = { inflater, container, attachToParent ->
            FragmentPhotoHistoryBinding.inflate(inflater, container, attachToParent)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden when the user returns to
        // this screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        // The screen starts as if items exist and a load is in progress, until the photo and
        // loading streams report otherwise.
        binding.hasItems = true
        binding.isLoading = true
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        setupListView()
    }

    override fun bindViewEvents() {
        logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
        binding.deviceSelectView.setListener(this)
        binding.dateTimePicker.setClickListener(this)
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { error ->
            toaster.display(error)
        }

        viewModel.showLoading.bindTo { isLoading ->
            showLoading(isLoading)
        }

        viewModel.snackbarMessageId.bindTo { message ->
            displaySnackbarMessage(message)
        }

        // A null list is ignored, while an empty list goes through updateUI and sets hasItems to
        // false.
        viewModel.photos.bindTo { photoList ->
            if (photoList != null) {
                updateUI(photoList)
            }
        }
        viewModel.device.bindTo { device ->
            if (device != null) {
                deviceSelected = device
                binding.deviceSelectView.updateDevice(device.toDetail())
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The AppState device is stored in formData before loadItemList runs, so the first fetch
        // uses it. With no device, formData.device stays unset, and errorMessageId decides whether
        // the fetch is blocked.
        deviceSelected = AppState.instance.selectedDevice
        deviceSelected?.toDetail()?.let {
            binding.deviceSelectView.updateDevice(it)
            formData.device = it
        }
        deviceSelected?.let {
            viewModel.fetchTrackingOne(it.id.toString())
        }
        loadItemList()
    }

    // region Logic handle

    internal fun updateUI(photoList: List<Photo>) {
        binding.hasItems = photoList.isNotEmpty()
        // The adapter is rebuilt before each update, so every new list goes to a fresh adapter
        // with the current layout manager.
        setupListView()
        adapter.updateList(photoList)

    }

    private fun loadItemList() {
        // Start and end Calendars are converted to Date values through time. If errorMessageId
        // returns an id, a toast is shown and no fetch happens.
        val selectedCalendarRange = binding.dateTimePicker.getCalendarRange()
        formData.dateFrom = selectedCalendarRange.start.time
        formData.dateTo = selectedCalendarRange.end.time
        formData.errorMessageId()?.let {
            displayToast(it)
        } ?: run {
            viewModel.fetchPhotoList(formData)
        }
    }

    // endregion

    // region Logic
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_layout -> {
                    changeLayoutButtonPressed(menuItem)
                    true
                }

                else -> {
                    logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private var isGridLayout = true
    private fun changeLayoutButtonPressed(menuItem: MenuItem?) {
        logDebug(javaClass, "changeLayoutButtonPressed")
        // Example: isGridLayout starts true, so the first press makes it false, shows the grid
        // icon and switches to one column. A second press restores two columns and shows the
        // agenda icon.
        isGridLayout = !isGridLayout
        // Update icon
        var drawableId = if (isGridLayout) {
            ContextCompat.getDrawable(
                requireContext(),
                vn.pelrevex.feature.camera.R.drawable.outline_view_agenda_24
            )
        } else {
            ContextCompat.getDrawable(
                requireContext(),
                vn.pelrevex.feature.camera.R.drawable.outline_grid_view_24
            )
        }
        menuItem?.icon = drawableId
        setupListView()
        // The new adapter is refilled from the view model's last list, or with an empty list if
        // nothing has loaded yet.
        adapter.updateList(viewModel.photos.value ?: emptyList())
    }

    private fun setupListView() {
        // The only difference between the two layouts is the span count, 2 for the grid and 1 for
        // the list.
        val layoutManager =
            if (isGridLayout) GridLayoutManager(requireContext(), 2)
            else GridLayoutManager(requireContext(), 1)

        // The same layout manager is given to the adapter and to the RecyclerView, so both see the
        // same span count.
        adapter = PhotoHistoryListAdapter(layoutManager)
        adapter.setListener(this)
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = layoutManager
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }
    // endregion


    // region View Binding Listener

    // PhotoHistoryListAdapter Listener Implementation
    override fun onItemClicked(item: Photo, position: Int) {
        logDebug(javaClass, "onItemClicked: $item")
        // The position indexes the view model's list, not the clicked item, which relies on the
        // adapter showing that same list in the same order.
        viewModel.photos.value?.let { list ->
            if (list.isNotEmpty()) {
                openPhotoDetail(requireActivity(), list, position, deviceSelected)
            }
        }
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        logDebug(javaClass, "onSelectDevice DEVICE key $resultKey for item: $item")
        // A null or unknown key returns here with nothing changed.
        val key = FormFieldKey.entries.firstOrNull { it.name == resultKey } ?: return

        when (key) {
            FormFieldKey.REPORT_DEVICE -> {
                formData.device = item
                binding.deviceSelectView.updateDevice(item)
                // This updates formData and the shown device but does not reload photos. The new
                // device's photos appear only after a search or a date change calls loadItemList.
                viewModel.fetchTrackingOne(item.id.toString())
            }
        }
    }

    // FormDeviceSelectView.DeviceSelectViewListener Implementation
    override fun onDeviceSelectButtonPress() {
        showDevicePickerSingle(requireActivity(), this)
    }

    private fun showDateTimeMaterialDialog() {
        val calendarRange = binding.dateTimePicker.getCalendarRange()
        val dateTimePickerView = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        dateTimePickerView.setCalendarRange(calendarRange)
        dateTimePickerView.setClickListener(this)
        // Set the custom view in the dialog builder
        materialAlertDialogBuilder.setView(dateTimePickerView)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val range = dateTimePickerView.getCalendarRange()
                // If the dialog view returns no range, pressing OK leaves the picker unchanged.
                if (range != null) {
                    binding.dateTimePicker.setCurrentDate(range.start, range.end)
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onDateRangeChanged(range: CalendarRange?) {
        logDebug(javaClass, "onDateRangeChanged: $range")
        if (range == null) {
            return
        }
        binding.dateTimePicker.setCurrentDate(range.start, range.end)
    }

    override fun onSearchButtonClick() {
        logDebug(javaClass, "onSearchButtonClick:")
        // Refetches with the picker's current range and the device stored in formData.
        loadItemList()
    }
    // endregion

    override fun onDateButtonClick() {
        logDebug(javaClass, "onDateButtonClick:")
        showDateTimeMaterialDialog()
    }

    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        logDebug(javaClass, "onSelectedDateChange:")
        // The dates passed in are ignored, because loadItemList reads the range back from the
        // picker view.
        loadItemList()
    }
}
