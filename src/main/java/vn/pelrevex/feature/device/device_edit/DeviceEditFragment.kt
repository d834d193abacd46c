/*
 * Loads one device's details into an edit form and saves the changes back through the view model.
 * onViewCreated reads the navigation arguments and requests the detail. handleDeviceResult then
 * fills the form and asks for the device config, whose province and transport-type lists
 * updateDeviceConfig matches against the ids already in formData. Picker callbacks and the save
 * action both write into the shared formData. saveButtonPressed validates it and sends it with
 * updateDevice, and the update result only shows a success or failure snackbar. The permission
 * flags are set in setupView and decide which fields are editable and whether plate validation
 * runs.
 */
package vn.pelrevex.feature.device.device_edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.device.DeviceNotificationEvent
import vn.pelrevex.domain.models.deviceConfig.DeviceConfig
import vn.pelrevex.domain.models.deviceConfig.GovProvince
import vn.pelrevex.domain.models.deviceConfig.GovTransportType
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceEditBinding
import vn.pelrevex.feature.device.handler.BaseDeviceHandler
import vn.pelrevex.feature.device.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govProvice.GovProvinceModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govTransportType.GovTransportTypeModalBottomSheetFragment

@AndroidEntryPoint
class DeviceEditFragment :
    Hilt_DeviceEditFragment<FragmentDeviceEditBinding>(),
    BaseDeviceHandler,
    DeviceIconModalBottomSheetFragment.DeviceIconDialogListener,
    GovProvinceModalBottomSheetFragment.GovProvinceDialogListener,
    GovTransportTypeModalBottomSheetFragment.GovTransportTypeDialogListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceEditBinding
        get() = FragmentDeviceEditBinding::inflate

    /**
     * Picker-opening calls from BaseDeviceHandler are forwarded to this instance, so the fragment
     * only supplies the activity, itself as listener, and the item lists.
     */
    private val deviceHandler: BaseDeviceHandler = BaseDeviceHandlerImpl()

    private val args: DeviceEditFragmentArgs by navArgs()
    private val viewModel: DeviceEditViewModel by provideViewModels()

    /**
     * Filled from the navigation arguments in onViewCreated and empty before that, so
     * loadDeviceDetail must run after the arguments are read.
     */
    private var deviceId = ""
    private var deviceName = ""

    /**
     * Single mutable edit state: handleDeviceResult fills it, picker callbacks change ids in it,
     * and saveButtonPressed overwrites the text and alert fields before sending it.
     */
    private var formData: DeviceEditFormData = DeviceEditFormData()

    private var selectedIcon: DeviceIcon? = null

    /**
     * Stay empty until updateDeviceConfig runs, so opening a picker before the config arrives
     * passes it an empty list.
     */
    private var provinces: List<GovProvince> = emptyList()
    private var transportTypes: List<GovTransportType> = emptyList()

    private var canEditPlate = false //role_device_edit_number_plate
    private var canEditSIM = false //role_device_edit_sim
    private var hasPermissionSendGov = false //role_device_action_send_gov
    private var canEditSendGov = false

    override fun setupView() {
        super.setupView()

        hideBottomNavigation()

        setupTopAppBarMenu()
        snackbarParentView = binding.contextView

        canEditPlate =
            PermissionHelper.hasPermission(GpsPermission.role_device_edit_number_plate)
        canEditSIM =
            PermissionHelper.hasPermission(GpsPermission.role_device_edit_sim)
        hasPermissionSendGov =
            PermissionHelper.hasPermission(GpsPermission.role_device_action_send_gov)

        // Overrides the value read just above, so sending to gov needs plate-edit permission as
        // well; with send_gov granted but no plate permission the flag ends up false.
        hasPermissionSendGov = (canEditPlate &&
                PermissionHelper.hasPermission(GpsPermission.role_device_action_send_gov))

        binding.isCanEditPlate = canEditPlate
        binding.isCanEditSimNo = canEditSIM
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        binding.iconSelect.setOnClickListener {
            openDeviceIconPicker(requireActivity(), this)
        }

        binding.qcvnProvince.setOnClickListener {
            openGovProvincePicker(requireActivity(), this, provinces)
        }

        binding.qcvnTransportType.setOnClickListener {
            openGovTransportTypePicker(requireActivity(), this, transportTypes)
        }

        // The toggle updates formData and the bound flag at once, and saveButtonPressed reads the
        // checkbox again, so the saved value always matches what is shown.
        binding.qcvnEnable.setCallbackOnClickListener { isSendGov ->
            LogHelper.logDebug(javaClass, "isSendGov $isSendGov")

            formData.isSendGov = isSendGov
            binding.isSendGovEnable = isSendGov
        }
    }


    /**
     * detail feeds handleDeviceResult, which itself requests the config, so deviceConfig normally
     * arrives only after the form holds the stored ids.
     */
    override fun bindViewModel() {
        with(viewModel) {
            bindTo(error, toaster::display)

            bindTo(showLoading, this@DeviceEditFragment::showLoading)

            bindTo(snackbarMessageId, ::displaySnackbarMessage)


            bindTo(detail, ::handleDeviceResult)
            bindTo(deviceConfig, ::updateDeviceConfig)
            bindTo(deviceUpdated, ::handleDeviceUpdateResult)
        }
    }

    /**
     * The arguments are copied before loadDeviceDetail because the load uses deviceId and formData
     * needs the id for the later update.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deviceId = args.deviceId
        deviceName = args.deviceName

        binding.topAppBar.title = deviceName
        formData.deviceId = deviceId

        loadDeviceDetail()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        // Unknown items return false so the toolbar treats them as unhandled; the save item falls
        // through to true.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> saveButtonPressed()

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    return@setOnMenuItemClickListener false
                }
            }
            true
        }
    }

    private fun loadDeviceDetail() {
        LogHelper.logDebug(javaClass, "loadDeviceDetail")
        // Only exceptions thrown while starting the load are caught here; they are reported to
        // Sentry instead of crashing the screen.
        try {
            viewModel.loadDeviceDetail(deviceId)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    internal fun handleDeviceResult(detailResult: DeviceDetail) {
        formData.updateContent(detailResult)

        binding.name.inputText = formData.name
        binding.plate.inputText = formData.plate
        binding.simNo.inputText = formData.simNo

        val speedAlertSetting = formData.speedAlertSetting
        binding.alertSpeedEnable.updateUICheckBox(speedAlertSetting?.active ?: false)
        // A missing setting or value shows 80, the same fallback saveButtonPressed uses when the
        // field does not parse.
        binding.alertSpeedValue.inputText = (speedAlertSetting?.value ?: 80).toString()

        val forgetAlertSetting = formData.forgetAlertSetting
        binding.alertForgetEnable.updateUICheckBox(forgetAlertSetting?.active ?: false)
        // A missing forgotten-ignition setting shows 180, matching the fallback used on save.
        binding.alertForgetDuration.inputText = (forgetAlertSetting?.value ?: 180).toString()

        val deviceIcon = DeviceIconHelper.getDeviceIconById(formData.iconId)
        binding.iconSelect.setIcon(deviceIcon)
        selectedIcon = deviceIcon

        // A null qcvn on the detail counts as false, so the gov toggle is editable only when the
        // device reports qcvn true and hasPermissionSendGov holds.
        canEditSendGov = hasPermissionSendGov && (detailResult.qcvn  ?: false)

        binding.isCanSendGov = canEditSendGov
        binding.isSendGovEnable = formData.isSendGov
        binding.qcvnEnable.updateUICheckBox(formData.isSendGov)

        //load deviceConfig
        viewModel.loadDeviceConfig()
    }

    /**
     * Stored ids are resolved to names by exact id match; an id with no match, or a null list,
     * leaves the field text empty.
     */
    internal fun updateDeviceConfig(config: DeviceConfig) {
        provinces = config.govs ?: listOf()
        transportTypes = config.transportTypeQcvns ?: listOf()

        val province = provinces.firstOrNull { it.id == formData.govProvinceId }
        val type = transportTypes.firstOrNull { it.id == formData.govTransportTypeId }

        binding.qcvnProvince.valueText = province?.name ?: ""
        binding.qcvnTransportType.valueText = type?.name ?: ""

        LogHelper.logDebug(javaClass, "updateDeviceConfig $province, $type")
    }

    /**
     * A null result counts as a failed update; in both cases the form stays on screen.
     */
    internal fun handleDeviceUpdateResult(result: DeviceDetail?) {
        if (result != null) {
            displaySnackbarMessage(R.string.common_ok)
        } else {
            displaySnackbarMessage(R.string.common_failed)
        }
    }

    /**
     * Reads every input into formData, runs the general validation first and the plate check
     * second, and returns on the first error before anything is sent.
     */
    private fun saveButtonPressed() {
        LogHelper.logDebug(javaClass, "saveButtonPressed")

        hideKeyBoard()

        formData.name = binding.name.inputText.trim()
        // Plate is trimmed and uppercased and SIM trimmed and lowercased, so " 29a-12345 " is
        // stored as "29A-12345".
        formData.plate = binding.plate.inputText.trim().uppercase()
        formData.simNo = binding.simNo.inputText.trim().lowercase()
        // With no icon chosen or loaded, the default icon's id is saved.
        formData.iconId = (selectedIcon ?: DeviceIconHelper.defaultIcon).id

        val alertSpeedEnable = binding.alertSpeedEnable.isChecked()
        // Input that does not parse as an Int, such as "abc" or an empty field, falls back to 80.
        val alertSpeedValue = binding.alertSpeedValue.inputText.toIntOrNull() ?: 80

        // The type string is lowercased before sending, so the event carries "over_speed".
        formData.speedAlertSetting = DeviceNotificationEvent(
            active = alertSpeedEnable,
            type = "OVER_SPEED".lowercase(),
            value = alertSpeedValue
        )

        val forgetAlertEnable = binding.alertForgetEnable.isChecked()
        // Same fallback rule as the speed value, with 180 when the duration does not parse.
        val forgetAlertDuration = binding.alertForgetDuration.inputText.toIntOrNull() ?: 180

        formData.forgetAlertSetting = DeviceNotificationEvent(
            active = forgetAlertEnable,
            type = "FORGOT_IGNITION".lowercase(),
            value = forgetAlertDuration
        )

        formData.isSendGov = binding.qcvnEnable.isChecked()

        var validateErrorResId: Int? = formData.validateFormFields()
        if (validateErrorResId != null) {
            displayToast(validateErrorResId)
            return
        }

        // The plate check runs only for users allowed to edit the plate, so a stored plate they
        // cannot change never blocks saving.
        if (canEditPlate) {
            validateErrorResId = formData.validateVehiclePlate()
            if (validateErrorResId != null) {
                displayToast(validateErrorResId)
                return
            }
        }

        viewModel.updateDevice(formData)
    }

    private fun showLoading(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isShow")

        binding.isLoading = isShow
    }

    /**
     * selectedIcon and formData.iconId are kept in step, so saving keeps the picked icon;
     * resultKey is not used.
     */
    override fun onSelectDeviceIcon(item: DeviceIcon, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDeviceIcon $item")

        selectedIcon = item

        formData.iconId = item.id
        binding.iconSelect.setIcon(item)
    }

    /**
     * Only the id goes into formData; a null province name shows an empty field.
     */
    override fun onSelectGovProvince(item: GovProvince, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectGovProvince $item")

        formData.govProvinceId = item.id
        binding.qcvnProvince.valueText = item.name ?: ""
    }

    /**
     * Same handling as the province callback: the id is stored and a null name shows empty.
     */
    override fun onSelectGovTransportType(item: GovTransportType, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectGovTransportType $item")

        formData.govTransportTypeId = item.id
        binding.qcvnTransportType.valueText = item.name ?: ""
    }

    /**
     * All three picker methods forward unchanged to deviceHandler.
     */
    override fun openDeviceIconPicker(
        activity: FragmentActivity,
        listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener
    ) {
        deviceHandler.openDeviceIconPicker(activity, listener)
    }

    override fun openGovProvincePicker(
        activity: FragmentActivity,
        listener: GovProvinceModalBottomSheetFragment.GovProvinceDialogListener,
        items: List<GovProvince>
    ) {
        deviceHandler.openGovProvincePicker(activity, listener, items)
    }

    override fun openGovTransportTypePicker(
        activity: FragmentActivity,
        listener: GovTransportTypeModalBottomSheetFragment.GovTransportTypeDialogListener,
        items: List<GovTransportType>
    ) {
        deviceHandler.openGovTransportTypePicker(activity, listener, items)
    }
}
