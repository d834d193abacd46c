/*
 * Shows a username and password login form, fills it from a cached login or from an account picked
 * in a bottom sheet, and sends login requests through LoginViewModel. The cached login list comes
 * either from activitySharedViewModel in onResume or from the view model's lastLoginList flow.
 * handleLoginListResult then fills the fields from selectedLogin or the newest entry, and may log
 * in at once when auto-login is on. Text watchers push the trimmed fields to the view model, whose
 * inputIsValid flow enables the login button. attemptLogin builds fresh form data, a two-factor
 * wait opens the email confirm sheet, and onConfirmCode resends that data with the code. A
 * non-null userProfile clears the shared cache and notifies the host activity.
 */
package vn.pelrevex.feature.auth.login04

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.listener.AuthListener
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginFourBinding
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Handles user authentication with username/password.
 */
@AndroidEntryPoint
class LoginFourFragment : Hilt_LoginFourFragment<FragmentLoginFourBinding>(),
    LoginHandler by LoginHandlerImpl(),
    ScanCodeLoginModalBottomSheet.LoginScanCodeListener,
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl(),
    BaseReportHandler by BaseReportHandlerImpl(),
    SwitchAccountModalBottomSheet.AccountClickedListener {

    /**
     * Set in onCreate only when the host activity implements AuthListener, and cleared in
     * onDestroy. With any other host it stays null, so the login success event is not delivered.
     */
    private var authListener: AuthListener? = null

    /**
     * Account picked from the switch-account sheet or found by a scan. While set,
     * handleLoginListResult fills the form from it instead of the newest cached login, and never
     * auto-logs in. It is never reset here, so it outlasts later onResume calls.
     */
    private var selectedLogin: Login? = null

    /**
     * Fragment-scoped view model behind every login request and every flow collected in
     * bindViewModel.
     */
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    /**
     * attemptLogin starts a new instance with appId, username and password, so an
     * emailConfirmCode that onConfirmCode stored is not sent with a later attempt.
     */
    private var formData: LoginFormData = LoginFormData()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginFourBinding
        get() = FragmentLoginFourBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity is AuthListener) {
            authListener = activity as? AuthListener
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the activity reference so it is not held after the fragment is destroyed.
        authListener = null
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()

        // A list already held by the shared activity view model is applied at once. Otherwise the
        // view model loads it, and the result arrives through the lastLoginList collector in
        // bindViewModel. This runs on every resume, so the form can be refilled, and auto-login
        // tried again, each time.
        activitySharedViewModel.lastLoginList.value?.let {
            handleLoginListResult(it)
        } ?: viewModel.loadLastLoginList()
    }

    override fun setupView() {
        super.setupView()

        snackbarParentView = binding.contextView

        // Validate inputs initially (disable login button)
        validateInputs()

        // Update scan button visibility
        updateScanButtonView()

        // Update Hotline buttons
        updateHotlineInfoView()

        // Update Version info view
        updateVersionInfoView()
    }

    /**
     * Binds events to views
     */
    override fun bindViewEvents() {
        super.bindViewEvents()

        // Back button pressed callback - closes the activity
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Finishes the whole activity instead of popping this fragment. The callback is tied
            // to viewLifecycleOwner, so it is removed along with the view.
            requireActivity().finish()
        }

        // Login button
        binding.btnLogin.setOnClickListener {
            attemptLogin()
        }

        // Username text change listener
        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers call validateInputs, so each edit in either field resends both
                // trimmed values.
                validateInputs()
            }
        })

        // Password text change listener
        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })


        // Forgot password button
        binding.btnForgot.setOnClickListener {
            showForgotPasswordBottomSheet(requireActivity())
        }

        // Switch account button
        binding.btnSwitchAccount.setOnClickListener {
            showSwitchAccountBottomSheet(requireActivity(), this, "FORM_SELECT_ACCOUNT")
        }

        // Scan login button
        binding.btnScanLogin.setOnClickListener {
            // The scan sheet opens from the callback given to askForPermission rather than
            // directly, so it depends on that camera permission request.
            PermissionUtils.askForPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) {
                showScanCodeLoginBottomSheet("SCANNED_LOGIN", requireActivity(), this)
            }
        }

        // Hotline tapped button
        binding.btnHotline.setOnClickListener {
            handleHotlineButtonTapped(requireContext())
        }

        // Technical support Hotline tapped button
        binding.btnHotlineTechnical.setOnClickListener {
            handleHotlineTechnicalButtonTapped(requireContext())
        }
    }

    /**
     * Binds viewModel, listens to events
     */
    override fun bindViewModel() {

        // Listener: Error
        with(viewLifecycleOwner) {
            // This and each collector below runs only while the view is at least STARTED, and
            // restarts each time the view returns to STARTED.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }

        // Listener: Loading state
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { toggleLoading(it) }
                }
            }
        }

        // Listener: Snackbar
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }

        // Listener: Toast
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { displayToast(it) }
                }
            }
        }

        // Listener: Input is valid
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.inputIsValid.collect { inputIsValid ->
                        displayUiValidInput(inputIsValid)
                    }
                }
            }
        }

        // Listener: Is waiting for 2 factor code
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A false value is ignored; the sheet is only opened from here, never closed.
                    viewModel.isWait2FACode.collect { isWaiting ->
                        if (isWaiting) {
                            showEmailConfirmBottomSheet(requireActivity(), this@LoginFourFragment)
                        }
                    }
                }
            }
        }

        // Listener: Login list from cache
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.lastLoginList.collect { handleLoginListResult(it) }
                }
            }
        }

        // Listener: User profile loaded
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The shared list is cleared before the host is notified, so a later onResume
                    // finds no cached list and falls back to loadLastLoginList. postValue applies
                    // the null later on the main thread, not immediately.
                    viewModel.userProfile.collect { userProfile ->
                        if (userProfile != null) {
                            // Clear cache
                            activitySharedViewModel.lastLoginList.postValue(null)

                            // Notify login success
                            authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(userProfile))
                        }
                    }
                }
            }
        }
    }

    /**
     * Handle login list result
     */
    private fun handleLoginListResult(loginList: List<Login>) {
        // Called for lists from either source, so the loading state is turned off here no matter
        // where the list came from.
        showLoading(false)

        // Log
        LogHelper.logDebug(
            javaClass,
            "Login List: Already loaded from cache"
        )

        // Update switch account button actions
        binding.btnSwitchAccount.isVisible = loginList.isNotEmpty()

        // Determine which Login to use to update the UI Login Form
        selectedLogin?.let { login ->
            LogHelper.logDebug(
                javaClass,
                "already found selected login"
            )
            // An explicit pick never triggers auto-login. Apart from the switch-account button's
            // visibility, the list is ignored in this branch.
            updateUILoginForm(login, false)
        } ?: run {
            // For a list [A, B] the form uses A. On an empty list lastLogin is null, and
            // updateUILoginForm leaves the fields untouched.
            val lastLogin = loginList.firstOrNull()
            LogHelper.logDebug(
                javaClass,
                "no selected login found"
            )

            // Update login form
            val isAutoLogin = AppState.instance.isAutoLogin
            LogHelper.logDebug(
                javaClass,
                "Last Login: $lastLogin, isAutoLogin: $isAutoLogin"
            )
            // Auto-login needs both this app-wide flag and the chosen entry's own isAutoLogin
            // flag, which is checked in updateUILoginForm.
            updateUILoginForm(lastLogin, isAutoLogin)
        }
    }

    /**
     * Updates UI Login Form with login info
     */
    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(
            javaClass,
            "updateUI selectedLogin $selectedLogin"
        )

        // Each setText fires the text watchers, so validateInputs runs after the username is set
        // (with the old password) and again after the password.
        selectedLogin?.let { login ->
            // Login form
            binding.txtAccount.setText(login.username)
            binding.txtPassword.setText(login.password)

            // Login if is auto login
            if (isAutoLogin && login.isAutoLogin) {
                // This login starts straight after the fields are filled. attemptLogin does not
                // check inputIsValid, so auto-login is not held back by the button's enabled
                // state.
                attemptLogin()
            }
        }
    }

    /**
     * Updates scan button visibility
     */
    private fun updateScanButtonView() {
        // Determine scan login style
        val scanMode = ThemeHelper.getLoginScanStyle()

        // Visibility
        binding.btnScanLogin.visibility =
            if (scanMode == LoginScanMode.NONE) View.GONE else View.VISIBLE
    }

    /**
     * Updates Hotline button view
     */
    private fun updateHotlineInfoView() {
        val hotlineInfoTitle =
            requireContext().getString(R.string.app_customer_care_phone_number)
        // Each hotline button is shown only when its string resource is non-empty; the two are
        // decided separately.
        val showHotlineInfoView = hotlineInfoTitle.isNotEmpty()
        binding.btnHotline.isVisible = showHotlineInfoView

        // Technical support Hotline
        val technicalPhoneNumber =
            requireContext().getString(R.string.app_technical_phone_number)
        val showTechnicalPhoneNumber = technicalPhoneNumber.isNotEmpty()

        binding.btnHotlineTechnical.isVisible = showTechnicalPhoneNumber
    }

    /**
     * Updates Version Info view
     */
    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    /**
     * Show/Update loading state
     */
    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Validate inputs use to enable/disable login button
     */
    private fun validateInputs() {
        // Trimmed the same way as in attemptLogin, so validation and submission see the same
        // strings. For example, " bob " becomes "bob"; the password is trimmed too.
        val userName: String = binding.txtAccount.text.toString().trim()
        val password: String = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(userName, password)
    }

    /**
     * Attempt login user with inputs
     */
    private fun attemptLogin() {
        // Hide keyboard
        hideKeyBoard()

        val userName: String = binding.txtAccount.text.toString().trim()
        val password: String = binding.txtPassword.text.toString().trim()

        // Get app identifier
        val appId = AndroidHelper.getPackageName(requireActivity()).orEmpty()

        formData = LoginFormData()
        formData.appId = appId
        formData.username = userName
        formData.password = password

        // Nothing here checks inputIsValid. Only the enabled state of the login button gates
        // manual taps, while updateUILoginForm calls this method directly.
        viewModel.login(formData)
    }

    /**
     * Update UI when getting input valid changes
     */
    private fun displayUiValidInput(inputIsValid: Boolean) {
        // Called from the inputIsValid collector; this is the only place the login button's
        // enabled state changes.
        binding.btnLogin.isEnabled = inputIsValid
    }

    /**
     * Implement callback for Email Confirm Code
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(
            javaClass,
            "onConfirmCode for key: $resultKey"
        )
        // Reuses the formData from the last attemptLogin, so it sends the credentials as they were
        // then, not the current field text. If attemptLogin never ran, the default LoginFormData
        // goes out with only the code set. resultKey is only logged.
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    /**
     * Implement callback for Login Info Found
     */
    override fun onLoginInfoFound(account: Login) {
        LogHelper.logDebug(
            javaClass,
            "onLoginInfoFound: $account"
        )

        // Kept so that later handleLoginListResult calls, such as on resume, keep showing this
        // account instead of the newest cached one.
        selectedLogin = account

        updateUILoginForm(account, false)
    }

    /**
     * Fills the fields directly rather than through updateUILoginForm, ignores resultKey and
     * starts no login. Setting selectedLogin keeps this account in the form across later list
     * results.
     */
    override fun onSelectedAccount(item: Login, resultKey: String?) {
        binding.txtAccount.setText(item.username)
        binding.txtPassword.setText(item.password)

        selectedLogin = item
    }
}
