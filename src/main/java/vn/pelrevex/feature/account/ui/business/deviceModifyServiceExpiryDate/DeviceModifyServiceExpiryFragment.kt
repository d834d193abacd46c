/*
 * Runs the screen for changing a device's service expiry date: the user picks a source account, a
 * target device and a new date, and each pick is sent as a UiEvent to the view model. The view
 * model's formData is observed and redrawn in full by displayForm on every emission. When the view
 * model emits continueEvent, a confirm bottom sheet opens and is kept in dialog; confirming it
 * sends Confirm back with the form data, and isSuccessEvent then navigates back. The dialog field
 * is shared by back navigation and onDestroy, which both close it if it is showing.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.tryAndLog
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentDeviceModifyServiceExpiryBinding
import vn.pelrevex.feature.account.ui.business.BusinessConfirmController
import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Implements the device picker, user tree and business confirm callbacks, so each of those bottom
 * sheets reports its result straight back into this fragment.
 */
@AndroidEntryPoint
class DeviceModifyServiceExpiryFragment :
    Hilt_DeviceModifyServiceExpiryFragment<FragmentDeviceModifyServiceExpiryBinding>(), BaseReportHandler by BaseReportHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener, UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    BusinessConfirmController<DeviceModifyServiceExpiryFormData> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceModifyServiceExpiryBinding get() {
        return FragmentDeviceModifyServiceExpiryBinding::inflate
    }

    internal val viewModel: DeviceModifyServiceExpiryViewModel by viewModels()
    /**
     * Holds the confirm bottom sheet from the last continueEvent; it stays null until the first
     * one, and it is cleared in onDestroy.
     */
    internal var dialog: BottomSheetDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires ViewLoaded first, then hides the device, loading and fee sections until formData
        // arrives and displayForm decides what to show.
        viewModel.handlerUIEvent(DeviceModifyServiceExpiryUiEvent.ViewLoaded)
        binding.isShowDevice = false
        binding.isLoading = false
        binding.isShowFee = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still on screen is dismissed before the reference is dropped.
        dialog?.apply {
            if (isShowing) dismiss()
        }
        dialog = null
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.topAppBar.setNavigationOnClickListener {
            // Close the open dialog first, otherwise navigate back
            dialog?.apply {
                if (isShowing) {
                    dismiss()
                    // Leaving the listener here means one press only closes the sheet and does not
                    // also pop the screen.
                    return@setNavigationOnClickListener
                }
            }
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.apply {
            deviceSelect.setOnClickListener {
                showDevicePickerSingle(
                    requireActivity(),
                    this@DeviceModifyServiceExpiryFragment
                )
            }
            accountSelect.setOnClickListener {
                showUserTreeBottomSheet(
                    "",
                    requireActivity(),
                    this@DeviceModifyServiceExpiryFragment
                )
            }
            dateSelect.setOnClickListener {
                // Seeds the picker with the date already chosen, or with the current time when
                // selectedDate is null, so reopening keeps the earlier choice.
                val cal = viewModel.formData.value?.selectedDate
                    ?.let { ts -> Calendar.getInstance().apply { time = Date(ts) } }
                    ?: Calendar.getInstance()
                openDatePicker(
                    requireActivity(),
                    R.string.form_field_select_date_end,
                    cal.timeInMillis
                ) { selectedMillis ->
                    viewModel.handlerUIEvent(DeviceModifyServiceExpiryUiEvent.ChangeSelectedDate(selectedMillis))
                }
            }
            btnSubmit.setOnClickListener {
                viewModel.handlerUIEvent(DeviceModifyServiceExpiryUiEvent.Continue)
            }
        }
    }

    override fun bindViewModel() {
        LogHelper.logDebug(this.javaClass, "on bindViewModel")

        bindTo(viewModel.showLoading) { binding.isLoading = it }
        bindTo(viewModel.toastMessageId, toaster::display)
        // The returned sheet is stored so the back button and onDestroy can close it.
        bindTo(viewModel.continueEvent) { dialog = requireContext().showBusinessConfirmBottomSheet(it, this) }
        bindTo(viewModel.isSuccessEvent) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        bindTo(viewModel.formData) { displayForm(it) }
    }

    /**
     * Rewrites every field from the whole form each time, so a form with no device leaves the
     * device fields blank and hidden.
     */
    internal fun displayForm(form: DeviceModifyServiceExpiryFormData) {
        // Source account and its point balance
        binding.accountSelect.valueText = form.sourceAccount?.name ?: ""
        // A missing wallet or a null point both display as "0".
        binding.pointBalance.inputText = (form.walletPoint?.point ?: 0).toString()

        // Selected new expiry date
        try {
            // A formatting failure is only printed, which leaves the previous date text in place;
            // a null date also leaves it unchanged.
            form.selectedDate?.let { ts ->
                binding.dateSelect.valueText = DateTimeHelper.DATE_FORMAT_ddMMyyyy.format(ts)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Device input
        binding.deviceSelect.valueText = form.targetDeviceDetail?.name ?: ""
        binding.isShowDevice = form.targetDeviceDetail != null

        form.targetDeviceDetail?.let { deviceDetail ->
            val deviceStatus = DeviceHelper.getStatusExpireDevice(deviceDetail)
            LogHelper.logDebug(
                this@DeviceModifyServiceExpiryFragment.javaClass,
                "device status: $deviceStatus, " +
                        "device: ${form.targetDevice?.status}"
            )
            // An ON_ACTIVE device with a loaded targetDevice takes its status text from that
            // device; any other status, or a missing targetDevice, falls back to deviceDetail.
            if (deviceStatus == DeviceExpireStatus.ON_ACTIVE && form.targetDevice != null) {
                form.targetDevice?.let { device ->
                    binding.status.inputText =
                        requireContext().getString(
                            DeviceHelper.getStatusStringResourceId(device)
                        )
                }
            } else {
                binding.status.inputText =
                    requireContext().getString(
                        DeviceHelper.getStatusStringResourceId(deviceDetail)
                    )
            }
            tryAndLog {
                // The imei view is looked up by id rather than through binding, so a layout
                // without it yields null and the assignment is skipped.
                binding.root.findViewById<vn.pelrevex.feature.share.form.FormInputTextView?>(R.id.imei)?.inputText = form.targetDeviceDetail?.imei ?: ""
            }
        }

        // Runs even when no device is selected, in which case a null serviceId is passed to
        // getByValue.
        ServicePackageType.getByValue(form.targetDeviceDetail?.serviceId)
            .let { servicePackage ->
                binding.servicePackage.inputText =
                    getString(ServicePackageHelper.getNameResourceId(servicePackage))
            }
        // Shows the device's current expiry, reformatted from yyyyMMdd to ddMMyyyy; the extension
        // block below overwrites it when a fee quote exists.
        binding.expiredDate.inputText =
            DateTimeHelper.reFormatTime(
                form.targetDeviceDetail?.serviceExpire,
                DateTimeHelper.DATE_FORMAT_yyyyMMdd,
                DateTimeHelper.DATE_FORMAT_ddMMyyyy
            )

        // Scroll to the final section
        binding.scrollView.post {
            // Runs inside post so that btnSubmit.top reflects the laid-out position rather than
            // zero.
            binding.scrollView.smoothScrollTo(0, binding.btnSubmit.top)
        }

        // Fee
        binding.isShowFee = form.extension != null
        // The fee section is visible only when extension exists; a null point displays as "0", and
        // the expiry field switches to the extension's serviceExpireOld.
        form.extension?.let {
            binding.changeFee.inputText = (it.point ?: 0).toString()
            binding.expiredDate.inputText =
                DateTimeHelper.reFormatTime(
                    it.serviceExpireOld,
                    DateTimeHelper.DATE_FORMAT_yyyyMMdd,
                    DateTimeHelper.DATE_FORMAT_ddMMyyyy
                )
        }
    }

    /**
     * resultKey is ignored; any selection replaces the target device.
     */
    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        viewModel.handlerUIEvent(DeviceModifyServiceExpiryUiEvent.ChangeDevice(item))
    }

    /**
     * resultKey is ignored; any selected user becomes the source account.
     */
    override fun onSelectUser(item: User, resultKey: String) {
        viewModel.handlerUIEvent(DeviceModifyServiceExpiryUiEvent.ChangeUser(item))
    }

    /**
     * Called by the confirm bottom sheet with the form data it was opened with, which is forwarded
     * unchanged as Confirm.
     */
    override fun onConfirm(formData: DeviceModifyServiceExpiryFormData) {
        viewModel.handlerUIEvent(DeviceModifyServiceExpiryUiEvent.Confirm(formData))
    }
}
