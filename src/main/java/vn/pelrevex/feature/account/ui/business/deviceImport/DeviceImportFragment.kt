/*
 * Shows a device form with a source account, a target account, an IMEI, a service package, a
 * device type, an icon and a time zone, and lets the user submit it and then confirm it. Each
 * picker result or IMEI edit builds on the last form received from DeviceImportViewModel and sends
 * it back as a ChangeInformation event. The view model's formData stream then replaces the local
 * copy and redraws every field through displayForm. Submitting sends Submit; the view model
 * answers on continueEvent, and the confirm dialog sends Confirm when accepted. The handler
 * overrides at the end only forward to two helper objects, which is how the fragment gets its
 * picker-opening methods.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding
import vn.pelrevex.feature.account.ui.business.BusinessConfirmController
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.DateRangePickerModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarkerPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti.DevicePickerMultiBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceType.DeviceTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker.LicenseRankPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.scanImei.ScanImeiModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker.ServicePackagePickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.foundation.extension.hideKeyboard
import kotlinx.coroutines.launch

/**
 * The fragment passes itself as the listener to every bottom sheet it opens, so picker results
 * come back through the on... callbacks below.
 */
@AndroidEntryPoint
class DeviceImportFragment :
    Hilt_DeviceImportFragment<FragmentDeviceAddBinding>(),
    BaseReportHandler,
    BaseDeviceHandler,
    ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
    DeviceIconModalBottomSheetFragment.DeviceIconDialogListener,
    DeviceTypePickerBottomSheetFragment.DeviceTypePickerListener,
    TimeZoneModalBottomSheetFragment.TimeZoneDialogListener,
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    ScanImeiModalBottomSheet.ScanImeiListener,
    BusinessConfirmController<DeviceImportFormData> {

    /**
     * Holds the confirm dialog that is showing, if any. showConfirmDialog checks it so a second
     * dialog is not opened, and onDestroy dismisses and clears it so it does not outlive the
     * fragment.
     */
    var dialog: Dialog? = null
    /**
     * These are the helpers that the BaseReportHandler and BaseDeviceHandler overrides forward to.
     * The fragment keeps no state of its own for those members.
     */
    private val baseReportHandler = BaseReportHandlerImpl()
    private val baseDeviceHandler = BaseDeviceHandlerImpl()

    /**
     * The names of these constants are passed as the result key to the shared user tree sheet.
     * onSelectUser uses the key to tell which account field the picked user belongs to.
     */
    private enum class FormFieldKey {
        SOURCE_ACCOUNT,
        TARGET_ACCOUNT,
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceAddBinding =
        FragmentDeviceAddBinding::inflate

    /**
     * Local copy of the latest form emitted by the view model, and the starting point for every
     * copy sent back as a change. Until the first emission it is a default DeviceImportFormData.
     */
    internal var formData = DeviceImportFormData()
    private val viewModel: DeviceImportViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewLoaded is sent on each view creation, including when the view is recreated while the
        // fragment instance lives on.
        viewModel.handleUIEvent(BusinessOperatorUiEvent.ViewLoaded)
        // The source wallet section and the service package section both start hidden. displayForm
        // turns them on once the form has a source account or a service package.
        binding.isHasSourceWallet = false
        binding.isHasServicePackage = false
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Going through the dispatcher runs any registered back callbacks, the same as a system
        // back press.
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Both account fields open the same user tree sheet; only the result key differs.
        binding.sourceAccount.setOnClickListener {
            showUserTreeBottomSheet(FormFieldKey.SOURCE_ACCOUNT.name, requireActivity(), this)
        }

        binding.targetAccount.setOnClickListener {
            showUserTreeBottomSheet(FormFieldKey.TARGET_ACCOUNT.name, requireActivity(), this)
        }

        binding.btnSubmit.setOnClickListener {
            binding.root.hideKeyboard()
            // Submit carries no data, so the view model has only the forms sent earlier through
            // ChangeInformation to go on.
            viewModel.handleUIEvent(BusinessOperatorUiEvent.Submit)
        }

        binding.imei.addTextWatcher {
            // Unlike the picker callbacks, the IMEI watcher writes into the current formData
            // object in place. It then sends that same instance rather than a copy.
            formData.imei = it
            viewModel.handleUIEvent(
                BusinessOperatorUiEvent.ChangeInformation(
                    formData
                )
            )
        }
        binding.imei.setEndIconClickListener {
            // An empty result key is enough here because onScanImeiDone ignores the key.
            openScanImeiModalBottomSheet("", requireActivity(), this)
        }
        binding.servicePackSelector.setOnClickListener {
            // No result key is passed, and onSelectServicePackage ignores the key in any case.
            openServicePackagePicker(requireActivity(), this)
        }
        binding.typeSelector.setOnClickListener {
            // The type, icon and time zone pickers also get an empty key, because their callbacks
            // never read resultKey.
            openDeviceTypePicker("", requireActivity(), this)
        }
        binding.iconSelector.setOnClickListener {
            openDeviceIconPicker("", requireActivity(), this)

        }
        binding.timeZoneSelector.setOnClickListener {
            showTimeZoneBottomSheet("", requireActivity(), this)
        }
    }

    override fun bindViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting the loading flow each time the view reaches
            // STARTED and cancels the collection when it drops below, so nothing is collected
            // while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { LoadingCollectBlock(viewModel.showLoading, this@DeviceImportFragment).collect() }
        }
        bindTo(viewModel.toastMessageId, toaster::display)

        // Order matters here: formData is replaced before displayForm runs, so code inside
        // displayForm that reads the field sees the new values.
        bindTo(viewModel.formData) {
            formData = it
            displayForm(it)
        }

        // continueEvent carries the form to confirm, and the dialog's message is built from that
        // form.
        bindTo(viewModel.continueEvent) { showConfirmDialog(it) }
    }

    /**
     * Most selectors change only when the value is non-null: a null time zone, icon, device type
     * or fee leaves what the view showed before. The service package text and the source wallet
     * flag, by contrast, are reset when their value is missing.
     */
    internal fun displayForm(form: DeviceImportFormData) {
        form.timeZone?.name?.let { binding.timeZoneSelector.valueText = it }
        form.icon?.let { binding.iconSelector.setIcon(it) }
        form.deviceType?.name?.let { binding.typeSelector.valueText = it }
        binding.imei.inputText = form.imei
        // For example, with servicePackageType null the selector shows "" and isHasServicePackage
        // becomes false, hiding that section. With a value set, the name comes from the string
        // resource that ServicePackageHelper maps it to.
        binding.servicePackSelector.valueText = form.servicePackageType?.let { getString(ServicePackageHelper.getNameResourceId(it)) }
            ?: ""
        binding.isHasServicePackage = form.servicePackageType != null
        form.extension?.service?.point?.let {
            binding.deviceAddFee.inputText = it.toString()
        }

        // fill data
        form.sourceAccount?.let {
            binding.sourceAccount.valueText = it.name ?: ""
            binding.isHasSourceWallet = true
            // Reads the field formData, which bindViewModel has just set to this same form. A
            // missing wallet or point shows "0".
            binding.sourceWallet.inputText = formData.sourceWalletPoint?.point?.toString() ?: "0"
        } ?: run {
            binding.isHasSourceWallet = false
        }
        // The target account has no wallet section. A null target leaves the previously shown
        // name.
        form.targetAccount?.let {
            binding.targetAccount.valueText = it.name ?: ""
        }

        // Posted so the scroll runs after the current layout pass, when btnSubmit.top holds its
        // laid-out position. This runs after every form emission, so each edit scrolls toward the
        // submit button.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.btnSubmit.top)
        }
    }

    internal fun showConfirmDialog(form: DeviceImportFormData) {
        // Guards against a second dialog when continueEvent fires while one is still open. A
        // dialog that has been dismissed no longer blocks a new one.
        if (dialog?.isShowing == true) return

        // The positive action sends Confirm. The returned dialog is stored for the guard above and
        // for onDestroy.
        dialog = AlertDialogHelper.showConfirmDialog(
            requireContext(),
            form.getConfirmMessage(requireContext())
        ) {
            viewModel.handleUIEvent(BusinessOperatorUiEvent.Confirm)
        }
    }

    override fun onSelectUser(
        item: User,
        resultKey: String
    ) {
        // The key is the enum name passed when the sheet was opened. A user picked from the source
        // field arrives with "SOURCE_ACCOUNT" and fills sourceAccount; any other key is ignored
        // and nothing is sent.
        when (resultKey) {
            FormFieldKey.SOURCE_ACCOUNT.name -> {
                val data = formData.copy(
                    sourceAccount = item
                )
                viewModel.handleUIEvent(
                    BusinessOperatorUiEvent.ChangeInformation(
                        data
                    )
                )
            }

            FormFieldKey.TARGET_ACCOUNT.name -> {
                val data = formData.copy(
                    targetAccount = item
                )
                viewModel.handleUIEvent(
                    BusinessOperatorUiEvent.ChangeInformation(
                        data
                    )
                )
            }
        }
    }

    /**
     * Sends the same Confirm event as the dialog's positive action. The formData parameter is not
     * passed on, so the view model relies on the form it already received.
     */
    override fun onConfirm(formData: DeviceImportFormData) {
        viewModel.handleUIEvent(BusinessOperatorUiEvent.Confirm)
    }

    override fun onSelectServicePackage(
        item: ServicePackageType,
        resultKey: String
    ) {
        // Each selection callback replaces one field in a copy of the current form and hands the
        // whole copy to the view model. The local formData changes only when the view model emits.
        val data = formData.copy(servicePackageType = item)
        viewModel.handleUIEvent(
            BusinessOperatorUiEvent.ChangeInformation(
                data
            )
        )

    }

    /**
     * displayForm shows the time zone's name. A time zone whose name is null leaves the old text
     * in place.
     */
    override fun onSelectTimeZone(item: AppTimeZone, resultKey: String) {
        val data = formData.copy(timeZone = item)
        viewModel.handleUIEvent(
            BusinessOperatorUiEvent.ChangeInformation(
                data
            )
        )
    }

    /**
     * The chosen icon reaches the view through setIcon in displayForm once the view model emits
     * the updated form.
     */
    override fun onSelectDeviceIcon(item: DeviceIcon, resultKey: String) {
        val data = formData.copy(icon = item)
        viewModel.handleUIEvent(
            BusinessOperatorUiEvent.ChangeInformation(
                data
            )
        )
    }

    override fun onDeviceTypeSelected(items: DeviceType, resultKey: String) {
        // The parameter named items holds a single DeviceType. It becomes formData.deviceType,
        // whose name displayForm shows.
        val data = formData.copy(deviceType = items)
        viewModel.handleUIEvent(
            BusinessOperatorUiEvent.ChangeInformation(
                data
            )
        )
    }

    override fun onScanImeiDone(imei: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onScanImeiDone: $imei")
        // A scanned IMEI goes through the view model like any other edit. displayForm then writes
        // it into the IMEI input from the emitted form.
        val data = formData.copy(imei = imei)
        viewModel.handleUIEvent(BusinessOperatorUiEvent.ChangeInformation(data))
    }

    /**
     * From here through showSwitchAccountBottomSheet, each BaseReportHandler member forwards its
     * arguments unchanged to baseReportHandler. Of these, the fragment itself calls only
     * openServicePackagePicker.
     */
    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (selectedMillis: Long) -> Unit
    ) =
        baseReportHandler
            .openDatePicker(activity, titleResourceId, currentMillis, callback)

    override fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String?
    ) = baseReportHandler
        .openDateRangePicker(activity, listener, resultKey)

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) =
        baseReportHandler
            .openDepartmentPicker(activity, listener)

    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) =
        baseReportHandler
            .openDocumentTypePicker(activity, listener)

    override fun openDriverPicker(
        activity: FragmentActivity,
        listener: DriverPickerModalBottomSheetFragment.DriverDialogListener,
        resultKey: String?
    ) =
        baseReportHandler
            .openDriverPicker(activity, listener, resultKey)

    override fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String?
    ) =
        baseReportHandler
            .openEnumPicker(activity, listener, enumPickerType, resultKey)

    override fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String?
    ) =
        baseReportHandler
            .openItemPicker(activity, listener, itemPickerType, resultKey)

    override fun openLicenseRankPicker(
        activity: FragmentActivity,
        listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener
    ) =
        baseReportHandler
            .openLicenseRankPicker(activity, listener)

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) =
        baseReportHandler
            .openReminderTypePicker(activity, listener)

    override fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String?
    ) =
        baseReportHandler
            .openServicePackagePicker(activity, listener, resultKey)

    override fun openTimePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (hour: Int, minute: Int) -> Unit
    ) = baseReportHandler
        .openTimePicker(activity, titleResourceId, currentMillis, callback)

    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) =
        baseReportHandler.showAppPrivacyBottomSheet(activity)

    override fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) =
        baseReportHandler
            .showDevicePickerMulti(
                activity,
                listener,
                startListDevices,
                includeSubAccount,
                deviceFilterParameter
            )

    override fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) = baseReportHandler.showDevicePickerSingle(
        activity,
        listener,
        includeSubAccount,
        deviceFilterParameter
    )

    /**
     * Unlike its neighbours, this one is written as a block body rather than an expression, but it
     * too only forwards.
     */
    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        baseReportHandler.showForgotPasswordBottomSheet(activity)
    }

    override fun showSwitchAccountBottomSheet(
        activity: FragmentActivity,
        listener: SwitchAccountModalBottomSheet.AccountClickedListener,
        resultKey: String
    ) = baseReportHandler.showSwitchAccountBottomSheet(activity, listener, resultKey)

    /**
     * From here to the end, each BaseDeviceHandler member forwards its arguments unchanged to
     * baseDeviceHandler. The fragment itself calls the IMEI scan, device type, device icon, time
     * zone and user tree openers.
     */
    override fun getBasicActions(): List<DeviceActionType> {
        return baseDeviceHandler.getBasicActions()
    }

    override fun getCameraActions(cameras: List<Camera>): List<DeviceActionType> {
        return baseDeviceHandler.getCameraActions(cameras)
    }

    override fun getDefenceActions(device: Device): List<DeviceActionType> {
        return baseDeviceHandler.getDefenceActions(device)
    }

    override fun getExtendedActions(): List<DeviceActionType> {
        return baseDeviceHandler.getExtendedActions()
    }

    override fun handleCommandSendResult(
        context: Context,
        result: CommandResponseStatus,
        command: QuickCommand?
    ) {
        baseDeviceHandler.handleCommandSendResult(context, result, command)
    }

    override fun handleCreateFence(
        context: Context,
        device: Device?,
        callback: (latLng: LatLng) -> Unit
    ) {
        baseDeviceHandler.handleCreateFence(context, device, callback)
    }

    override fun handleDefenceAction(
        context: Context,
        device: Device,
        isTurnOff: Boolean,
        callback: () -> Unit
    ) {
        baseDeviceHandler.handleDefenceAction(context, device, isTurnOff, callback)
    }

    override fun handleDeviceAction(
        device: Device,
        context: Context,
        action: DeviceActionType,
        viewActions: DeviceTrackingViewActions?
    ) {
        baseDeviceHandler.handleDeviceAction(device, context, action, viewActions)
    }

    override fun handleDeviceExpiredWarning(
        context: Context,
        device: Device,
        callback: () -> Unit
    ) {
        baseDeviceHandler.handleDeviceExpiredWarning(context, device, callback)
    }

    override fun handleDirectionButtonClick(
        context: Context,
        position: LatLng
    ) {
        baseDeviceHandler.handleDirectionButtonClick(context, position)
    }

    override fun handleSendSMSAction(
        context: Context,
        device: Device,
        command: QuickCommand
    ) {
        baseDeviceHandler.handleSendSMSAction(context, device, command)
    }

    override fun handleStreetViewButtonClick(
        context: Context,
        position: LatLng
    ) {
        baseDeviceHandler.handleStreetViewButtonClick(context, position)
    }

    override fun openDeviceIconPicker(
        resultKey: String,
        activity: FragmentActivity,
        listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener
    ) {
        baseDeviceHandler.openDeviceIconPicker(resultKey, activity, listener)
    }

    override fun openDeviceTypePicker(
        resultKey: String,
        activity: FragmentActivity,
        listener: DeviceTypePickerBottomSheetFragment.DeviceTypePickerListener
    ) {
        baseDeviceHandler.openDeviceTypePicker(resultKey, activity, listener)
    }

    override fun openQCVNStandardAlertDeviceBottomSheet(
        resultKey: String,
        activity: FragmentActivity
    ) {
        baseDeviceHandler.openQCVNStandardAlertDeviceBottomSheet(resultKey, activity)
    }

    /**
     * The fragment opens the IMEI scanner through here from the IMEI input's end icon, and the
     * result returns through onScanImeiDone.
     */
    override fun openScanImeiModalBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: ScanImeiModalBottomSheet.ScanImeiListener
    ) {
        baseDeviceHandler.openScanImeiModalBottomSheet(resultKey, activity, listener)
    }

    override fun sendDefenceCommand(
        context: Context,
        device: Device,
        command: QuickCommand,
        positiveAction: () -> Unit
    ) {
        baseDeviceHandler.sendDefenceCommand(context, device, command, positiveAction)
    }

    override fun showDeviceMarkerPickerBottomSheet(
        activity: FragmentActivity,
        listener: DeviceMarkerPickerBottomSheetFragment.DeviceMarkerPickerListener,
        markerList: List<Device>
    ) {
        baseDeviceHandler.showDeviceMarkerPickerBottomSheet(activity, listener, markerList)
    }

    override fun showDevicePickerBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        baseDeviceHandler.showDevicePickerBottomSheet(
            resultKey,
            activity,
            listener,
            includeSubAccount,
            deviceFilterParameter
        )
    }

    override fun showDriverDetail(
        activity: FragmentActivity,
        driver: VehicleDriver?,
        listener: DriverDetailModalBottomSheetFragment.OnSaveDriverDoneListener?
    ) {
        baseDeviceHandler.showDriverDetail(activity, driver, listener)
    }

    override fun showUserRoleBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: UserRoleModalBottomSheetFragment.UserRoleDialogListener
    ) {
        baseDeviceHandler.showUserRoleBottomSheet(resultKey, activity, listener)
    }

    /**
     * The time zone selector opens its sheet through here, and the picked zone returns through
     * onSelectTimeZone.
     */
    override fun showTimeZoneBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: TimeZoneModalBottomSheetFragment.TimeZoneDialogListener
    ) {
        baseDeviceHandler.showTimeZoneBottomSheet(resultKey, activity, listener)

    }

    /**
     * Both account fields reach the sheet through here, each with its own result key, and the
     * sheet reports back through onSelectUser.
     */
    override fun showUserTreeBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: UserTreeModalBottomSheetFragment.UserTreeDialogListener
    ) {
        baseDeviceHandler.showUserTreeBottomSheet(resultKey, activity, listener)
    }
}
