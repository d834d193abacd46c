/*
 * Drives the screen for renewing a device's service package. The user picks a device, a source
 * account and a payment method, and each choice goes to DeviceRenewalViewModel as a
 * DeviceRenewalUiEvent. The whole form is then redrawn from the view model's formData. Submit
 * sends the description text, and the view model's continueEvent then opens a confirmation bottom
 * sheet whose onConfirm callback sends Confirm back. A success event leaves the screen through the
 * activity's back dispatcher.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.tryAndLog
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentDeviceRenewalBinding
import vn.pelrevex.feature.account.ui.business.BusinessConfirmController
import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerAble
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.PaymentMethod
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Implements the three picker listener interfaces so each picker can hand its selection back here,
 * and BusinessConfirmController so the confirmation sheet can call onConfirm with the form it
 * showed.
 */
@AndroidEntryPoint
internal class DeviceRenewalFragment : Hilt_DeviceRenewalFragment<FragmentDeviceRenewalBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
    BusinessConfirmController<DeviceRenewalFormData> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceRenewalBinding =
        FragmentDeviceRenewalBinding::inflate

    private val viewModel: DeviceRenewalViewModel by viewModels()

    /**
     * The enum picker is opened only for payment methods, and onSelectEnumPickerItem accepts only
     * PaymentMethod items.
     */
    private val enumPickerType = EnumPickerType.PAYMENT_METHOD_PICKER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewLoaded is sent every time the view is created. The extension section stays hidden
        // until displayForm receives a form with non-null extensions.
        viewModel.handlerUIEvent(DeviceRenewalUiEvent.ViewLoaded)
        binding.setIsShowExtension(false)
    }

    /**
     * Holds the confirmation sheet from the latest continueEvent; each new event replaces the
     * reference.
     */
    var dialog: BottomSheetDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // The held sheet is dismissed and cleared when the fragment is destroyed, so it does not
        // outlive the fragment.
        dialog?.dismiss()
        dialog = null
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.apply {
            topAppBar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            deviceSelect.setOnClickListener {
                showDevicePickerSingle(requireActivity(), this@DeviceRenewalFragment)
            }

            accountSelect.setOnClickListener {
                showUserTreeBottomSheet(
                    "",
                    requireActivity(),
                    this@DeviceRenewalFragment
                )
            }

            paymentMethod.setOnClickListener {
                openEnumPicker(
                    requireActivity(),
                    this@DeviceRenewalFragment,
                    enumPickerType
                )
            }

            // Only the description is sent with Submit, because device, account and payment method
            // reach the view model earlier through their own change events.
            btnSubmit.setOnClickListener {
                viewModel.handlerUIEvent(
                    DeviceRenewalUiEvent.Submit(
                        binding.description.inputText
                    )
                )
            }
        }
    }

    override fun bindViewModel() {
        // The loading binding runs in the view lifecycle scope, so it stops when the view is
        // destroyed, not the fragment.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.bindLoading(viewModel.showLoading, this@DeviceRenewalFragment) }
        bindTo(viewModel.toastMessageId, toaster::display)
        bindTo(viewModel.formData) { displayForm(it) }
        bindTo(viewModel.continueEvent) {
            dialog = requireContext().showBusinessConfirmBottomSheet(it, this)
        }
        bindTo(viewModel.isSuccessEvent) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        viewModel.handlerUIEvent(DeviceRenewalUiEvent.ChangeDevice(item))
    }

    override fun onSelectUser(item: User, resultKey: String) {
        viewModel.handlerUIEvent(DeviceRenewalUiEvent.ChangeUser(item))
    }

    override fun onConfirm(formData: DeviceRenewalFormData) {
        viewModel.handlerUIEvent(DeviceRenewalUiEvent.Confirm(formData))
    }

    override fun onSelectEnumPickerItem(item: EnumPickerAble, resultKey: String) {
        // getInstanceOf gives null for items that are not a PaymentMethod, and those selections
        // are ignored.
        item.getInstanceOf(PaymentMethod::class.java)?.let {
            viewModel.handlerUIEvent(DeviceRenewalUiEvent.ChangePaymentOption(it))
        }
    }

    /**
     * Redraws every field from one form snapshot, so it can run on each formData emission without
     * keeping state of its own.
     */
    internal fun displayForm(form: DeviceRenewalFormData) {
        val sourceAccount = form.sourceAccount
        val targetDeviceDetail = form.targetDeviceDetail
        val extensions = form.extensions
        val cardInfo = form.cardInfo
        val paymentMethod = form.paymentMethod
        val walletPoint = form.walletPoint
        val walletCards = form.walletCards

        binding.setIsShowExtension(extensions != null)
        binding.deviceSelect.valueText = targetDeviceDetail?.name ?: ""
        if (targetDeviceDetail != null) {
            // The status lookup is wrapped in tryAndLog, so a failure is logged and the rest of
            // the form still renders.
            tryAndLog {
                form.targetDevice?.let {
                    binding.status.inputText = requireContext().getString(DeviceHelper.getStatusStringResourceId(it))
                }
            }
            val expireStatus = DeviceHelper.getStatusExpireDevice(targetDeviceDetail)
            LogHelper.logDebug(javaClass, "device status: $expireStatus, device: ${form.targetDevice?.status}")
            // An active device shows its live status, otherwise the status of the device detail is shown
            if (expireStatus == DeviceExpireStatus.ON_ACTIVE && form.targetDevice != null) {
                form.targetDevice?.let {
                    binding.status.inputText = requireContext().getString(DeviceHelper.getStatusStringResourceId(it))

                }
            } else {
                binding.status.inputText = requireContext().getString(DeviceHelper.getStatusStringResourceId(targetDeviceDetail))
            }
        }

        binding.accountSelect.valueText = sourceAccount?.name ?: ""

        form.description?.let { binding.description.inputText = it }


        // Point payment shows the wallet point balance, or 0 when there is none. Any other method
        // sums the counts of all wallet cards, counting null as 0. For example, cards of 3, null
        // and 5 give 8.
        val maxValue = if (paymentMethod == PaymentMethod.Point) {
            walletPoint?.point ?: 0
        } else {
            walletCards.sumOf { it.card ?: 0 }
        }

        // Only the balance field matching the payment method is updated; the other keeps its
        // previous text.
        if (paymentMethod == PaymentMethod.Point)
            binding.pointBalance.inputText = "$maxValue"
        else
            binding.cardBalance.inputText = "$maxValue"


        //load device detail info
        val serviceId = form.targetDeviceDetail?.serviceId
        // serviceId is null when no device is chosen. The resolved type supplies both the package
        // name here and the card title below.
        val type = ServicePackageType.getByValue(serviceId)
        binding.servicePackage.inputText = getString(ServicePackageHelper.getNameResourceId(type))
        // The stored expiry is reformatted from yyyyMMdd to ddMMyyyy for display.
        binding.expiredDate.inputText =
            DateTimeHelper.reFormatTime(
                form.targetDeviceDetail?.serviceExpire,
                DateTimeHelper.DATE_FORMAT_yyyyMMdd,
                DateTimeHelper.DATE_FORMAT_ddMMyyyy
            )

        binding.correspondingCard.titleText = getString(R.string.business_card_balance) + " " + getString(ServicePackageHelper.getNameResourceId(type))
        // Shows the card count of the first wallet card whose serviceId matches the device's
        // package. It falls back to "0" when there is no match or the count is null.
        binding.correspondingCard.inputText = form.walletCards.firstOrNull { it.serviceId == serviceId }?.card?.toString() ?: "0"

        // The card section shows for any method other than Point, including a null method.
        binding.setIsShowCard(form.paymentMethod != PaymentMethod.Point)

        binding.extendFor.inputText = extensions?.service?.serviceDuration?.toString() ?: ""
        // The fee is the extension's points under Point payment, otherwise cardInfo.useCard.
        // Either falls back to 0 when missing.
        binding.renewalFee.inputText =
            if (paymentMethod == PaymentMethod.Point) (extensions?.point ?: 0).toString()
            else (cardInfo?.useCard ?: 0).toString()

        binding.newExpiredDate.inputText =
            DateTimeHelper.dateFormat2ddMMyyyyPattern(
                extensions?.serviceExpireNew
            )

        // Posting defers the scroll until after layout, so accountSelect.top reflects the updated
        // views. It runs on every form update.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.accountSelect.top)
        }
    }
}
