/*
 * Shows the recorded video files of the device held in AppState, lets the user narrow them by date
 * range and camera channel, plays a chosen file and can request a download task for it. On view
 * creation the selected device's cameras are loaded, and the first camera and the picker's date
 * range fill a shared form that is sent for the record list. Results come back through the view
 * model flows bound in bindViewModel: the device, cameras, records, session and download-task
 * result. A tapped record plays in one of two player views depending on the camera kind, and
 * full-screen mode is toggled through a flag in AppState together with screen rotation. The picker
 * and sheet methods of BaseReportHandler are forwarded to a BaseReportHandlerImpl instance.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.babelstar.gviewer.NetClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentExoPlaybackBinding
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraPlaybackFormData
import vn.pelrevex.feature.camera.model.RecordFileCommon
import vn.pelrevex.feature.camera.ui.exoPlayback.view.RecordFileListJimiAdapter
import vn.pelrevex.feature.camera.views.babelPlayback.BabelPlaybackView
import vn.pelrevex.feature.camera.views.channelFilter.CameraChannel
import vn.pelrevex.feature.camera.views.channelFilter.ChannelFilterView
import vn.pelrevex.feature.camera.views.exoPlayback.ExoPlaybackView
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
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.foundation.extension.formatTo

/**
 * Acts as the listener for the record list, both player views, the channel filter and the date
 * picker, so every user action on this screen ends in one of its overrides.
 */
