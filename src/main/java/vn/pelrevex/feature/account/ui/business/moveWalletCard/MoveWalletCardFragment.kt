/*
 * Moves a number of service cards of one package from a source account to a target account. The
 * account pickers, the package picker and the Submit button each send a MoveWalletCardFormData
 * copy to the view model as ChangeInformation. Each formData emission replaces the local copy and
 * redraws every field through displayForm. After Submit, continueEvent opens the business confirm
 * sheet, and its onConfirm sends Confirm. Only the card-count watcher changes the local form
 * without a round trip through the view model.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentMoveCardBinding
import vn.pelrevex.feature.account.ui.business.BusinessConfirmController
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker.ServicePackagePickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Moves service cards of one package from the source account to the target account. The wallets
 * shown are the card counts of the chosen package; Submit validates, the confirm sheet sends.
 */
@AndroidEntryPoint
class MoveWalletCardFragment : Hilt_MoveWalletCardFragment<FragmentMoveCardBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    BaseReportHandler by BaseReportHandlerImpl(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
    BusinessConfirmController<MoveWalletCardFormData> {

    private val viewModel: MoveWalletCardViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoveCardBinding
        get() = FragmentMoveCardBinding::inflate

    /**
     * Mirrors the last emitted form, except that the text watcher also writes the typed card count
     * into it between emissions.
     */
    private var formData = MoveWalletCardFormData()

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
        binding.servicePackSelector.setOnClickListener {
            openServicePackagePicker(requireActivity(), this, FormFieldKey.SERVICE_PACKAGE.name)
        }
        // Each change re-parses the whole text. toIntOrNull gives null for empty, non-numeric or
        // out-of-range text, so "12a" stores null, and getErrorMessage then decides whether the
        // form counts as complete.
        binding.numberOfCard.addTextWatcher { text ->
            formData = formData.copy(numberOfCard = text.toIntOrNull())
            binding.isEnoughInfo = formData.getErrorMessage() == null
        }
        binding.btnSubmit.setOnClickListener {
            hideKeyBoard()
            // The count is read from the field at click time. ChangeInformation is sent before
            // Submit, so the view model holds this form when it validates; swapping the two calls
            // would validate the previous form.
            val form = formData.copy(numberOfCard = binding.numberOfCard.inputText.toIntOrNull())
            viewModel.handlerUIEvent(BusinessOperatorUiEvent.ChangeInformation(form))
            viewModel.handlerUIEvent(BusinessOperatorUiEvent.Submit)
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.toastMessageId.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.loading.isVisible = it }
        viewModel.formData.bindTo {
            formData = it
            displayForm(it)
        }
        viewModel.continueEvent.bindTo { requireContext().showBusinessConfirmBottomSheet(it, this) }
    }

    private fun displayForm(form: MoveWalletCardFormData) {
        // A missing account or package shows as empty text rather than a placeholder.
        binding.sourceAccount.valueText = form.sourceAccount?.username ?: ""
        binding.targetAccount.valueText = form.targetAccount?.username ?: ""
        binding.servicePackSelector.valueText =
            form.servicePackageType?.let { getString(ServicePackageHelper.getNameResourceId(it)) } ?: ""
        binding.isHasSourceWallet = form.sourceAccount != null
        binding.isHasTargetWallet = form.targetAccount != null
        // A null wallet count shows as "0". For example, a source account whose cards are not yet
        // known displays 0.
        binding.sourceWallet.inputText = (form.getSourceNumberOfCard() ?: 0).toString()
        binding.targetWallet.inputText = (form.getTargetNumberOfCard() ?: 0).toString()
        // Recomputed here as well as in the text watcher, so the enable flag also follows changes
        // that come from the view model.
        binding.isEnoughInfo = form.getErrorMessage() == null
    }

    override fun onSelectUser(item: User, resultKey: String) {
        // find returns null for a key that matches no entry, and the else branch then returns
        // without sending anything.
        val form = when (FormFieldKey.entries.find { it.name == resultKey }) {
            // Choosing an account empties that side's wallet card list, so counts from the
            // previously chosen account are not kept in the form.
            FormFieldKey.SOURCE_ACCOUNT -> formData.copy(sourceAccount = item, sourceWalletCard = emptyList())
            FormFieldKey.TARGET_ACCOUNT -> formData.copy(targetAccount = item, targetWalletCard = emptyList())
            else -> return
        }
        viewModel.handlerUIEvent(BusinessOperatorUiEvent.ChangeInformation(form))
    }

    override fun onSelectServicePackage(item: ServicePackageType, resultKey: String) {
        // Unlike onSelectUser, the result key is not checked; any package result replaces the
        // package type.
        viewModel.handlerUIEvent(BusinessOperatorUiEvent.ChangeInformation(formData.copy(servicePackageType = item)))
    }

    override fun onConfirm(formData: MoveWalletCardFormData) {
        // Confirm carries no form; the view model acts on the form state it last received.
        viewModel.handlerUIEvent(BusinessOperatorUiEvent.Confirm)
    }

    enum class FormFieldKey {
        SOURCE_ACCOUNT,
        TARGET_ACCOUNT,
        SERVICE_PACKAGE,
    }
}
