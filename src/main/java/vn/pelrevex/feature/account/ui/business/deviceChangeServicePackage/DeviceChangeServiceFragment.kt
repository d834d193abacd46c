/*
 * Hosts the form for changing a device's service package, turning user picks and button taps into
 * UI events for the view model and redrawing the whole form from the form data the view model
 * publishes. Picker sheets are opened through the delegated handler helpers with this fragment as
 * listener, and their callbacks send ChangeUser, ChangeDevice and ChangeServicePackage events.
 * Continue makes the view model emit continueEvent, which opens a confirmation sheet; its
 * onConfirm sends Confirm, and a true success event closes the screen.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentDeviceChangeServiceBinding
import vn.pelrevex.feature.account.ui.business.BusinessConfirmController
import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker.ServicePackagePickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The picker-opening helpers used below come from BaseReportHandlerImpl and BaseDeviceHandlerImpl
 * by delegation, while the listener interfaces let this fragment receive each picker's and the
 * confirm sheet's result.
 */
@AndroidEntryPoint
class DeviceChangeServiceFragment :
    Hilt_DeviceChangeServiceFragment<FragmentDeviceChangeServiceBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    BusinessConfirmController<DeviceChangeServiceFormData> {
    private val viewModel: DeviceChangeServiceViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceChangeServiceBinding get() {
        return FragmentDeviceChangeServiceBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both detail sections start hidden and the spinner off; displayForm shows the sections
        // once the form holds a device or change info.
        viewModel.handlerUIEvent(DeviceChangeServiceUiEvent.ViewLoaded)
        binding.isLoading = false
        binding.isDisplayDeviceDetail = false
        binding.isDisplayServiceDetail = false
    }

    /**
     * Holds the latest confirmation sheet so onDestroy can dismiss it; each continueEvent replaces
     * it.
     */
    var dialog: BottomSheetDialog? = null

    /**
     * Dismisses a still-open confirmation sheet so it does not stay on screen after the fragment
     * is gone, then drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // TopAppBar navigation
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.deviceSelect.setOnClickListener {
            showDevicePickerSingle(requireActivity(), this)
        }

        binding.accountSelect.setOnClickListener {
            showUserTreeBottomSheet("", requireActivity(), this)
        }

        binding.servicePackageSelect.setOnClickListener {
            openServicePackagePicker(
                requireActivity(), this
            )
        }

        binding.btnSubmit.setOnClickListener {
            viewModel.handlerUIEvent(DeviceChangeServiceUiEvent.Continue)
        }
    }

    override fun bindViewModel() {
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.toastMessageId.bindTo(toaster::display)
        viewModel.formData.bindTo { displayForm(it) }
        // The sheet gets the form data from the event and reports back through onConfirm with this
        // fragment as controller.
        viewModel.continueEvent.bindTo { dialog = requireContext().showBusinessConfirmBottomSheet(it, this) }
        // Only a true value leaves the screen; false leaves the form as it is.
        viewModel.isSuccessEvent.bindTo {
            if (it) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    internal fun displayForm(form: DeviceChangeServiceFormData) {
        // Missing account, wallet or device fall back to empty text and a zero point balance, so a
        // partial form still renders.
        binding.accountSelect.valueText = form.sourceAccount?.name ?: ""
        binding.pointBalance.inputText = "${form.walletPoint?.point ?: 0}"
        binding.deviceSelect.valueText = form.targetDeviceDetail?.name ?: ""
        binding.isDisplayDeviceDetail = form.targetDeviceDetail != null
        // A missing device or serviceId passes 0 to getByValue, so a name resource is still looked
        // up.
        binding.servicePackage.inputText =
            requireContext().getString(
                ServicePackageHelper.getNameResourceId(ServicePackageType.getByValue(form.targetDeviceDetail?.serviceId ?: 0))
            )
        // Converts the device's expiry string from the yyyyMMdd layout to the ddMMyyyy layout.
        binding.expiredDate.inputText =
            DateTimeHelper.reFormatTime(
                form.targetDeviceDetail?.serviceExpire,
                DateTimeHelper.DATE_FORMAT_yyyyMMdd, DateTimeHelper.DATE_FORMAT_ddMMyyyy
            )
        binding.isDisplayServiceDetail = form.servicePackageChangeInfo != null
        // The picker text changes only when a package is chosen, so a null package keeps whatever
        // text is already shown.
        form.servicePackage?.let {
            binding.servicePackageSelect.setValueText(ServicePackageHelper.getNameResourceId(it))
        }
        form.servicePackageChangeInfo?.let {
            // Unlike the point balance, a missing fee shows as empty text rather than 0.
            binding.changeFee.inputText = "${it.point ?: ""}"
            binding.newExpiredDate.inputText =
                DateTimeHelper.dateFormat2ddMMyyyyPattern(
                    it.serviceExpireNew
                )
        }

        // Posting waits for layout so btnSubmit.top holds its measured position before scrolling
        // to the submit button.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.btnSubmit.top)
        }
    }

    /**
     * The resultKey is ignored; every device pick is treated as the target device.
     */
    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        viewModel.handlerUIEvent(DeviceChangeServiceUiEvent.ChangeDevice(item))
    }

    override fun onSelectUser(item: User, resultKey: String) {
        viewModel.handlerUIEvent(DeviceChangeServiceUiEvent.ChangeUser(item))
    }

    override fun onSelectServicePackage(item: ServicePackageType, resultKey: String) {
        viewModel.handlerUIEvent(DeviceChangeServiceUiEvent.ChangeServicePackage(item))
    }

    /**
     * The form data from the confirm sheet is sent back to the view model unchanged for
     * submission.
     */
    override fun onConfirm(formData: DeviceChangeServiceFormData) {
        viewModel.handlerUIEvent(DeviceChangeServiceUiEvent.Confirm(formData))
    }
}
