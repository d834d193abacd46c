/*
 * Runs the wallet point transfer screen. The fragment keeps a local copy of the form that the view
 * model publishes, edits that copy when the user picks an account or submits, and sends the edited
 * copy back before each action. Account picks go through the user tree sheet, tagged with a
 * FormFieldKey name so onSelectUser knows which side changed. When the view model emits its
 * continue event, the confirm sheet opens, and confirming there sends the Confirm event.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletPoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentMovePointBinding
import vn.pelrevex.feature.account.ui.business.BusinessConfirmController
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * Moves points from the source account's wallet to the target account's wallet. Submit validates
 * the form; the view model answers with the form to confirm in the business confirm sheet, whose
 * confirm sends the transfer.
 */
@AndroidEntryPoint
class MoveWalletPointFragment : Hilt_MoveWalletPointFragment<FragmentMovePointBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    BusinessConfirmController<MoveWalletPointFormData> {

    private val viewModel: MoveWalletPointViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMovePointBinding
        get() = FragmentMovePointBinding::inflate

    /**
     * Mirror of the last form the view model published. Every change starts from a copy of it, so
     * text typed but not yet submitted is not held here.
     */
    private var formData = MoveWalletPointFormData()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.handlerUIEvent(BusinessOperatorUiEvent.ViewLoaded)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.sourceAccount.setOnClickListener {
            showUserTreeBottomSheet(FormFieldKey.SOURCE_ACCOUNT.name, requireActivity(), this)
        }
        binding.targetAccount.setOnClickListener {
            showUserTreeBottomSheet(FormFieldKey.TARGET_ACCOUNT.name, requireActivity(), this)
        }
        binding.btnSubmit.setOnClickListener {
            hideKeyBoard()
            // An empty or non-numeric entry gives a null point count. For example, "12a" becomes
            // null, so the view model never receives a partly parsed number.
            val form = formData.copy(
                numberOfPoint = binding.numberOfPoint.inputText.toIntOrNull(),
                description = binding.description.inputText
            )
            // Sent before Submit so the form the view model holds already carries the typed points
            // and description when Submit is handled.
            viewModel.handlerUIEvent(BusinessOperatorUiEvent.ChangeInformation(form))
            viewModel.handlerUIEvent(BusinessOperatorUiEvent.Submit)
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.toastMessageId.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.loading.isVisible = it }
        // Each published form replaces the local copy and redraws the fields, so later picks and
        // submits build on the latest state.
        viewModel.getFormData().bindTo {
            formData = it
            displayForm(it)
        }
        viewModel.getContinueEvent().bindTo { requireContext().showBusinessConfirmBottomSheet(it, this) }
    }

    private fun displayForm(form: MoveWalletPointFormData) {
        binding.sourceAccount.valueText = form.sourceAccount?.username ?: ""
        binding.targetAccount.valueText = form.targetAccount?.username ?: ""
        // These flags follow whether an account is chosen, independent of whether its wallet has
        // been loaded yet.
        binding.isHasSourceWallet = form.sourceAccount != null
        binding.isHasTargetWallet = form.targetAccount != null
        // A missing wallet shows "0". This is the case right after a new account is picked,
        // because onSelectUser clears that side's wallet.
        binding.sourceWallet.inputText = form.sourceWalletPoint?.point?.toString() ?: "0"
        binding.targetWallet.inputText = form.targetWalletPoint?.point?.toString() ?: "0"
    }

    override fun onSelectUser(item: User, resultKey: String) {
        // resultKey is the FormFieldKey name given to showUserTreeBottomSheet. An unrecognised key
        // matches no entry and the pick is ignored.
        val form = when (FormFieldKey.entries.find { it.name == resultKey }) {
            // The old wallet point is dropped with the old account, so a balance from the previous
            // account is never shown or sent with the new one.
            FormFieldKey.SOURCE_ACCOUNT -> formData.copy(sourceAccount = item, sourceWalletPoint = null)
            FormFieldKey.TARGET_ACCOUNT -> formData.copy(targetAccount = item, targetWalletPoint = null)
            null -> return
        }
        viewModel.handlerUIEvent(BusinessOperatorUiEvent.ChangeInformation(form))
    }

    /**
     * The sheet hands back a form, but only Confirm is sent, so the view model acts on the form it
     * already holds.
     */
    override fun onConfirm(formData: MoveWalletPointFormData) {
        viewModel.handlerUIEvent(BusinessOperatorUiEvent.Confirm)
    }

    enum class FormFieldKey {
        SOURCE_ACCOUNT,
        TARGET_ACCOUNT,
    }
}
