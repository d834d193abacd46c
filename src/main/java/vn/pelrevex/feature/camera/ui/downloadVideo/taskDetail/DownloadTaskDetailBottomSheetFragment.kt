/*
 * A bottom-sheet form creates or edits a scheduled download task. It gathers a device, a day,
 * start and end times, a name, a description and a push-notification flag into a
 * DownloadTaskFormData, then passes that to DownloadTaskDetailViewModel to create or update the
 * task. A non-null task in the constructor puts the form in edit mode and supplies the id used on
 * save. onViewCreated sets up the views, click handlers and view-model observers, then fills the
 * form from the task or with defaults. Each picker opens through a BaseReportHandlerImpl that
 * every overridden handler method forwards to, and a successful update notifies the listener and
 * dismisses the sheet.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.scheduleDownload.DownloadTask
import vn.pelrevex.feature.camera.databinding.BottomSheetDownloadTaskDetailBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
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

/**
 * Passing no task gives create mode. Passing a task gives edit mode, and formData is filled from
 * that task in onViewCreated.
 */
@AndroidEntryPoint
class DownloadTaskDetailBottomSheetFragment(task: DownloadTask? = null, listener: DownloadTaskDetailBottomSheetFragment.EventListener? = null) :
    Hilt_DownloadTaskDetailBottomSheetFragment(), BaseReportHandler,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener {

    private val viewModel: DownloadTaskDetailViewModel by OverridableLazy(viewModels<DownloadTaskDetailViewModel>())
    /**
     * Assigned in setupBottomSheetBehaviour, so it is only usable once onViewCreated has run.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Assigned in onCreateView. Every method that touches the views must run after that, or the
     * lateinit access throws.
     */
    internal lateinit var binding: BottomSheetDownloadTaskDetailBinding
    private val reportHandler: BaseReportHandler = BaseReportHandlerImpl()

    /**
     * Stays "" in create mode. It is read only when saving an edited task.
     */
    private var taskId = ""
    /**
     * startDateTime and endDateTime here are epoch seconds. Every read multiplies by 1000 to get
     * milliseconds, and every write divides by 1000.
     */
    internal var formData: DownloadTaskFormData = DownloadTaskFormData()
    internal var mListener: EventListener? = listener
    private var downloadTask: DownloadTask? = task
    private var isEdit = false

    /**
     * A task whose id is null still switches to edit mode, but taskId is then "". An id of 42
     * becomes "42".
     */
    init {
        isEdit = if (downloadTask != null) {
            taskId = downloadTask?.id?.toString() ?: ""
            true
        } else {
            false
        }
    }

    /**
     * Called once, just before dismiss, after the view model reports a successful create or
     * update.
     */
    interface EventListener {
        fun onDismissedWithSuccessUpdate()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDownloadTaskDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The list and loading flags start as "has items" and "not loading". The view model's
     * showLoading later drives the loading flag.
     */
    private fun setupViews(view: View) {
        LogHelper.logDebug(this::class.java, "setupView")
        binding.setHasItems(true)
        binding.setIsLoading(false)

        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behaviour belongs to the dialog's sheet container, which is the parent of this
        // fragment's root view. This only works once the root has been added to the dialog, as it
        // has by onViewCreated.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.apply {
            isHideable = true
            // With dragging off, the sheet can only be closed by the navigation icon or by dismiss
            // after a successful save.
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED

        }

        // The minimum height is the full physical display height from the system resources, not
        // the window height. On a 2400-pixel-tall display the layout is at least 2400 pixels tall.
        binding.bottomSheetLayout.minimumHeight = (Resources.getSystem().displayMetrics.heightPixels)
        // Both callback methods are empty, so state changes and sliding have no effect on the
        // form.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun bindViewEvents() {
        binding.device.setOnClickListener {
            showDevicePickerSingle(requireActivity(), this)
        }

        binding.date.setOnClickListener {
            // The picker opens on the current start day, or on the present moment when no start is
            // set yet.
            val currentData = if (formData.startDateTime != null) {
                formData.startDateTime!! * 1000
            } else {
                Date().time
            }
            openDatePicker(requireActivity(), R.string.form_field_select_date, currentData) { millis ->
                // keep the selected times, move them to the picked day
                val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                picked.timeInMillis = millis
                val start = Calendar.getInstance()
                // With no start time yet, the picked millis serve as the base, so the hour and
                // minute come from that instant in local time.
                start.timeInMillis = (formData.startDateTime ?: (millis / 1000)) * 1000
                // Setting only year, month and day keeps each value's hour, minute and second.
                // Start and end therefore both move to the picked day together.
                start.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                val end = Calendar.getInstance()
                end.timeInMillis = (formData.endDateTime ?: (millis / 1000)) * 1000
                end.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                formData.startDateTime = start.timeInMillis / 1000
                formData.endDateTime = end.timeInMillis / 1000
                updateFormUI()
            }
        }
        binding.timeStart.setOnClickListener {
            val currentData = if (formData.startDateTime != null) {
                formData.startDateTime!! * 1000
            } else {
                Date().time
            }
            // The callback builds on currentData as it was when the picker opened. Only hour and
            // minute are replaced, so the day, seconds and milliseconds stay. A start of 08:00:00
            // with 9:30 picked becomes 09:30:00 on the same day.
            openTimePicker(requireActivity(), R.string.form_field_select_time_start, currentData) { hour, minute ->
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = currentData
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                formData.startDateTime = calendar.timeInMillis / 1000
                updateFormUI()
            }
        }
        binding.timeEnd.setOnClickListener {
            val currentData = if (formData.endDateTime != null) {
                formData.endDateTime!! * 1000
            } else {
                Date().time
            }
            // The end keeps its own day. End and start share a day only because the date picker
            // sets both to the same day.
            openTimePicker(requireActivity(), R.string.form_field_select_time_end, currentData) { hour, minute ->
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = currentData
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                formData.endDateTime = calendar.timeInMillis / 1000
                updateFormUI()
            }
        }

        // The flag is written straight into formData. No updateFormUI call is needed because the
        // switch shows its own state.
        binding.isPushNotification.setCallbackOnClickListener {
            LogHelper.logDebug(this::class.java, "isPushNotification changed: $it")
            formData.pushSetting.pushNotifi = it
        }
    }

    /**
     * Each bindTo links one view-model output to the handler that updates the form or the sheet.
     */
    private fun bindViewModel() {
        bindTo(viewModel.toastMessageId) {
            displayToast(it)
        }

        bindTo(viewModel.showLoading) {
            binding.setIsLoading(it)
        }

        bindTo(viewModel.userProfile) {
            // A null profile resets userId to "".
            formData.userId = it?.id ?: ""
        }
        bindTo(viewModel.updateResult) {
            // A false result leaves the sheet open so the user can try again.
            if (it) {
                mListener?.onDismissedWithSuccessUpdate()
                dismiss()
            }
        }
    }

    /**
     * setupViews must run first because it assigns behavior from the attached view. The form is
     * filled only after the handlers and observers exist, and it ends with one updateFormUI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        updateNavTitle()

        // initial state
        if (isEdit) {
            downloadTask?.apply {
                formData.updateContent(this)
            }
        } else {
            // New tasks get the name "Task_" followed by the compact current date and time.
            formData.name = String.format("Task_%s", DateTimeHelper.getCompactTodayDateTimeString())
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // The default start is today at 08:00:00 local time. Milliseconds are not cleared, but
            // the division by 1000 drops them.
            calendar.set(Calendar.HOUR_OF_DAY, 8)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            formData.startDateTime = calendar.timeInMillis / 1000
            // The default end is 5 × 60 = 300 seconds after the start, so 08:00 becomes 08:05.
            formData.endDateTime = (calendar.timeInMillis / 1000) + 5 * 60
        }


        // load user profile for formData userId
        viewModel.getCachedProfile()?.apply {
            formData.userId = this.id ?: ""
        }
        // The name field is filled once here and read back into formData only in handleSaveAction.
        binding.name.inputText = formData.name
        updateFormUI()

    }

    private fun setupTopAppBarMenu() {
        // The navigation icon closes the sheet without saving and without notifying the listener.
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    LogHelper.logDebug(this::class.java, "SAVE button pressed")
                    handleSaveAction()
                    // Returning true marks the save click as handled. Unknown items return false
                    // so they pass on.
                    true
                }

                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun updateNavTitle() {
        binding.topAppBar.title = if (isEdit) {
            resources.getString(R.string.download_task_edit)
        } else {
            resources.getString(R.string.download_task_create)
        }
    }


    /**
     * Device, date, times and the push flag are already in formData. Only the free-text name and
     * description are copied from their inputs at save time.
     */
    private fun handleSaveAction() {
        // validate data
        hideKeyBoard()

        // get name and description
        formData.name = binding.name.inputText
        formData.description = binding.description.inputText

        // A null id means the form passed validation. Otherwise the message id is shown as a toast
        // and nothing is sent.
        val errorMessageId = formData.errorMessageId()
        if (errorMessageId == null) {
            // valid data
            if (isEdit) {
                // The update is keyed by the id captured in init from the constructor's task.
                viewModel.updateDownloadTask(taskId, formData)
            } else {
                viewModel.createNewDownloadTask(formData)
            }
        } else {
            displayToast(errorMessageId)
        }

    }

    /**
     * update UI with the selected data
     */
    internal fun updateFormUI() {
        // Only the picker-driven fields are refreshed, using display strings derived by formData.
        // The name and description inputs keep whatever the user typed.
        binding.device.valueText = formData.deviceName
        binding.date.valueText = formData.selectedDate
        binding.timeStart.valueText = formData.startTime
        binding.timeEnd.valueText = formData.endTime
    }


    // Implement Report Handler


    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        LogHelper.logDebug(this::class.java, "onSelectDevice key $resultKey for item: $item")
        // The result key is matched against FormFieldKey names. A null or unmatched key finds
        // nothing and falls to the empty branch, so only REPORT_DEVICE selections change the form.
        when (BaseReportHandlerImpl.FormFieldKey.values().find { it.name == resultKey }) {
            BaseReportHandlerImpl.FormFieldKey.REPORT_DEVICE -> {
                formData.updateSelectedDevice(item)
                updateFormUI() // update UI
            }

            else -> {}
        }
    }

    /**
     * Each override from here on forwards its arguments unchanged to the reportHandler instance
     * created with this fragment.
     */
    override fun openDatePicker(activity: FragmentActivity, titleResourceId: Int, currentMillis: Long, callback: (millis: Long) -> Unit) {
        reportHandler.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String?
    ) {
        reportHandler.openDateRangePicker(activity, listener, resultKey)
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        reportHandler.openDepartmentPicker(activity, listener)
    }

    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        reportHandler.openDocumentTypePicker(activity, listener)
    }

    override fun openDriverPicker(activity: FragmentActivity, listener: DriverPickerModalBottomSheetFragment.DriverDialogListener, resultKey: String?) {
        reportHandler.openDriverPicker(activity, listener, resultKey)
    }

    override fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String?
    ) {
        reportHandler.openEnumPicker(activity, listener, enumPickerType, resultKey)
    }

    override fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String?
    ) {
        reportHandler.openItemPicker(activity, listener, itemPickerType, resultKey)
    }

    override fun openLicenseRankPicker(activity: FragmentActivity, listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener) {
        reportHandler.openLicenseRankPicker(activity, listener)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        reportHandler.openReminderTypePicker(activity, listener)
    }

    override fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String?
    ) {
        reportHandler.openServicePackagePicker(activity, listener, resultKey)
    }

    override fun openTimePicker(activity: FragmentActivity, titleResourceId: Int, currentMillis: Long, callback: (hour: Int, minute: Int) -> Unit) {
        // The callback receives only hour and minute. The timeStart and timeEnd handlers merge
        // these into the stored times.
        reportHandler.openTimePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) {
        reportHandler.showAppPrivacyBottomSheet(activity)
    }

    override fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        reportHandler.showDevicePickerMulti(activity, listener, startListDevices, includeSubAccount, deviceFilterParameter)
    }

    override fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        // The device field calls this with the interface's defaults for includeSubAccount and
        // deviceFilterParameter, passing this fragment as the listener.
        reportHandler.showDevicePickerSingle(activity, listener, includeSubAccount, deviceFilterParameter)
    }

    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        reportHandler.showForgotPasswordBottomSheet(activity)
    }

    override fun showSwitchAccountBottomSheet(activity: FragmentActivity, listener: SwitchAccountModalBottomSheet.AccountClickedListener, resultKey: String) {
        reportHandler.showSwitchAccountBottomSheet(activity, listener, resultKey)
    }


    companion object {
        /**
         * The string equals the class's simple name and is exposed as a constant for callers.
         */
        const val TAG = "DownloadTaskDetailBottomSheetFragment"
    }

}
