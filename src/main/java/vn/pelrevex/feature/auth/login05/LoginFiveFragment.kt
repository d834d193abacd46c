/*
 * Drives the sign-in screen by filling the account and password fields from a saved login, keeping
 * the login button enabled only while the view model judges the input valid, and sending the form
 * to LoginViewModel. Saved logins come from the activity-shared list, or from
 * viewModel.loadLastLoginList when that list holds no value, and both paths end in
 * handleLoginListResult. A login that waits for a confirmation code opens the e-mail sheet, and
 * the code it returns is added to the same formData, which is sent again. A profile result clears
 * the shared list and hands the profile to the host activity.
 */
package vn.pelrevex.feature.auth.login05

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
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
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
import vn.pelrevex.feature.auth.databinding.FragmentLoginFiveBinding
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Login screen of LoginStyle.FIVE: the form of LoginFiveBackgroundFragment with its contact block
 * (phone, e-mail, address, Facebook) on a plain screen. Signs in through LoginViewModel like the
 * other styles and reports success to the host activity through AuthListener.
 */
@AndroidEntryPoint
class LoginFiveFragment : Hilt_LoginFiveFragment<FragmentLoginFiveBinding>(),
    LoginHandler by LoginHandlerImpl(),
    ContactHandler by ContactHandlerImpl(),
    ScanCodeLoginModalBottomSheet.LoginScanCodeListener,
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl(),
    BaseReportHandler by BaseReportHandlerImpl(),
    SwitchAccountModalBottomSheet.AccountClickedListener {

    /**
     * Set in onCreate only when the host activity implements AuthListener, and cleared in
     * onDestroy. While it is null, a successful login is reported to no one.
     */
    private var authListener: AuthListener? = null

    /** An account from the scan or switch-account sheet; it wins over the last login. */
    private var selectedLogin: Login? = null

    /**
     * Scoped to this fragment through viewModels, so it survives view recreation but not the
     * fragment itself.
     */
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())
    /**
     * Holds the form last sent by attemptLogin, so that onConfirmCode can resend the same username
     * and password with the code added.
     */
    private var formData: LoginFormData = LoginFormData()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginFiveBinding
        get() = FragmentLoginFiveBinding::inflate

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
     * Runs on every resume, so returning to the screen refills the form. The shared list is used
     * when it already holds a value; otherwise the view model loads the list and delivers it
     * through its lastLoginList.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        activitySharedViewModel.lastLoginList.value?.let {
            handleLoginListResult(it)
        } ?: viewModel.loadLastLoginList()
    }

    /**
     * Validating here makes the login button's enabled state match the fields before any typing
     * happens.
     */
    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        validateInputs()
        // The scan button is shown for every scan mode except NONE.
        binding.btnScanLogin.isVisible = ThemeHelper.getLoginScanStyle() != LoginScanMode.NONE
        binding.contactPhoneView.updateUI(getString(R.string.app_customer_care_phone_number))
        binding.contactEmailView.updateUI(getString(R.string.app_agent_contact_email))
        binding.contactAddressView.updateUI(getString(R.string.app_agent_address))
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Back finishes the activity: this screen is the root of the login flow.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        binding.btnLogin.setOnClickListener { attemptLogin() }
        // One watcher serves both fields. Any edit reruns validation, and the result reaches
        // btnLogin through inputIsValid.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        }
        binding.txtAccount.addTextChangedListener(watcher)
        binding.txtPassword.addTextChangedListener(watcher)

        binding.btnForgot.setOnClickListener {
            showForgotPasswordBottomSheet(requireActivity())
        }
        binding.btnSwitchAccount.setOnClickListener {
            showSwitchAccountBottomSheet(requireActivity(), this, "FORM_SELECT_ACCOUNT")
        }
        // The scan sheet opens only after camera permission is granted; a refusal leaves the
        // screen unchanged.
        binding.btnScanLogin.setOnClickListener {
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.CAMERA) { isGranted ->
                if (isGranted) showScanCodeLoginBottomSheet("SCANNED_LOGIN", requireActivity(), this)
            }
        }
        binding.contactPhoneView.setOnPhoneButtonClickListener {
            handleHotlineButtonTapped(requireContext())
        }
        // An empty contact resource means that channel is not configured: the tap does nothing.
        binding.contactEmailView.setOnEmailButtonClickListener {
            val contact = getString(R.string.app_agent_contact_email)
            if (contact.isNotEmpty()) sendEmail(requireContext(), contact)
        }
        binding.btnFacebook.setOnClickListener {
            val contact = getString(R.string.app_agent_contact_facebook)
            if (contact.isNotEmpty()) handleFacebookButtonTapped(requireContext(), contact)
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::toggleLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.inputIsValid.bindTo { binding.btnLogin.isEnabled = it }
        // The sheet's answer comes back through onConfirmCode, which resends the login.
        viewModel.isWait2FACode.bindTo { isWaiting ->
            if (isWaiting) showEmailConfirmBottomSheet(requireActivity(), this)
        }
        viewModel.lastLoginList.bindTo(::handleLoginListResult)
        viewModel.userProfile.bindTo { profile ->
            profile?.let {
                // Clearing the shared list first means the next onResume has no list value and
                // asks the view model to reload, rather than reusing the old list.
                activitySharedViewModel.lastLoginList.postValue(null)
                authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(it))
            }
        }
    }

    /**
     * A login picked from a sheet takes priority and never auto-logs in. Otherwise the first saved
     * login is shown. Example: the list is [A] with A.isAutoLogin true and AppState auto-login on,
     * so A fills the form and attemptLogin runs. An empty list with no selection hides the switch
     * button and leaves the fields untouched.
     */
    private fun handleLoginListResult(loginList: List<Login>) {
        binding.isLoading = false
        binding.btnSwitchAccount.isVisible = loginList.isNotEmpty()
        val login = selectedLogin
        if (login != null) {
            updateUILoginForm(login, false)
        } else {
            val lastLogin = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "Last Login: $lastLogin")
            updateUILoginForm(lastLogin, AppState.instance.isAutoLogin)
        }
    }

    /**
     * A null login changes nothing. setText fires the text watcher, so validation reruns for the
     * new values before any auto-login.
     */
    private fun updateUILoginForm(login: Login?, isAutoLogin: Boolean) {
        login ?: return
        binding.txtAccount.setText(login.username)
        binding.txtPassword.setText(login.password)
        if (isAutoLogin && login.isAutoLogin) attemptLogin()
    }

    /**
     * Trims both values the same way attemptLogin does, so surrounding spaces never decide
     * validity.
     */
    private fun validateInputs() {
        viewModel.validateInputs(
            binding.txtAccount.text.toString().trim(),
            binding.txtPassword.text.toString().trim()
        )
    }

    /**
     * A fresh LoginFormData on each attempt drops any confirmation code left from an earlier try.
     * appId becomes an empty string when the package name is null.
     */
    private fun attemptLogin() {
        hideKeyBoard()
        formData = LoginFormData()
        formData.appId = AndroidHelper.getPackageName(requireActivity()).orEmpty()
        formData.username = binding.txtAccount.text.toString().trim()
        formData.password = binding.txtPassword.text.toString().trim()
        viewModel.login(formData)
    }

    /**
     * Resends the form of the last attemptLogin with the code added. If no attempt has been made
     * yet, formData is the empty default.
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    override fun onLoginInfoFound(account: Login) {
        // Remembering the account makes later resumes keep showing it instead of the first saved
        // login.
        selectedLogin = account
        updateUILoginForm(account, false)
    }

    override fun onSelectedAccount(item: Login, resultKey: String?) {
        selectedLogin = item
        updateUILoginForm(item, false)
    }
}
