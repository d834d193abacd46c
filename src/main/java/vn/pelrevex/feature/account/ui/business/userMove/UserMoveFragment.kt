/*
 * Runs the account move screen. The view model publishes the form, the fragment keeps a copy, and
 * picks from the user tree sheet are sent back as edited copies. Here the order is the reverse of
 * the wallet transfer: the Move button sends Confirm, the view model answers with confirmEvent
 * carrying the form, and only the dialog's positive action sends Submit. The dialog reference is
 * held so that only one dialog is shown at a time and it is dismissed when the fragment is
 * destroyed.
 */
package vn.pelrevex.feature.account.ui.business.userMove

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserMoveBinding
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * Moves one account under another parent account. Both accounts are picked from the user tree; the
 * move is sent after the confirm dialog.
 */
@AndroidEntryPoint
class UserMoveFragment : Hilt_UserMoveFragment<FragmentBusinessUserMoveBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(), UserTreeModalBottomSheetFragment.UserTreeDialogListener {

    private val viewModel: UserMoveViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessUserMoveBinding
        get() = FragmentBusinessUserMoveBinding::inflate

    /**
     * The confirm dialog that is showing or was last shown. It is null before the first confirm
     * and after destruction.
     */
    private var dialog: Dialog? = null
    /**
     * Local copy of the last published form that each pick edits.
     */
    private var formData = UserMoveFormData()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ViewLoaded)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog cannot outlive the fragment whose view model its callback
        // uses.
        dialog?.dismiss()
        dialog = null
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.moveAccount.setOnClickListener {
            showUserTreeBottomSheet(FormFieldKey.MOVE_ACCOUNT.name, requireActivity(), this)
        }
        binding.targetAccount.setOnClickListener {
            showUserTreeBottomSheet(FormFieldKey.TARGET_ACCOUNT.name, requireActivity(), this)
        }
        binding.btnMove.setOnClickListener {
            hideKeyBoard()
            // Confirm goes to the view model rather than straight to a dialog. The dialog appears
            // only once the view model answers through confirmEvent.
            viewModel.handleUiEvent(BusinessOperatorUiEvent.Confirm)
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.toastMessageId.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.formData.bindTo {
            // Kept as a separate instance from the published form.
            formData = it.copy()
            binding.moveAccount.valueText = it.moveAccount?.username ?: ""
            binding.targetAccount.valueText = it.targetAccount?.username ?: ""
        }
        viewModel.confirmEvent.bindTo { showConfirmDialog(it) }
    }

    private fun showConfirmDialog(form: UserMoveFormData) {
        // A second confirm event while the dialog is up is dropped, so a double tap cannot stack
        // two dialogs.
        if (dialog?.isShowing == true) return
        dialog = AlertDialogHelper.showConfirmDialog(requireContext(), form.getConfirmMessage(requireContext())) {
            viewModel.handleUiEvent(BusinessOperatorUiEvent.Submit)
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        val newFormData = when (FormFieldKey.entries.find { it.name == resultKey }) {
            // needUpdate is set on every pick and travels to the view model inside the form.
            FormFieldKey.MOVE_ACCOUNT -> formData.copy(moveAccount = item, needUpdate = true)
            FormFieldKey.TARGET_ACCOUNT -> formData.copy(targetAccount = item, needUpdate = true)
            null -> return
        }
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(newFormData))
    }

    enum class FormFieldKey {
        MOVE_ACCOUNT,
        TARGET_ACCOUNT,
    }
}
