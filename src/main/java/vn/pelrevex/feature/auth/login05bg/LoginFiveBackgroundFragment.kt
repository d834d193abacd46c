/*
 * Login screen that keeps the account and password fields checked through the view model, sends a
 * login form on tap and reacts to the view model's streams for loading, errors, the email-code
 * wait, saved logins and the user profile. Saved logins come from the activity-shared view model
 * if it already holds them, or else are loaded through this screen's view model. Either way they
 * reach handleLoginListResult, which fills the form and may log in at once. The scan and
 * account-switch sheets call back here and set selectedLogin, which later list results then keep.
 * formData keeps the last form sent so an emailed code can be added to it and the form resent.
 */
package vn.pelrevex.feature.auth.login05bg

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.base.delegate.ContactHandler
import vn.pelrevex.common.base.delegate.ContactHandlerImpl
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
import vn.pelrevex.feature.auth.databinding.FragmentLoginFiveBackgroundBinding
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

@AndroidEntryPoint
class LoginFiveBackgroundFragment :
    Hilt_LoginFiveBackgroundFragment<FragmentLoginFiveBackgroundBinding>(),
    LoginHandler by LoginHandlerImpl(),
    ContactHandler by ContactHandlerImpl(),
    ScanCodeLoginModalBottomSheet.LoginScanCodeListener,
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl(),
    BaseReportHandler by BaseReportHandlerImpl(),
    SwitchAccountModalBottomSheet.AccountClickedListener {

    /**
     * Set in onCreate only when the host activity implements AuthListener, and cleared in
     * onDestroy; it is told OnLoginSuccess once a non-null profile arrives.
     */
    var authListener: AuthListener? = null
    /**
     * Set by the scan and account-switch callbacks. While it is non-null, handleLoginListResult
     * fills the form from it rather than from the first saved login, and never auto-logs in.
     */
    private var selectedLogin: Login? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginFiveBackgroundBinding
        get() = FragmentLoginFiveBackgroundBinding::inflate

    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())
    /**
     * Replaced with a fresh object on each attemptLogin, so onConfirmCode resends the fields of
     * the most recent attempt with the code added.
     */
    private var formData: LoginFormData = LoginFormData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is AuthListener) {
            authListener = activity as? AuthListener
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        authListener = null
    }

    /**
     * Runs on every resume. A list already held by the shared view model is used directly;
     * otherwise the load goes through viewModel, whose lastLoginList is bound to the same handler
     * in bindViewModel.
     */
    override fun onResume() {
        super.onResume()

        hideBottomNavigation()
        activitySharedViewModel.lastLoginList.value?.let {
            handleLoginListResult(it)
        } ?: run {
            viewModel.loadLastLoginList()
        }
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding!!.contextView
        // Validates the starting field contents once; the result comes back through inputIsValid
        // to displayUiValidInput and sets whether the login button starts enabled.
        validateInputs()
        updateScanButtonView()
        updateContactInfoView()
        updateVersionInfoView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Disable back press --> will exit app
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            this@LoginFiveBackgroundFragment.requireActivity().finish()
        }

        // Setup event
        binding!!.btnLogin.setOnClickListener { attemptLogin() }
        // Each edit revalidates both fields. Programmatic setText calls in updateUILoginForm and
        // onSelectedAccount fire these watchers too, so filled-in logins update the button state.
        binding!!.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })
        binding!!.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        })

        binding!!.btnForgot.setOnClickListener {
            this@LoginFiveBackgroundFragment.showForgotPasswordBottomSheet(requireActivity())
        }

        binding!!.btnSwitchAccount.setOnClickListener {
            this@LoginFiveBackgroundFragment.showSwitchAccountBottomSheet(
                requireActivity(),
                this@LoginFiveBackgroundFragment,
                "FORM_SELECT_ACCOUNT"
            )
        }

        // The scanner sheet needs the camera; if permission is refused, the tap does nothing.
        binding!!.btnScanLogin.setOnClickListener {
            PermissionUtils.askForPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) { isGranted ->
                // Open the scanner only once the camera may be used
                if (isGranted) {
                    showScanCodeLoginBottomSheet(
                        "FORM_SCAN_LOGIN",
                        requireActivity(),
                        this@LoginFiveBackgroundFragment
                    )
                }
            }
        }

        binding!!.contactPhoneView.setOnPhoneButtonClickListener {
            handleHotlineButtonTapped(requireContext())
        }
        // An empty contact string in resources turns the tap into a no-op; the Facebook button
        // below follows the same rule.
        binding!!.contactEmailView.setOnEmailButtonClickListener{
            val contact = resources.getString(R.string.app_agent_contact_email)
            if(contact.isNotEmpty()) sendEmail(requireContext(), contact)
        }
        binding!!.btnFacebook.setOnClickListener {
            val contact = resources.getString(R.string.app_agent_contact_facebook)
            if(contact.isNotEmpty()) handleFacebookButtonTapped(requireContext(), contact)
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.inputIsValid.bindTo(::displayUiValidInput)
        // Only a true value opens the sheet; the entered code comes back through onConfirmCode.
        viewModel.isWait2FACode.bindTo { isWaiting ->
            if (isWaiting) showEmailConfirmBottomSheet(requireActivity(), this@LoginFiveBackgroundFragment)
        }
        viewModel.lastLoginList.bindTo(::handleLoginListResult)
        // A null profile is ignored, so only a real profile signals a successful login.
        viewModel.userProfile.bindTo { profile ->
            profile?.let { authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(it)) }
        }
    }

    /**
     * Also called directly from onResume with the shared list. It hides the loading state first,
     * then hides the switch-account button when the list is empty. With an empty list and no
     * selection, lastLogin is null and the form is left unchanged.
     */
    fun handleLoginListResult(loginList: List<Login>) {
        showLoading(false)
        LogHelper.logDebug(this@LoginFiveBackgroundFragment.javaClass, "Login List: Already loaded from cache")
        binding!!.btnSwitchAccount.visibility = if (loginList.isEmpty()) View.GONE else View.VISIBLE

        // 1. If selected login
        if (selectedLogin != null) {
            LogHelper.logDebug(this@LoginFiveBackgroundFragment.javaClass, "already found selected login")
            updateUILoginForm(selectedLogin)
        } else {
            val  lastLogin = loginList.firstOrNull()
            LogHelper.logDebug(this@LoginFiveBackgroundFragment.javaClass, "No selected login found")

            val isAutoLogin = AppState.instance.isAutoLogin
            LogHelper.logDebug(this@LoginFiveBackgroundFragment.javaClass, "Last Login: $lastLogin, isAutoLogin: $isAutoLogin")
            updateUILoginForm(lastLogin, isAutoLogin)
        }
    }

    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean = false) {
        LogHelper.logDebug(this@LoginFiveBackgroundFragment.javaClass, "updateUI selectedLogin $selectedLogin")

        selectedLogin?.let {
            // set the account in the EditText
            binding!!.txtAccount.setText(it.username)
            // set the password in the EditText
            binding!!.txtPassword.setText(it.password)

            // Both the global AppState flag and the saved login's own flag must be true. For
            // example, with AppState true but the login's flag false, the fields are filled and
            // nothing is sent.
            if(isAutoLogin && it.isAutoLogin) {
                this@LoginFiveBackgroundFragment.attemptLogin()
            }

        }
    }

    private fun updateScanButtonView() {
        val styleType = ThemeHelper.getLoginScanStyle()
        // Any scan mode other than NONE shows the button.
        binding!!.btnScanLogin.visibility = if (styleType == LoginScanMode.NONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun updateContactInfoView() {
        val customerCarePhone = requireContext().getString(R.string.app_customer_care_phone_number)
        val agentEmail = requireContext().getString(R.string.app_agent_contact_email)
        val agentAddress = requireContext().getString(R.string.app_agent_address)

        binding!!.contactPhoneView.updateUI(customerCarePhone)
        binding!!.contactEmailView.updateUI(agentEmail)
        binding!!.contactAddressView.updateUI(agentAddress)
    }

    private fun updateVersionInfoView() {
        binding!!.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    private fun showLoading(isLoading: Boolean) {
        binding!!.isLoading = isLoading
    }

    private fun validateInputs() {
        // Trimming means "  user " is validated as "user"; attemptLogin trims the same way, so
        // what is validated matches what is sent.
        val account = binding!!.txtAccount.text.toString().trim()
        val password = binding!!.txtPassword.text.toString().trim()

        viewModel.validateInputs(account, password)
    }

    private fun attemptLogin() {
        this@LoginFiveBackgroundFragment.hideKeyBoard()
        formData = LoginFormData()
        // A null package name is replaced here, so appId is never null.
        formData.appId = AndroidHelper.getPackageName(requireActivity()) ?: ""
        formData.username = binding!!.txtAccount.text.toString().trim()
        formData.password = binding!!.txtPassword.text.toString().trim()
        viewModel.login(formData)
    }

    fun displayUiValidInput(inputIsValid: Boolean){
        binding!!.btnLogin.isEnabled = inputIsValid
    }

    /**
     * resultKey is only logged. Before the resend, the code is added to the form from the last
     * attemptLogin.
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(this.javaClass, "onConfirmCode for key: $resultKey")
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    /**
     * The scanned login becomes the selection and fills the form. isAutoLogin keeps its default of
     * false, so no login is sent automatically.
     */
    override fun onLoginInfoFound(account: Login){
        LogHelper.logDebug(this.javaClass, "onLoginInfoFound: $account")
        this@LoginFiveBackgroundFragment.selectedLogin = account
        updateUILoginForm(account)
    }

    /**
     * Fills the fields directly and stores the choice, so a later handleLoginListResult, such as
     * on the next resume, keeps this account instead of the first saved one.
     */
    override fun onSelectedAccount(
        item: Login,
        resultKey: String?
    ) {
        binding!!.txtAccount.setText(item.username)
        binding!!.txtPassword.setText(item.password)
        this@LoginFiveBackgroundFragment.selectedLogin = item
    }


}