@AndroidEntryPoint
class ExoPlaybackFragment : Hilt_ExoPlaybackFragment<FragmentExoPlaybackBinding>(),
    RecordFileListJimiAdapter.EventListener,
    ExoPlaybackView.EventListener,
    BabelPlaybackView.EventListener,
    ChannelFilterView.EventListener,
    DateTimePickerView.ClickListener,
    BaseReportHandler {
    /**
     * Every BaseReportHandler override at the end of the class passes its arguments unchanged to
     * this instance.
     */
    private val reportHandler = BaseReportHandlerImpl()
    private val viewModel: ExoPlaybackViewModel by provideViewModels()
    private val adapter = RecordFileListJimiAdapter()
    /**
     * Full record list from the last records emission; filterRecord derives what is shown from it,
     * so changing the channel refilters without a new request.
     */
    private var recordList = emptyList<RecordFileCommon>()
    /**
     * Null means no channel filter, so every record in recordList is listed.
     */
    private var selectedChannel: CameraChannel? = null
    /**
     * Its id is used both to load cameras and to create download tasks; while it is null neither
     * request is made.
     */
    private var deviceSelected: Device? = null

    /**
     * Shared request form: handleCameraList fills the server, terminal, camera type and camera
     * list, and fetchRecordList fills the times, so each later fetch reuses the camera fields from
     * the last camera list.
     */
    private var formData = CameraPlaybackFormData()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExoPlaybackBinding
        get() = FragmentExoPlaybackBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the bottom navigation stays hidden after returning from another
        // screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        // Both flags start true, so the empty state stays hidden until the first record result
        // sets hasItems.
        binding.hasItems = true
        binding.isLoading = true

        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.playbackView.setEventListener(this)
        binding.babelView.setEventListener(this)
        binding.channelFilter.setListener(this)
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
        binding.dateTimePickerView.setClickListener(this)
    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading, ::showLoading)
        bindTo(viewModel.toastMessageId, ::displayToast)
        // The flow starts empty: the device selected at start stays until one arrives
        bindTo(viewModel.device) { it?.let(::handleTrackingDevice) }
        bindTo(viewModel.cameras, ::handleCameraList)
        // An empty session is skipped; a non-empty one is handed to the global NetClient that CMSV
        // playback relies on.
        bindTo(viewModel.cmsvSession) { if (it.isNotEmpty()) NetClient.SetSession(it) }
        // A null record emission is ignored and the previously listed records stay.
        bindTo(viewModel.records) { it?.let(::handleRecordList) }
        // Any emission shows the success dialog; its value is not read.
        bindTo(viewModel.updateResult) { showCreateTaskSuccessDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHelper.logDebug(javaClass, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Must be set before loadCameraList, which does nothing while deviceSelected is null.
        deviceSelected = AppState.instance.selectedDevice

        loadCameraList()
    }

    /**
     * Builds a live form from one camera with an empty session and asks the view model for a CMSV
     * session; the answer arrives through the cmsvSession binding, which installs it in NetClient.
     */
    internal fun loadCameraServerSession(info: Camera) {
        LogHelper.logDebug(javaClass, "loadCameraServerSession for $info")
        val data = CameraLiveFormData()
        data.serverId = info.cameraServer.toString()
        data.terminalId = info.extensions?.devId.toString()
        data.channelId = info.extensions?.channel.toString()
        data.session = ""
        viewModel.fetchCmsvSession(data)
    }

    private fun setupTopAppBarMenu() {
        // In full screen the navigation button first leaves full screen instead of closing the
        // screen.
        binding.topAppBar.setNavigationOnClickListener {
            if(AppState.instance.isFullScreen) {
                handleFullScreenClick()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    internal fun showLoading(value: Boolean) {
        binding.isLoading = value
    }

    /**
     * The camera list comes back through viewModel.cameras into handleCameraList.
     */
    private fun loadCameraList() {
        deviceSelected?.let {
            viewModel.loadCameraList(it.id.toString())
        }
    }

    internal fun handleTrackingDevice(data: Device?) {
        deviceSelected = data
    }

    /**
     * Only the first camera supplies the server, terminal and camera type: for cameras [A, B] the
     * form uses A's values while both go to the channel filter and formData's camera list. With an
     * empty list no records are requested and the shown list is left as it was.
     */
    internal fun handleCameraList(cameraList: List<Camera>) {
        LogHelper.logDebug(javaClass, "handleCameraList : ${cameraList.size}")
        binding.channelFilter.setupCameras(cameraList)

        val camera = cameraList.firstOrNull()
        formData.setupCameras(cameraList)
        formData.serverId = camera?.cameraServer.toString()
        formData.terminalId = camera?.extensions?.devId.toString()
        formData.cameraType = camera?.getCameraType()
        if (cameraList.isNotEmpty()) {
            fetchRecordList()
        }
    }

    internal fun handleRecordList(records: List<RecordFileCommon>) {
        LogHelper.logDebug(javaClass, "handleCameraList: ${records.size}")
        recordList = records
        filterRecord()
    }

    /**
     * Reads the range from the picker view, so callers must update the picker before calling. Both
     * ends are formatted in REPORT_DATE_FORMAT; if the form reports an error message id, it is
     * shown as a toast and no request is made, otherwise the result arrives through the records
     * binding.
     */
    private fun fetchRecordList() {
        val calendar = binding.dateTimePickerView.getCalendarRange()
        val startTime = calendar.start.time
        val endTime = calendar.end.time
        formData.startTime = startTime.formatTo(DateTimeHelper.REPORT_DATE_FORMAT)
        formData.endTime = endTime.formatTo(DateTimeHelper.REPORT_DATE_FORMAT)

        formData.errorMessageId()?.let {
            displayToast(it)
        } ?: run {
            viewModel.fetchRecordList(formData)
        }
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        // A null result means the dialog closed without a choice, and the current range and list
        // stay unchanged.
        showDateTimePickerMaterialDialog(binding.dateTimePickerView.getCalendarRange()) {
            if (it == null) return@showDateTimePickerMaterialDialog

            // Updated before fetchRecordList, which reads its range back from this view.
            binding.dateTimePickerView.setCurrentDate(it.start, it.end)

            fetchRecordList()
        }
    }

    /**
     * Re-requests with the current range and camera fields, even if nothing changed.
     */
    override fun onSearchButtonClick() {
        LogHelper.logDebug(javaClass, "onSearchButtonClick")
        fetchRecordList()
    }

    /**
     * The passed dates are not read here; fetchRecordList takes the range from the picker view.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange")
        fetchRecordList()
    }

    override fun onClickRecordFile(recordFile: RecordFileCommon) {
        LogHelper.logDebug(javaClass, "onClickRecordFile: ${recordFile.fileName}")
        handleSelectedRecord(recordFile)
    }

    /**
     * The camera is looked up by the record's channel id in the form's camera list; a record whose
     * channel has no camera is ignored. CMSV cameras play in babelView and others in playbackView,
     * with isBabel set to match.
     */
    private fun handleSelectedRecord(recordFile: RecordFileCommon) {
        val camera = formData.cameraList[recordFile.channelId] ?: return
        if (camera.isCMSVCamera()) {
            binding.isBabel = true
            binding.babelView.setupVideo(camera, recordFile)
        } else {
            binding.isBabel = false
            binding.playbackView.setupVideo(camera, recordFile)
        }
    }

    override fun onFullScreenClicked() {
        handleFullScreenClick()
    }

    /**
     * Flips the AppState flag and applies the new state to both player views. Example: from normal
     * mode isFullScreen is false, so true is stored, the app bar, record list and picker are
     * hidden and the screen turns to sensor landscape; the next call reverses each step and
     * returns to portrait.
     */
    private fun handleFullScreenClick() {
        val isFullScreen = AppState.instance.isFullScreen
        AppState.instance.updateFullScreen(!isFullScreen)

        binding.playbackView.updateUIFullscreen(!isFullScreen)
        binding.babelView.updateUIFullscreen(!isFullScreen)

        if (isFullScreen) {
            updateUI(false)
            rotateToPortrait()
        } else {
            updateUI(true)
            rotateToLandscape()
        }
    }

    /**
     * Hides exactly the app bar, record list and date picker when full screen, and shows them
     * otherwise.
     */
    private fun updateUI(isFullScreen: Boolean) {
        binding.appBarLayout.isVisible = !isFullScreen
        binding.recordListLayout.isVisible = !isFullScreen
        binding.dateTimePickerView.isVisible = !isFullScreen
    }

    private fun rotateToPortrait() {
        val window = requireActivity()
        // Clears the layout-no-limits flag that rotateToLandscape set, so the portrait layout is
        // bounded by the window again.
        window.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun rotateToLandscape() {
        val window = requireActivity()
        // Lets the full-screen layout extend beyond the window's normal limits while in landscape.
        window.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * Rebuilds the shown list from recordList and updates hasItems to drive the empty state.
     * Example: records on channels [1, 2, 1] with channel 1 selected show two items, and with no
     * channel selected all three.
     */
    private fun filterRecord() {
        val channelId = selectedChannel?.channelId
        if (channelId == null) {
            val items = recordList
            binding.hasItems = items.isNotEmpty()
            adapter.submitList(items)
            return
        }

        val items = recordList.filter { it.channelId == channelId }
        binding.hasItems = items.isNotEmpty()
        adapter.submitList(items)
    }

    override fun onSelectChannel(channel: CameraChannel) {
        // A negative channel id clears the channel filter
        selectedChannel = if (channel.channelId < 0) {
            null
        } else {
            channel
        }
        LogHelper.logDebug(javaClass, "onSelectChannel: $channel")
        // Refilters the records already loaded without starting a new request.
        filterRecord()
    }

    override fun onDownloadButtonClicked(recordFile: RecordFileCommon) {
        // Asks for confirmation first; cancel only closes the dialog.
        AlertDialog.Builder(requireActivity()).setTitle(R.string.common_confirm)
            .setMessage(R.string.download_task_file_download_confirm)
            .setNegativeButton(R.string.common_cancel) { dialog, which ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { dialog, which ->
                deviceSelected?.let {
                    viewModel.createDownloadTask(it.id.toString(), recordFile)
                }
            }
            .show()
    }

    /**
     * Informational only: OK just closes the dialog.
     */
    internal fun showCreateTaskSuccessDialog() {
        AlertDialog.Builder(requireActivity()).setTitle(R.string.common_notice)
            .setMessage(R.string.download_task_file_download_success)
            .setPositiveButton(R.string.common_ok) { dialog, which ->
                dialog.cancel()
            }
            .show()
    }

    /**
     * This and each following override forward unchanged to reportHandler, so picker behaviour
     * lives in BaseReportHandlerImpl and nothing here adds to it.
     */
    override fun openDatePicker(activity: FragmentActivity, titleResourceId: Int, currentMillis: Long, callback: (Long) -> Unit) {
        reportHandler.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDateRangePicker(activity: FragmentActivity, listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener, resultKey: String?) {
        reportHandler.openDateRangePicker(activity, listener, resultKey)
    }

    override fun openDepartmentPicker(activity: FragmentActivity, listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener) {
        reportHandler.openDepartmentPicker(activity, listener)
    }

    override fun openDocumentTypePicker(activity: FragmentActivity, listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener) {
        reportHandler.openDocumentTypePicker(activity, listener)
    }

    override fun openDriverPicker(activity: FragmentActivity, listener: DriverPickerModalBottomSheetFragment.DriverDialogListener, resultKey: String?) {
        reportHandler.openDriverPicker(activity, listener, resultKey)
    }

    override fun openEnumPicker(activity: FragmentActivity, listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener, enumPickerType: EnumPickerType, resultKey: String?) {
        reportHandler.openEnumPicker(activity, listener, enumPickerType, resultKey)
    }

    override fun openItemPicker(activity: FragmentActivity, listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener, itemPickerType: ItemPickerType, resultKey: String?) {
        reportHandler.openItemPicker(activity, listener, itemPickerType, resultKey)
    }

    override fun openLicenseRankPicker(activity: FragmentActivity, listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener) {
        reportHandler.openLicenseRankPicker(activity, listener)
    }

    override fun openReminderTypePicker(activity: FragmentActivity, listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener) {
        reportHandler.openReminderTypePicker(activity, listener)
    }

    override fun openServicePackagePicker(activity: FragmentActivity, listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener, resultKey: String?) {
        reportHandler.openServicePackagePicker(activity, listener, resultKey)
    }

    override fun openTimePicker(activity: FragmentActivity, titleResourceId: Int, currentMillis: Long, callback: (Int, Int) -> Unit) {
        reportHandler.openTimePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) {
        reportHandler.showAppPrivacyBottomSheet(activity)
    }

    override fun showDevicePickerMulti(activity: FragmentActivity, listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener, startListDevices: List<DeviceDetail>, includeSubAccount: Boolean, deviceFilterParameter: DeviceFilterParameter) {
        reportHandler.showDevicePickerMulti(activity, listener, startListDevices, includeSubAccount, deviceFilterParameter)
    }

    override fun showDevicePickerSingle(activity: FragmentActivity, listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener, includeSubAccount: Boolean, deviceFilterParameter: DeviceFilterParameter) {
        reportHandler.showDevicePickerSingle(activity, listener, includeSubAccount, deviceFilterParameter)
    }

    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        reportHandler.showForgotPasswordBottomSheet(activity)
    }

    override fun showSwitchAccountBottomSheet(activity: FragmentActivity, listener: SwitchAccountModalBottomSheet.AccountClickedListener, resultKey: String) {
        reportHandler.showSwitchAccountBottomSheet(activity, listener, resultKey)
    }
}
