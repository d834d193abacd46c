/*
 * Shows a full-height bottom sheet where the user enters an email to request a password reset.
 * Views are inflated in onCreateView, then onViewCreated configures the sheet's behavior, disables
 * submit, starts collectors on the view model's flows and wires the click and text listeners. Each
 * edit re-validates the email and toggles the submit button. Submitting hides the keyboard and
 * passes the package name and trimmed email to the view model. Loading state, snackbar message ids
 * and a success flag come back as flows; success opens a confirmation dialog whose actions either
 * close the sheet or clear the email field.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.forgotPassword

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalForgotPasswordBinding
import vn.pelrevex.foundation.extension.hideKeyboard

@AndroidEntryPoint
class ForgotPasswordModalBottomSheet : Hilt_ForgotPasswordModalBottomSheet() {
    /**
     * Assigned in onCreateView, so any use before that throws; listeners and collectors are only
     * set up from onViewCreated onward.
     */
    private lateinit var binding: BottomSheetModalForgotPasswordBinding
    /**
     * Resolved from the sheet's parent container in setupBottomSheetBehaviour and only read inside
     * that method.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    private val viewModel: ForgotPasswordViewModel by provideViewModels()

    /**
     * Supplies the dialog style used when the sheet's dialog is created.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")
        setupViews(view)
        setupViewEvents()
    }

    private fun setupViewEvents() {
        // on back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }
        // on navigation back
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            handleResetPassword()
        }

        binding.btnBackToLogin.setOnClickListener {
            dismiss()
        }

        // Validation runs after every edit, so the submit button always follows the current text.
        binding.txtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateEmail(s.toString())
            }
        })
    }

    private fun setupViews(view: View) {
        setupBottomSheetBehaviour(view)
        // submit stays disabled until a valid email is entered
        binding.btnSubmit.isEnabled = false
        bindViewModel()
    }

    private fun bindViewModel() {
        // Each flow gets its own coroutine because collect suspends until cancelled;
        // repeatOnLifecycle(STARTED) stops collection when the view stops and restarts it on
        // start, so no UI update lands on a stopped view.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading ->
                        binding.isLoading = isLoading
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { messageId ->
                        toaster.display(messageId)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only a true value opens the dialog; false emissions are ignored.
                    viewModel.isSuccess.collect { isSuccess ->
                        if (isSuccess) {
                            AlertDialogHelper.showCustomConfirmDialog(
                                requireContext(),
                                getString(R.string.common_success),
                                requireContext().getString(R.string.account_forgot_password_success),
                                requireContext().getString(R.string.common_ok),
                                requireContext().getString(R.string.common_cancel),
                                {
                                    dismiss()
                                    dismiss()
                                },
                                {
                                    // Clearing the field fires the text watcher, which re-runs
                                    // validation on the new text.
                                    requireActivity().runOnUiThread {
                                        binding.txtEmail.setText(R.string.common_empty)
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // Get the BottomSheetBehavior from the parent view
        val parent = view.parent as View
        // from() throws IllegalArgumentException if the parent's layout params carry no
        // BottomSheetBehavior; by onViewCreated the view is attached to the dialog's sheet
        // container.
        behavior = BottomSheetBehavior.from(parent)

        // Set the BottomSheetBehavior properties
        behavior.isHideable = true
        behavior.isDraggable = true
        // Opens fully expanded rather than peeking, while still allowing the user to drag it down
        // to hide.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Log the current state of the BottomSheetBehavior
        LogHelper.logDebug(javaClass, "setupBottomSheetBehaviour: ${behavior.state}")

        // stretch the sheet to the screen height
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    companion object {
        const val TAG = "ForgotPasswordModalBottomSheetFragment"
    }

    private fun validateEmail(emailText: String) {
        val isEmailValid = RegexHelper.isValidEmail(emailText)
        // Driven only by the text watcher; setupViews sets the initial disabled state because no
        // change event fires before the first edit.
        binding.btnSubmit.isEnabled = isEmailValid
    }

    private fun handleResetPassword() {
        binding.txtEmail.hideKeyboard()
        // The elvis operator keeps the argument non-null when the helper returns null.
        val packageName = AndroidHelper.getPackageName(requireActivity()) ?: ""
        // Trimmed before sending, while validation ran on the untrimmed text.
        val emailText = binding.txtEmail.text.toString().trim()
        // The result arrives asynchronously through the showLoading, snackbarMessageId and
        // isSuccess flows collected in bindViewModel.
        viewModel.forgotPassword(packageName, emailText)
    }
}
