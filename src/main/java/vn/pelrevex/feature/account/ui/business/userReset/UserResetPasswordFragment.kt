/*
 * Shows a form for resetting another user's password: a target account is picked from a user-tree
 * bottom sheet and a new password is typed in. Each edit goes to the view model as a
 * ChangeInformation event, and the view model's formData flow comes back as a local copy. The
 * needUpdate flag decides whether an emitted form is written into the widgets. Save sends Confirm,
 * confirmEvent opens a dialog whose OK sends Submit, and a true updateResult pops the back stack;
 * every flow is collected only while the view is at least STARTED.
 */
package vn.pelrevex.feature.account.ui.business.userReset

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserResetPasswordBinding
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

// fragment class using data binding

@AndroidEntryPoint
class UserResetPasswordFragment : Hilt_UserResetPasswordFragment<FragmentBusinessUserResetPasswordBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(), UserTreeModalBottomSheetFragment.UserTreeDialogListener {

    private val viewModel: UserResetPasswordViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessUserResetPasswordBinding
        get() = FragmentBusinessUserResetPasswordBinding::inflate

    private var dialog: Dialog? = null
    /**
     * Assigned only by the formData collector; the text watcher and onSelectUser copy it
     * unchecked, so they rely on the flow having emitted first.
     */
    lateinit var formData: UserResetPasswordFormData

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the navigation bar is hidden again after returning to this
        // screen.
        hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ViewLoaded)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
        // Only a form already received is re-sent, with needUpdate set, so the next emission that
        // reaches a collector is written into the widgets.
        if (::formData.isInitialized) {
            formData.needUpdate = true
            viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(formData))
        }
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.targetAccount.setOnClickListener {
            // The enum name is the result key that onSelectUser later matches.
            showUserTreeBottomSheet(
                FormFieldKey.TARGET_ACCOUNT.name,
                requireActivity(),
                this
            )
        }

        binding.btnSave.setOnClickListener {
            hideKeyBoard()
            viewModel.handleUiEvent(BusinessOperatorUiEvent.Confirm)
        }

        binding.passwordInputText.addTextWatcher { text ->
            val newFormData = formData.copy(newPassword = text, needUpdate = false)
            viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(newFormData))
        }
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { toaster.display(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect {
                        // A false result leaves the screen open.
                        if (it) requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.formData.collect {
                        // A copy, so updateFormUI clearing needUpdate does not change the instance
                        // the view model emitted.
                        formData = it.copy()
                        // Example: choosing an account emits needUpdate true, the target and
                        // password fields refresh, then updateFormUI re-sends the form with the
                        // flag cleared, so that emission is only stored.
                        if (it.needUpdate) updateFormUI(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.confirmEvent.collect {
                        showConfirmDialog(it)
                    }
                }
            }
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    //region Show dialogs & loading

    fun showConfirmDialog(form: UserResetPasswordFormData) {
        // At most one confirm dialog is open; a confirmEvent arriving while one is showing is
        // ignored.
        if (dialog == null || dialog?.isShowing == false) {
            dialog = AlertDialogHelper.showConfirmDialog(
                requireContext(),
                form.getConfirmMessage(requireContext())
            ) {
                // The outcome of Submit comes back through updateResult and error.
                viewModel.handleUiEvent(BusinessOperatorUiEvent.Submit)
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    //endregion

    //region Update UI
    fun updateFormUI(form: UserResetPasswordFormData) {
        binding.targetAccount.valueText = form.targetUsername()
        binding.passwordInputText.inputText = form.newPassword
        // Clears the flag on the local copy only, after the widgets have been filled from the
        // emitted form.
        formData.needUpdate = false
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(formData))
    }

    //endregion

    override fun onSelectUser(item: User, resultKey: String) {
        // An unknown key finds no entry, yields null and falls to the empty branch, so the
        // selection is dropped.
        val fieldKey = FormFieldKey.entries.find { it.name == resultKey }
        when (fieldKey) {
            FormFieldKey.TARGET_ACCOUNT -> {
                // needUpdate is true so the new target's name is written into its field when the
                // form comes back.
                val newFormData = formData.copy(targetAccount = item, needUpdate = true)
                viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(newFormData))
            }
            else -> {}
        }
    }

    /**
     * Its entry names serve as result keys between the bottom sheet and onSelectUser.
     */
    enum class FormFieldKey {
        TARGET_ACCOUNT,
    }
}
