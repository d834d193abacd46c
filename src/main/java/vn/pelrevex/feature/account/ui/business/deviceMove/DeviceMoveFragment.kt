/*
 * Lets the user pick one device, with sub-accounts included, and a target account, then sends the
 * move after a confirm dialog. Picker and user-tree callbacks build a changed copy of the local
 * formData and send it to the view model as ChangeInformation. The view model's formData stream
 * then replaces the local copy and the two field labels. Pressing Move sends Confirm, the view
 * model's confirmEvent opens the dialog, and the dialog's positive action sends Submit, so nothing
 * is sent without both steps.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentBusinessDeviceMoveBinding
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * Moves one device to another account: the device comes from the device picker (sub-accounts
 * included), the account from the user tree, and the move is sent after the confirm dialog.
 */
@AndroidEntryPoint
class DeviceMoveFragment : Hilt_DeviceMoveFragment<FragmentBusinessDeviceMoveBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener {

    private val viewModel: DeviceMoveViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessDeviceMoveBinding
        get() = FragmentBusinessDeviceMoveBinding::inflate

    /**
     * Holds the confirm dialog that is showing, so a repeated confirmEvent does not stack a second
     * one and onDestroy can close it.
     */
    private var dialog: Dialog? = null
    /**
     * Mirrors the last form the view model emitted and starts as an empty form. Selection
     * callbacks copy from it, so a pick made before the first emission builds on the empty
     * default.
     */
    private var formData = DeviceMoveFormData()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so the view model gets ViewLoaded again whenever the view
        // is rebuilt.
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ViewLoaded)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing and clearing the reference keeps the dialog from staying open after the
        // fragment is gone.
        dialog?.dismiss()
        dialog = null
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.moveDevice.setOnClickListener {
            // The result key is echoed back to onDevicePickerSingleSelected, which drops any
            // result whose key is not MOVE_DEVICE.
            showDevicePickerBottomSheet(
                FormFieldKey.MOVE_DEVICE.name,
                requireActivity(),
                this,
                includeSubAccount = true,
                deviceFilterParameter = DeviceFilterParameter()
            )
        }
        binding.targetAccount.setOnClickListener {
            showUserTreeBottomSheet(FormFieldKey.TARGET_ACCOUNT.name, requireActivity(), this)
        }
        binding.btnMove.setOnClickListener {
            hideKeyBoard()
            // Move only asks for confirmation; the submit itself comes from the dialog's positive
            // action.
            viewModel.handleUiEvent(BusinessOperatorUiEvent.Confirm)
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.toastMessageId.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.formData.bindTo {
            // Stores a separate copy, which the selection callbacks then copy again with one field
            // changed.
            formData = it.copy()
            binding.moveDevice.valueText = it.moveDeviceName()
            binding.targetAccount.valueText = it.targetUsername()
        }
        viewModel.confirmEvent.bindTo { showConfirmDialog(it) }
    }

    private fun showConfirmDialog(form: DeviceMoveFormData) {
        // A second confirm request while the dialog is showing is ignored, and the existing dialog
        // stays.
        if (dialog?.isShowing == true) return
        dialog = AlertDialogHelper.showConfirmDialog(requireContext(), form.getConfirmMessage(requireContext())) {
            viewModel.handleUiEvent(BusinessOperatorUiEvent.Submit)
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        // Results from the user tree that carry another key are ignored. Both selection callbacks
        // also set needUpdate to true on the form they send.
        if (resultKey != FormFieldKey.TARGET_ACCOUNT.name) return
        viewModel.handleUiEvent(
            BusinessOperatorUiEvent.ChangeInformation(formData.copy(targetAccount = item, needUpdate = true))
        )
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        if (resultKey != FormFieldKey.MOVE_DEVICE.name) return
        viewModel.handleUiEvent(
            BusinessOperatorUiEvent.ChangeInformation(formData.copy(moveDevice = item, needUpdate = true))
        )
    }

    enum class FormFieldKey {
        MOVE_DEVICE,
        TARGET_ACCOUNT,
    }
}
