/*
 * Runs a change-password screen with two text fields that are checked on every edit. Each edit
 * sends the last accepted pair of values to the view model as a ChangeInformation event, and the
 * button sends Submit. The view model's pair comes back through updateUi, which enables the button
 * only when both values are non-empty and neither container shows helper text. A non-null
 * profileResult finishes the host activity.
 */
package vn.pelrevex.feature.account.ui.setting.changePassword

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentChangePasswordBinding

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>() {

    private val viewModel: ChangePasswordViewModel by OverridableLazy(viewModels<ChangePasswordViewModel>())
    /**
     * Holds the last value of each field that passed validation, starting as the empty string; a
     * value that fails keeps the earlier one.
     */
    private var inputPassWord: String = ""
    private var confirmPassWord: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePasswordBinding
        get() = FragmentChangePasswordBinding::inflate

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        this.snackbarParentView = binding.contextView
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.newPassword.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validate(
                        s.toString(),
                        binding.newPasswordContainer
                    )
                }

            }
        )
        binding.confirmPassword.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validate(
                        s.toString(),
                        binding.confirmPasswordContainer
                    )
                }
            }
        )
        binding.btnChangePassword.setOnClickListener {
            viewModel.handleUiEvent(ChangePasswordUiEvent.Submit)

        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)

        viewModel.profileResult.bindTo {
            // A null result leaves the screen open; any non-null result closes the whole activity,
            // not just this fragment.
            if (it != null) {
                requireActivity().finish()
            }
        }

        viewModel.inputPassWord.bindTo { (first, second) ->
            updateUi(first, second)
        }
    }

    // Writes the view model's values back into the fields only when both differ from the local ones
    fun updateUi(inputPass: String, confirmPass: String) {
        // Reads the helper text that validate set before it sent the event, so the button follows
        // the latest check of both fields.
        binding.btnChangePassword.isEnabled = checkInputValid(inputPass, confirmPass)
        // Both values must differ from the stored ones; if only one differs, the fields are left
        // as they are. The stored pair is updated before setText, and setText fires the watchers
        // again, so validate re-sends this same pair, which then fails this check and stops the
        // cycle.
        if (inputPass != inputPassWord && confirmPass != confirmPassWord) {
            this.inputPassWord = inputPass
            this.confirmPassWord = confirmPass
            binding.newPassword.setText(this.inputPassWord)
            binding.confirmPassword.setText(this.confirmPassWord)
        }

    }

    private fun checkInputValid(
        inputPassWord: String,
        confirmPassWord: String
    ): Boolean {
        return inputPassWord.isNotEmpty() &&
                confirmPassWord.isNotEmpty() &&
                binding.newPasswordContainer.helperText == null &&
                binding.confirmPasswordContainer.helperText == null
    }

    private fun validate(pass: String, container: TextInputLayout) {
        var error: String? = null

        // For example "abc" (length 3) gets the length message, and the event below still carries
        // the earlier accepted value for that field.
        if (pass.isEmpty()) {
            error = activity?.resources?.getString(R.string.profile_page_new_password_input)
        } else if (pass.length < 6) {
            error = activity?.resources?.getString(R.string.profile_page_new_password_length)
        } else if (container.id == R.id.newPasswordContainer) {
            this.inputPassWord = pass
        } else {
            this.confirmPassWord = pass
        }
        // A null error clears the helper text, which checkInputValid treats as a valid field.
        container.helperText = error
        viewModel.handleUiEvent(
            ChangePasswordUiEvent.ChangeInformation(
                this.inputPassWord, this.confirmPassWord
            )
        )
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            // If navController() returns null, the back button does nothing.
            navController()?.popBackStack()
        }
    }

    private fun saveButtonPressed() {
        // Hides the keyboard before sending the same Submit event that the button sends.
        this.hideKeyBoard()

        viewModel.handleUiEvent(ChangePasswordUiEvent.Submit)

    }


    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        // Passes the flag to the layout binding's isLoading variable.
        binding.isLoading = isLoading
    }
}
