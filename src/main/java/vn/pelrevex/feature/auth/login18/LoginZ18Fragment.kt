/*
 * A login screen that keeps the login button's enabled state in line with the view model's
 * validation on every edit, and sends a login request built from the trimmed fields plus the app
 * package name. Each resume reloads the cached login list. The first cached entry fills the form
 * once and may log in by itself, while an account picked in the switch-account sheet takes its
 * place on later reloads. When the view model waits for a two-factor code, an email-confirm sheet
 * collects it and the last form data is resent with the code added. A non-null user profile is
 * passed to the hosting activity as a login success event.
 */
package vn.pelrevex.feature.auth.login18

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.listener.AuthListener
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ18Binding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.common.base.delegate.ContactHandler
import vn.pelrevex.common.base.delegate.ContactHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Each handler interface is delegated to a new implementation instance created with this fragment,
 * so no handler state is shared between fragment instances.
 */
@AndroidEntryPoint
class LoginZ18Fragment : Hilt_LoginZ18Fragment<FragmentLoginZ18Binding>(),
    LoginHandler by LoginHandlerImpl(),
    ContactHandler by ContactHandlerImpl(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl(),
    BaseReportHandler by BaseReportHandlerImpl(),
    SwitchAccountModalBottomSheet.AccountClickedListener {
    /**
     * Set in onCreate only when the hosting activity implements AuthListener, and cleared in
     * onDestroy. Events that arrive while it is null go nowhere because of the safe call.
     */
    internal var authListener: AuthListener? = null
    private val viewModel: LoginViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginZ18Binding
        get() = FragmentLoginZ18Binding::inflate

    /**
     * Set only by onSelectedAccount. Once it is non-null, every list reload refills the form from
     * this login and never auto-logs in.
     */
    private var selectedLogin: Login? = null
    /**
     * Replaced on each attemptLogin and kept afterwards, so onConfirmCode can resend the same
     * credentials with the email code added.
     */
    private var formData = LoginFormData()// form data
    /**
     * Keeps the first cached login from being applied more than once per fragment instance,
     * because onResume reloads the list each time.
     */
    private var isCachedLoginApplied = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is AuthListener) {
            this.authListener = activity as? AuthListener
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        authListener = null
    }


    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        viewModel.loadLastLoginList()
    }


    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        // Runs once before any typing, so the button state matches the empty or restored fields
        // from the start.
        validateInputs()
        updateScanButtonView()
        updateContactInfoView()
        updateVersionInfoView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.btnLogin.setOnClickListener { attemptLogin() }
        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // setText calls made by updateUILoginForm and onSelectedAccount also reach this
            // watcher, so filled-in credentials are revalidated as well.
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

        })
        binding.txtPassword. addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

        })

        binding.btnForgot.setOnClickListener {
            showForgotPasswordBottomSheet(requireActivity())
        }

        binding.btnSwitchAccount.setOnClickListener {
            showSwitchAccountBottomSheet(
                requireActivity(),
                this,
                "FORM_SELECT_ACCOUNT"
            )
        }

        binding.btnScanLogin.setOnClickListener {
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.CAMERA) { isGranted ->
                LogHelper.logDebug(this.javaClass, "Camera permission granted: $isGranted")
            }
        }

        binding.btnHotlineTechnical.setOnClickListener {
            handleHotlineTechnicalButtonTapped(requireContext())
        }

        binding.contactPhoneView.setOnPhoneButtonClickListener {
            handleHotlineButtonTapped(requireContext())
        }

        binding.contactWebsiteView.setOnWebsiteButtonClickListener {
            val website = resources.getString(R.string.app_agent_website)
            // An empty website string leaves the tap with no effect.
            if (website.isNotEmpty()) {
                openWebsite(requireContext(), website)
            }
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo { toggleLoading(it) }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it, 2000) }
        viewModel.toastMessageId.bindTo { displayToast(it) }
        viewModel.inputIsValid.bindTo { displayUiValidInput(it) }
        // Only a true value opens the sheet. False is ignored, so nothing here closes an open
        // sheet.
        viewModel.isWait2FACode.bindTo { if (it) showEmailConfirmBottomSheet(requireActivity(), this) }
        viewModel.lastLoginList.bindTo { handleLoginListResult(it) }
        // A null profile is ignored, so only a loaded profile triggers the success event.
        viewModel.userProfile.bindTo { profile ->
            profile?.let { authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(it)) }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun handleLoginListResult(loginList: List<Login>) {
        showLoading(false)

        LogHelper.logDebug(this.javaClass, "Login List: Already loaded from cache")
        // Runs before the selection check, so button visibility follows the latest list even when
        // the form is not refilled.
        binding.btnSwitchAccount.visibility = if (loginList.isEmpty()) View.GONE else View.VISIBLE

        // case 1: when app just launched, no selectedLogin have been choose
        // case 2: other form back to login has already choose a selectedLogin

        if(selectedLogin != null) {
            LogHelper.logDebug(this.javaClass, "already found selected login")
            updateUILoginForm(selectedLogin, false) // update ui, do not auto login
        }
        else {
            val login = loginList.firstOrNull()

            LogHelper.logDebug(this.javaClass, "no selected login found")
            LogHelper.logDebug(this.javaClass, "Login List: last item: $login")

            // The first cached login is applied only once, so later reloads keep the typed fields.
            // The list starts empty before the cache loads, so only a found login counts.
            if (!isCachedLoginApplied && login != null) {
                // Set before updateUILoginForm, so a reload caused by that auto-login cannot apply
                // the cached login a second time.
                isCachedLoginApplied = true
                updateUILoginForm(
                    login,
                    isAutoLogin = true
                ) // update ui and start auto login
            }
        }
    }


    /// Update UI
    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(this.javaClass, "updateUI selectedLogin $selectedLogin")
        selectedLogin?.let {
            binding.txtAccount.setText(it.username)
            binding.txtPassword.setText(it.password)
            if (isAutoLogin && it.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun updateScanButtonView() {
        val scanIconShow = ThemeHelper.getLoginScanStyle()
        // The button is hidden only for LoginScanMode.NONE; every other mode shows it.
        binding.btnScanLogin.visibility = if (scanIconShow != LoginScanMode.NONE) View.VISIBLE else View.GONE
    }

    private fun updateContactInfoView() {
        val phoneNumber = requireContext().getString(R.string.app_customer_care_phone_number)
        val website = requireContext().getString(R.string.app_agent_website)
        binding.contactPhoneView.updateUI(phoneNumber)
        binding.contactWebsiteView.updateUI(website)
    }

    private fun updateVersionInfoView() {
        val context = requireContext()
        binding.textViewVersion.text = OtherUtils.getVersionName(context)
    }

    private fun showLoading(isShowLoading: Boolean) {
        binding.setIsLoading(isShowLoading)
    }

    /// Helpers
    private fun validateInputs() {
        // Trimming here and in attemptLogin means spaces around the text are ignored both in
        // validation and in the sent credentials, so the two always judge the same values.
        val inputStr = binding.txtAccount.text.toString().trim()
        val passwordStr = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(inputStr, passwordStr)
    }

    private fun attemptLogin() {
        val inputStr = binding.txtAccount.text.toString().trim()
        val passwordStr = binding.txtPassword.text.toString().trim()

        hideKeyBoard() // hide keyboard so that user can see snack bar message
        // A fresh LoginFormData drops any emailConfirmCode from an earlier attempt, so a new
        // attempt starts without a code.
        formData = LoginFormData()
        // A null package name becomes an empty appId rather than failing.
        formData.appId = AndroidHelper.getPackageName(requireActivity()).orEmpty()
        formData.username = inputStr
        formData.password = passwordStr

        viewModel.login(formData)
    }

    internal fun displayUiValidInput(isValidInput: Boolean) {
        binding.btnLogin.isEnabled = isValidInput
    }

    /**
     * Reuses formData from the last attemptLogin; resultKey is only logged. If no attempt has been
     * made yet, the code is sent with a default LoginFormData.
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(this.javaClass, "onConfirmCode for key: $resultKey")
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    /**
     * Fills the fields and remembers the choice, but does not log in. The setText calls revalidate
     * the input through the text watchers, and the next list reload refills from this selection.
     */
    override fun onSelectedAccount(item: Login, resultKey: String?) {
        binding.txtAccount.setText(item.username)
        binding.txtPassword.setText(item.password)
        selectedLogin = item // used for binding to previous choose
    }
}
