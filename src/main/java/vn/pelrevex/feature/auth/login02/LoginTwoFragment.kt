/*
 * Runs a username and password login screen. It fills the form from a stored login list, taken
 * from the activity's shared cache or loaded by LoginViewModel, and revalidates the input on every
 * edit. On submit it builds a fresh LoginFormData and passes it to the view model. View-model
 * flows are collected only while the view is started, through small collector classes that call
 * back into this fragment for the loading state, the email code sheet, the login list and the
 * logged-in profile. When an email code is requested, the sheet returns it through onConfirmCode,
 * which adds it to the same form data and logs in again; the many handler methods only forward to
 * three handler objects.
 */
package vn.pelrevex.feature.auth.login02

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.listener.AuthListener
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginTwoBinding
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.DateRangePickerModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti.DevicePickerMultiBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker.LicenseRankPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker.ServicePackagePickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Login screen.
 *
 * Common handler logic is delegated to the login, email confirm and report handler implementations.
 */
@AndroidEntryPoint
class LoginTwoFragment : Hilt_LoginTwoFragment<FragmentLoginTwoBinding>(),
    LoginHandler, ScanCodeLoginModalBottomSheet.LoginScanCodeListener,
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler, BaseReportHandler,


    // Account switch result listener
    SwitchAccountModalBottomSheet.AccountClickedListener {

    /**
     * Form field keys for bottom sheet result handling.
     */
    enum class FormFieldKey {
        /**
         * Its name is passed as the result key when the scan-code sheet is opened.
         */
        SCANNED_LOGIN
    }

    /**
     * Set in onCreate only when the host activity implements AuthListener, and cleared in
     * onDestroy. UserProfileCollector reads it with a safe call, so while it is null a successful
     * login is not reported to the activity.
     */
    internal var authListener: AuthListener? = null

    // Implementation of common handlers
    private val loginHandlerImpl: LoginHandler = LoginHandlerImpl()
    /**
     * Used only by showEmailConfirmBottomSheet, which EmailConfirmCollector calls when the view
     * model asks for an email code.
     */
    private val emailConfirmHandlerImpl: EmailConfirmHandler = EmailConfirmHandlerImpl()
    /**
     * Serves the picker, privacy, forgot-password and switch-account sheets; the hotline, phone,
     * website and scan-code calls go to loginHandlerImpl instead.
     */
    private val baseReportHandlerImpl: BaseReportHandler = BaseReportHandlerImpl()

    // ViewModel - created lazily on first access
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    /**
     * Set only by a scan result or a switch-account choice. Once it is non-null, later login-list
     * results refill the form from it instead of the list's first entry, and never start an
     * automatic login.
     */
    private var selectedLogin: Login? = null
    /**
     * Each attempt starts a new instance with appId, username and password, and the email code
     * is added to that object.
     */
    private var formData: LoginFormData = LoginFormData()

    /**
     * Hands the generated binding's inflate function to the base fragment type, which needs it to
     * build the view.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginTwoBinding
        get() = FragmentLoginTwoBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is captured once at creation; any activity that does not implement
        // AuthListener leaves the listener null.
        if (activity is AuthListener)
            authListener = activity as? AuthListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference here stops the fragment from keeping the activity reachable after
        // the fragment is destroyed.
        authListener = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the bottom navigation is hidden again after returning from
        // another screen.
        hideBottomNavigation()
        
        //load UI if already had stored login
        val cachedList = activitySharedViewModel.lastLoginList.value
        // A cached list is used directly; otherwise the view model loads it, and the result comes
        // back through the lastLoginList flow and LastLoginListCollector to handleLoginListResult.
        // UserProfileCollector posts null to this cache after a successful login, so the next
        // resume reloads it.
        if (cachedList != null){
            handleLoginListResult(cachedList)
        } else {
            viewModel.loadLastLoginList()
        }
    }

    override fun setupView() {
        super.setupView()
        // Set before any message can be shown, so snackbars attach to the binding's context view.
        snackbarParentView = binding.contextView
        // Runs once at setup so the login button's enabled state matches the initial fields before
        // any text change.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed; back press closes the whole activity instead of popping the fragment.
            requireActivity().finish()
        }
        // Login button click listener
        binding.btnLogin.setOnClickListener { attemptLogin() }

        // Input field text change listeners
        binding.txtAccount.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Every edit, including setText in updateUILoginForm and onSelectedAccount, sends
                // the trimmed values to the view model, whose inputIsValid flow then enables or
                // disables the login button.
                validateInputs()
            }
        })

        binding.txtPassword.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                validateInputs()
            }
        })

        // Forgot password button click listener
        binding.btnForgot.setOnClickListener { showForgotPasswordBottomSheet(requireActivity()) }


        // Switch account button click listener
        binding.btnSwitchAccount.setOnClickListener {
            // onSelectedAccount ignores the result key, so this key has no effect on how the
            // choice is handled.
            showSwitchAccountBottomSheet(requireActivity(), this, "FORM_SELECT_ACCOUNT")
        }

        // Scan login button click listener - uses common handler
        binding.btnScanLogin.setOnClickListener {
            // The scan sheet is opened from the callback given to askForPermission for the camera.
            // This fragment is passed as the listener, so a scanned account arrives in
            // onLoginInfoFound.
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.CAMERA) {
                showScanCodeLoginBottomSheet(FormFieldKey.SCANNED_LOGIN.name, requireActivity(), this)
            }
        }

        // Hotline button click listener - uses common handler
        binding.btnHotline.setOnClickListener {
            handleHotlineButtonTapped(requireContext())
        }

        // Privacy policy button click listener - uses common handler
        binding.btnPrivacyPolicy.setOnClickListener {
            showAppPrivacyBottomSheet(requireActivity())
        }
    }

    override fun bindViewModel() {
        // Each flow uses collectOnStarted; the lambdas become FlowCollector instances because
        // FlowCollector is a functional interface.
        viewModel.error.collectOnStarted { toaster.display(it) }
        viewModel.showLoading.collectOnStarted(LoadingCollector(this))
        viewModel.snackbarMessageId.collectOnStarted { displaySnackbarMessage(it) }
        viewModel.toastMessageId.collectOnStarted { displayToast(it) }
        viewModel.inputIsValid.collectOnStarted { displayUiValidInput(it) }
        // Only a true value opens the email code sheet; false is ignored.
        viewModel.isWait2FACode.collectOnStarted(EmailConfirmCollector(this))
        viewModel.lastLoginList.collectOnStarted(LastLoginListCollector(this))
        // Null profiles are ignored. A non-null profile clears the shared login cache and reports
        // success to authListener.
        viewModel.userProfile.collectOnStarted(UserProfileCollector(this))
    }

    /**
     * Collects the flow with [collector] while the view lifecycle is at least started.
     */
    private fun <T> Flow<T>.collectOnStarted(collector: FlowCollector<T>) {
        // viewLifecycleOwner is read at call time, so this must run after the view exists.
        // repeatOnLifecycle cancels the collection when the view stops and calls collect again
        // each time it restarts.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectOnStarted.collect(collector)
            }
        }
    }

    /**
     * Handle loaded Login list.
     * If no login is selected yet then fill the form with the first element.
     * Will auto login whenever possible.
     */
    internal fun handleLoginListResult(loginList: List<Login>) {
        // Clears the loading flag through the binding directly, separately from the showLoading
        // flow that LoadingCollector handles.
        showLoading(false)

        LogHelper.logDebug(javaClass, "Login List: Already loaded from cache")

        // The switch-account button appears only when at least one stored login exists.
        binding.btnSwitchAccount.visibility = if(loginList.isEmpty()) View.GONE else View.VISIBLE

        // For example, if the user picks account B in the switch sheet and the screen then
        // resumes, the form keeps B rather than the list's first entry, and no automatic login
        // runs.
        if (selectedLogin != null) {
            LogHelper.logDebug(javaClass, "Already found selected login")
            updateUILoginForm(selectedLogin, false)
        } else {
            // An empty list gives null, so updateUILoginForm leaves the fields as they are.
            val lastLogin = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "No selected login found")

            // This app-wide flag is only half of the auto-login condition; the stored login's own
            // flag is checked in updateUILoginForm.
            val isAutoLogin = AppState.instance.isAutoLogin

            LogHelper.logDebug(javaClass, "Last Login: $lastLogin, isAutoLogin: $isAutoLogin")
            updateUILoginForm(lastLogin, isAutoLogin)
        }
    }

    /**
     * Update UI form with Current [Login] if given.
     * It will try automatic login whenever possible.
     * */
    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(javaClass, "updateUI selectedLogin $selectedLogin")

        if (selectedLogin != null) {
            // These setText calls fire the text watchers, so validation runs before any automatic
            // attempt.
            binding.txtAccount.setText(selectedLogin.username)
            binding.txtPassword.setText(selectedLogin.password)

            // Both flags must be true. With the app flag true and the login's flag false, the form
            // is filled but no login starts.
            if (isAutoLogin && selectedLogin.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun updateScanButtonView(){
        val loginScanMode = ThemeHelper.getLoginScanStyle()
        binding.btnScanLogin.visibility =
            if (loginScanMode != LoginScanMode.NONE)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Updates the hotline section visibility based on phone number availability.
     *
     * The hotline section is visible if a customer care phone number is available
     * and hidden otherwise.
     */
    private fun updateHotlineInfoView(){
        val customerCarePhoneNumber = requireContext().getString(R.string.app_customer_care_phone_number)
        // An empty string resource hides the whole hotline section.
        binding.hotlineSection.visibility = if (customerCarePhoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Updates the version info section with current app version and privacy button visibility.
     *
     * Sets the version TextView with the application version name and controls
     * the visibility of the privacy policy button based on whether a privacy
     * link is configured in theme settings.
     *
     * @see OtherUtils.getVersionName
     * @see ThemeHelper.appPrivacyLink
     */
    private fun updateVersionInfoView(){
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
        val privacyLink = ThemeHelper.appPrivacyLink()
        // An empty privacy link hides the button, so showAppPrivacyBottomSheet is reachable only
        // when a link is configured.
        binding.btnPrivacyPolicy.visibility = if (privacyLink.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun showLoading(show: Boolean) {
        // Drives the binding's loading variable; the layout decides what it shows.
        binding.setIsLoading(show)
    }

    /**
     * Pass the account and password values to the view model for validation.
     * All values will be trimmed upon retrieval.*/
    private fun validateInputs() {
        // Because of the trim, whitespace-only input reaches the view model as an empty string.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(username, password)
    }

    private fun attemptLogin() {
        LogHelper.logDebug(javaClass, "attemptLogin")
        // Uses the same trimming as validateInputs, so the values sent match the values that were
        // validated.
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()

        hideKeyBoard()
        // A fresh instance on each attempt keeps an email code from an earlier attempt out of the
        // new request; onConfirmCode then reuses this instance.
        formData = LoginFormData()
        // A null package name is sent as an empty appId.
        formData.appId = AndroidHelper.getPackageName(requireActivity()) ?: ""
        formData.username = username
        formData.password = password

        // The result comes back only through the view-model flows: loading, errors, the email code
        // request or the user profile.
        viewModel.login(formData)
    }

    internal fun displayUiValidInput(isValid: Boolean) {
        binding.btnLogin.isEnabled = isValid
    }

    // region: Interfaces

    // Email confirm dialog listener implementation
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onConfirmCode for key: $resultKey")
        // The code is added to the form data of the last attemptLogin, and the same credentials
        // are sent again; the result key is only logged.
        formData.emailConfirmCode = code
        viewModel.login(formData)
    }

    // Scan login listener implementation
    override fun onLoginInfoFound(account: Login) {
        LogHelper.logDebug(javaClass, "onLoginInfoFound: $account")
        // Stored before the form is filled so that later login-list results keep this account.
        // isAutoLogin is false, so a scan never starts a login by itself.
        selectedLogin = account
        updateUILoginForm(account, isAutoLogin = false)
    }

    // Account clicked listener implementation
    override fun onSelectedAccount(item: Login, resultKey: String?) {
        // Fills the fields directly instead of calling updateUILoginForm, so picking an account
        // never starts an automatic login.
        binding.txtAccount.setText(item.username)
        binding.txtPassword.setText(item.password)
        // Recorded so that handleLoginListResult keeps this account on later resumes.
        selectedLogin = item
    }

    //endregion

    // region: Handler Delegation
    override fun handleHotlineButtonTapped(context: Context){
        // From here on, each interface method forwards unchanged to one of the three handler
        // fields, which lets the fragment pass itself wherever a LoginHandler, EmailConfirmHandler
        // or BaseReportHandler is expected.
        loginHandlerImpl.handleHotlineButtonTapped(context)
    }

    override fun handleHotlineTechnicalButtonTapped(context: Context) {
        loginHandlerImpl.handleHotlineTechnicalButtonTapped(context)
    }

    override fun handlePhoneNumberButtonTapped(context: Context, phoneNumber: String) {
        loginHandlerImpl.handlePhoneNumberButtonTapped(context, phoneNumber)
    }

    override fun handleTaxiButtonTapped(context: Context, phoneNumber: String) {
        loginHandlerImpl.handleTaxiButtonTapped(context, phoneNumber)
    }

    override fun handleWebsiteButtonTapped(context: Context, url: String) {
        loginHandlerImpl.handleWebsiteButtonTapped(context, url)
    }

    override fun makeAPhoneCall(context: Context, phoneNumber: String) {
        loginHandlerImpl.makeAPhoneCall(context, phoneNumber)
    }

    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Long) -> Unit
    ) {
        // Picker calls forward their callback or listener unchanged; results go straight to the
        // caller, not through this fragment.
        baseReportHandlerImpl.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String?
    ) {
        baseReportHandlerImpl.openDateRangePicker(activity, listener, resultKey)
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        baseReportHandlerImpl.openDepartmentPicker(activity, listener)
    }

    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        baseReportHandlerImpl.openDocumentTypePicker(activity, listener)
    }

    override fun openDriverPicker(
        activity: FragmentActivity,
        listener: DriverPickerModalBottomSheetFragment.DriverDialogListener,
        resultKey: String?
    ) {
        baseReportHandlerImpl.openDriverPicker(activity, listener, resultKey)
    }

    override fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String?
    ) {
        baseReportHandlerImpl.openEnumPicker(activity, listener, enumPickerType, resultKey)
    }

    override fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String?
    ) {
        baseReportHandlerImpl.openItemPicker(activity, listener, itemPickerType, resultKey)
    }

    override fun openLicenseRankPicker(
        activity: FragmentActivity,
        listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener
    ) {
        baseReportHandlerImpl.openLicenseRankPicker(activity, listener)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        baseReportHandlerImpl.openReminderTypePicker(activity, listener)
    }

    override fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String?
    ) {
        baseReportHandlerImpl.openServicePackagePicker(activity, listener, resultKey)
    }

    override fun openTimePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Int, Int) -> Unit
    ) {
        baseReportHandlerImpl.openTimePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openWebsiteButtonTapped(
        context: Context,
        url: String
    ) {
        // Forwards to loginHandlerImpl, while the other report-style members in this region
        // forward to baseReportHandlerImpl.
        loginHandlerImpl.openWebsiteButtonTapped(context, url)
    }

    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) {
        baseReportHandlerImpl.showAppPrivacyBottomSheet(activity)
    }

    override fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        baseReportHandlerImpl.showDevicePickerMulti(activity, listener, startListDevices, includeSubAccount, deviceFilterParameter)
    }

    override fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        baseReportHandlerImpl.showDevicePickerSingle(activity, listener, includeSubAccount, deviceFilterParameter)
    }

    override fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
    ) {
        // EmailConfirmCollector passes this fragment as the listener, so the entered code returns
        // to onConfirmCode.
        emailConfirmHandlerImpl.showEmailConfirmBottomSheet(activity, listener)
    }

    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        baseReportHandlerImpl.showForgotPasswordBottomSheet(activity)
    }

    override fun showScanCodeLoginBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: ScanCodeLoginModalBottomSheet.LoginScanCodeListener
    ) {
        // The result key comes first here, unlike the other sheet methods, which take the activity
        // first.
        loginHandlerImpl.showScanCodeLoginBottomSheet(resultKey,activity, listener)
    }

    override fun showSwitchAccountBottomSheet(
        activity: FragmentActivity,
        listener: SwitchAccountModalBottomSheet.AccountClickedListener,
        resultKey: String
    ) {
        // Called from the switch-account button with this fragment as listener, so the choice
        // arrives in onSelectedAccount.
        baseReportHandlerImpl.showSwitchAccountBottomSheet(activity, listener, resultKey)
    }

    // endregion
}
