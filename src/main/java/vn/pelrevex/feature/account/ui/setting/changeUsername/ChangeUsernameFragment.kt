/*
 * Runs the screen where a user changes their username, which is only possible when an email is
 * linked and is confirmed with a code. After the view is created, the cached profile id is used to
 * fetch the email-link state. That state enables or disables the inputs, or shows a notice that
 * closes the screen. Save sends a confirmation code for the normalized name. The code result opens
 * a bottom sheet, and its confirmed code comes back through onConfirmCode to submit the change,
 * after which the screen pops.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentChangeUsernameBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

/**
 * Fragment for changing the username with real-time validation and error handling.
 */
@AndroidEntryPoint
class ChangeUsernameFragment :
    Hilt_ChangeUsernameFragment<FragmentChangeUsernameBinding>(), EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener {

    private val viewModel: ChangeUsernameViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeUsernameBinding
        get() = { inflater, container, attachToRoot ->
            FragmentChangeUsernameBinding.inflate(inflater, container, attachToRoot)
        }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()

    }

    override fun setupView() {
        super.setupView()
        // Points the base class's snackbar anchor at this layout's context view before any
        // snackbar message can be bound.
        snackbarParentView = binding.contextView
        setupTopAppBarMenu()

    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Revalidates after every edit, so the save button follows the field's content as the user
        // types.
        binding.txtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateUsernameInput()
            }
        })

        binding.btnSave.setOnClickListener { saveButtonPressed() }
    }

    /**
     * Binds view model state to UI elements.
     */
    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        viewModel.toastMessageId.bindTo(::displayToast)
        // Each emission sets both the field and the button, and may show the notice dialog in
        // updateUI.
        viewModel.hasEmailLinked.bindTo { updateUI(it) }
        // The emitted value is ignored; any emission opens the confirmation sheet keyed for a
        // username change.
        viewModel.sendCodeResult.bindTo { showEmailConfirmBottomSheet(FormFieldKey.SEND_CODE_CHANGE_USER_NAME) }
        // Any emission of the change result closes this screen.
        viewModel.changeResult.bindTo { navController()?.popBackStack() }
    }

    /**
     * Initializes view after it is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no cached profile or its id is null, nothing is fetched, so hasEmailLinked
        // never emits and updateUI is not called.
        loadEmailLink()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun loadEmailLink() {
        viewModel.getCachedProfile()?.let { profile ->
            profile.id?.let { viewModel.fetchUserEmailLink(it) }
        }
    }

    /**
     * Handles the save button click by requesting an email confirmation code.
     */
    private fun saveButtonPressed() {
        hideKeyBoard()
        // The name is normalized before sending, so " Alice " becomes "alice"; the same
        // normalization is repeated in changeUserName.
        val username = binding.txtUsername.text.toString().trim().lowercase()

        // Validate username
        if (username.isEmpty()) {
            displayToast(R.string.form_error_username_not_empty)
            return
        }

        // A missing cached id shows a general error toast instead of requesting a code.
        viewModel.getCachedProfile()?.id?.let {
            viewModel.sendEmailConfirmCode(it, username)
        } ?: displayToast(R.string.error_general)
    }


    /**
     * Updates the UI state based on email linking status.
     */
    fun updateUI(hasEmailLinked: Boolean) {
        binding.txtUsername.isEnabled = hasEmailLinked
        binding.btnSave.isEnabled = hasEmailLinked

        if (!hasEmailLinked) {
            // The dialog's callback pops back, so a user without a linked email cannot stay on
            // this screen.
            AlertDialogHelper.showNoticeDialog(
                requireContext(),
                resources.getString(R.string.hint_change_username_without_email_link)
            ) {
                navController()?.popBackStack()
            }
        }
        validateUsernameInput()
    }

    /**
     * Displays or hides the loading indicator based on the operation status.
     */
    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Validates the username input and updates the button state.
     */
    private fun validateUsernameInput() {
        // Only trimmed for the emptiness check, so a blank field such as "   " disables save.
        val username = binding.txtUsername.text.toString().trim()
        binding.btnSave.isEnabled = username.isNotEmpty()
    }


    fun showEmailConfirmBottomSheet(fieldKey: FormFieldKey) {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        val prev =
            requireActivity().supportFragmentManager.findFragmentByTag("EmailConfirmModalBottomSheetFragment")
        // Removes any sheet already shown under the same tag, so repeated code results do not
        // stack duplicate sheets.
        if (prev != null) {
            ft.remove(prev)
        }
        // Adding the transaction to the back stack lets back navigation reverse it.
        ft.addToBackStack(null)

        // Passes this fragment as the listener and the enum name as the result key; that key
        // returns in onConfirmCode.
        EmailConfirmModalBottomSheetFragment(this, fieldKey.name).show(
            ft,
            "EmailConfirmModalBottomSheetFragment"
        )
    }

    override fun onConfirmCode(code: String, resultKey: String) {
        // Unknown keys give null from find and fall into the empty else branch, so they are
        // ignored.
        val formField = FormFieldKey.entries.find { it.name == resultKey }
        when (formField) {
            FormFieldKey.SEND_CODE_CHANGE_USER_NAME -> {
                changeUserName(code)
            }

            else -> {}
        }
    }

    private fun changeUserName(withCode: String) {
        val userId = viewModel.getCachedProfile()?.id ?: run {
            displayToast(R.string.common_failed)
            return
        }
        // Reads the field at confirm time, not the name sent with the code request.
        val username = binding.txtUsername.text.toString().trim().lowercase()

        viewModel.changeUserName(userId, username, withCode)
    }

    // ============================================================================================
    // INNER ENUM
    // ============================================================================================
    enum class FormFieldKey {
        /**
         * Its name is the string round-tripped through the bottom sheet as the result key.
         */
        SEND_CODE_CHANGE_USER_NAME
    }
}
