/*
 * A login screen that fills the account and password fields from a saved login list, checks the
 * input as the user types and sends credentials to LoginViewModel. On resume, the saved list comes
 * either from the activity-wide cache or from a load in the view model, and both routes end in
 * handleLoginListResult, which fills the form and may log in at once. attemptLogin keeps the
 * submitted form in formData. When the view model asks for an e-mail code, a bottom sheet collects
 * it and onConfirmCode sends that same formData again with the code added. When a user profile
 * arrives, the cache is cleared and the host activity is told through AuthListener.
 */
package vn.pelrevex.feature.auth.login24

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToAuthScanCode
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
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ24Binding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Serves as the callback target for both the e-mail confirmation sheet and the switch-account
 * sheet, since it passes itself as the listener when it opens them.
 */
@AndroidEntryPoint
class LoginZ24Fragment : Hilt_LoginZ24Fragment<FragmentLoginZ24Binding>(),
    LoginHandler by LoginHandlerImpl(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl(),
    BaseReportHandler by BaseReportHandlerImpl(),
    SwitchAccountModalBottomSheet.AccountClickedListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->  FragmentLoginZ24Binding
        get() = FragmentLoginZ24Binding::inflate

    /**
     * Set in onCreate only when the host activity implements AuthListener, and cleared in
     * onDestroy. While it is null, a successful login is reported to no one.
     */
    private var authListener: AuthListener? = null
    /**
     * Set only by onSelectedAccount. Once set, handleLoginListResult fills the form from it with
     * auto-login turned off, instead of using the first saved login.
     */
    private var selectedLogin: Login? = null

    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())
    /**
     * Replaced with a new object on each attemptLogin, so a code from an earlier attempt is
     * dropped. onConfirmCode adds its code to this instance, so the code goes out with the same
     * username and password that led to the second-factor request.
     */
    private var formData = LoginFormData()

    // MARK: View lifecyle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is AuthListener) {
            authListener = if(activity is AuthListener) activity as AuthListener else null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        authListener = null
    }

    override fun onResume() {
        super.onResume()

        hideBottomNavigation()

        // A cached value is used straight away. If there is none, the view model loads the list
        // and the result comes back through the lastLoginList binding in bindViewModel. Since this
        // runs on every resume, the form is filled again each time the screen returns.
        activitySharedViewModel.lastLoginList.apply {
            value?.let { this@LoginZ24Fragment.handleLoginListResult(it) } ?: run {
             viewModel.loadLastLoginList()
            }
        }
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView

        // Run once before any typing so the login button state matches the fields as they start
        // out.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()

        binding.apply {
            textViewPhone1.text = "0500.000.000 - 0500-000.001"
            textViewPhone2.text = "0800.000.000 - 0800.000.001"
            companyURL.text = "company-site.example"
            icPhone.drawable?.mutate()?.setTint(ContextCompat.getColor(requireContext(), R.color.colorBlack))

        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        binding.btnLogin.setOnClickListener {
            attemptLogin()
        }

        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.btnForgot.setOnClickListener {
            showForgotPasswordBottomSheet(requireActivity())
        }
        binding.btnSwitchAccount.setOnClickListener {
            showSwitchAccountBottomSheet(requireActivity(), this, "FORM_SELECT_ACCOUNT")
        }

        binding.btnScanLogin.setOnClickListener {
            // The screen to scan a code is opened from the callback passed to askForPermission for
            // the camera, not directly from the click.
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.CAMERA) {
                navController()?.navigateToAuthScanCode(this)
            }
        }

        binding.companyInfo.setOnClickListener {
            requireContext().showSelectContactDialog(
                { phone -> makeAPhoneCall(requireContext(), "tel:$phone") },
                { url -> openWebsiteButtonTapped(requireContext(),
                    if (url.startsWith("https://")) url else "https://$url" ) }
            )
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            showAppPrivacyBottomSheet(requireActivity())
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::toggleLoading)
        viewModel.snackbarMessageId.bindTo { messageId ->
            displaySnackbarMessage(messageId)
        }
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.inputIsValid.bindTo { value ->
            displayUiValidInput(value)
        }

        // Ask for the e-mail confirmation code when the login needs a second factor
        viewModel.isWait2FACode.bindTo { isWaiting ->
            if (isWaiting) {
                // The sheet reports the entered code back through onConfirmCode, because this
                // fragment is passed as its listener.
                showEmailConfirmBottomSheet(requireActivity(), this)
            }
        }

        viewModel.lastLoginList.bindTo {
            list -> handleLoginListResult(list)
        }

        viewModel.userProfile.bindTo {
            if (it != null) {

                // Clearing the shared cache means the next onResume finds no value and asks the
                // view model to load the list again.
                activitySharedViewModel.lastLoginList.postValue(null)

                authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(it))
            }
        }
    }

    private fun handleLoginListResult(loginList: List<Login>) {
        this@LoginZ24Fragment.showLoading(false)
        LogHelper.logDebug(javaClass, "Login List: Already loaded from cache")

        // The switch-account button is shown only when at least one saved login exists.
        binding.btnSwitchAccount.visibility = if(loginList.isEmpty()) View.GONE else View.VISIBLE

        // A login the user picked earlier takes priority and is never logged in automatically.
        // Otherwise the first list entry is used with auto-login allowed, and an empty list gives
        // null, which leaves the form unchanged.
        if (selectedLogin != null) {
            LogHelper.logDebug(javaClass, "already found selected login")
            updateUILoginForm(selectedLogin!!, false)
        } else {
            val last = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "no selected login found")
            LogHelper.logDebug(javaClass, "Login List: last item: $last")
            updateUILoginForm(last, true)
        }
    }

    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(javaClass, "updateUI selectedLogin $selectedLogin")

        // With a null login nothing is filled in and no login is attempted.
        if(selectedLogin !== null) {
            // setText fires the TextWatchers, so validateInputs updates the button before any
            // automatic login below.
            binding.txtAccount.setText(selectedLogin.username)
            binding.txtPassword.setText(selectedLogin.password)

            if(isAutoLogin){
                // Both flags are needed: the caller must allow auto-login and the saved entry must
                // have isAutoLogin set. For example, the first list entry with isAutoLogin true
                // logs in at once, but the same entry picked by the user does not.
                if (selectedLogin.isAutoLogin) {
                    attemptLogin()
                }
            }
        }
    }

    // region update View
    private fun updateScanButtonView() {
        // The scan button is hidden only when the theme's scan style is NONE.
        binding.btnScanLogin.visibility = if(ThemeHelper.getLoginScanStyle() == LoginScanMode.NONE) View.GONE else View.VISIBLE
    }

    private fun updateHotlineInfoView() {
    }

    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun validateInputs() {
        // Leading and trailing spaces are trimmed, so the view model judges the same values that
        // attemptLogin will send.
        val account = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(account, password)
    }

    private fun attemptLogin() {
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        hideKeyBoard()
        formData = LoginFormData()
        // Falls back to an empty appId when getPackageName returns null.
        formData.appId = AndroidHelper.getPackageName(requireActivity()) ?: ""
        formData.username = username
        formData.password = password
        viewModel.login(formData)
    }

    private fun displayUiValidInput(inputIsValid: Boolean) {
        binding.btnLogin.isEnabled = inputIsValid
    }

    //region implement handler
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onConfirmCode: $code for key: $resultKey")
        // No new LoginFormData is built here, so the resend reuses the username, password and
        // appId from the last attemptLogin.
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    override fun onSelectedAccount(item: Login, resultKey: String?) {
        // Filling the fields re-runs validation through the TextWatchers but does not log in. The
        // user still has to press the login button.
        binding.txtAccount.setText(item.username)
        binding.txtPassword.setText(item.password)
        selectedLogin = item
    }
    //endregion
}
