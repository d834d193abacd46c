/*
 * Runs the login screen and turns stored accounts, typed credentials and view model state into a
 * completed sign-in. The last-login list comes from the activity-shared cache or from
 * LoginViewModel, and handleLoginListResult uses it to prefill the form, auto-logging in when
 * allowed. Each edit re-runs validation, and the view model's answer enables or disables the login
 * button. attemptLogin sends a fresh LoginFormData; when the view model reports it is waiting for
 * a 2FA code, an email-confirm sheet opens, and the same form is resent with that code. A non-null
 * profile ends the flow: shared state is updated and the host activity is told of the success.
 */
package vn.pelrevex.feature.auth.login01

import android.Manifest
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.listener.AuthListener
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginHandler
import vn.pelrevex.feature.auth.common.LoginHandlerImpl
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginOneBinding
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
 * Implements the handler interfaces by forwarding each call to one of three helper instances, and
 * acts as the listener for the email-confirm and switch-account sheets, so their results come back
 * through onConfirmCode and onSelectedAccount.
 */
@AndroidEntryPoint
class LoginOneFragment : Hilt_LoginOneFragment<FragmentLoginOneBinding>(),
    LoginHandler,
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler,
    BaseReportHandler,
    SwitchAccountModalBottomSheet.AccountClickedListener {

    /**
     * Overrides the base-class property with the generated binding's inflate function.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginOneBinding =
        FragmentLoginOneBinding::inflate

    /**
     * Set only by onSelectedAccount; while non-null, handleLoginListResult refills the form from
     * this entry without auto-login instead of taking the list's first entry.
     */
    private var selectedLogin: Login? = null
    /**
     * Helpers that do the real work for the interface overrides below; this fragment adds no logic
     * of its own to those calls.
     */
    private val loginHandler = LoginHandlerImpl()
    private val emailConfirmHandler = EmailConfirmHandlerImpl()
    private val baseReportHandler = BaseReportHandlerImpl()
    /**
     * Each attemptLogin starts a new one with appId, username and password, while
     * emailConfirmCode is set only by onConfirmCode.
     */
    private var formData: LoginFormData = LoginFormData()

    private val args: LoginOneFragmentArgs by navArgs()

    /**
     * Fragment-scoped LoginViewModel obtained from the standard viewModels delegate, wrapped in
     * OverridableLazy.
     */
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    /**
     * Runs on every resume: a cached list in the activity-shared view model is used at once,
     * otherwise a load is requested and its result arrives later through the lastLoginList flow
     * collected in bindViewModel. Since a successful login posts null to that cache, a later
     * resume loads the list again.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        val lastLoginList = activitySharedViewModel.lastLoginList.value
        if (lastLoginList != null) {
            handleLoginListResult(lastLoginList)
        } else {
            viewModel.loadLastLoginList()
        }
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        // Runs validation once before any typing so the login button state matches the initial
        // field contents, not only later edits.
        validateInputs()
        updateScanButtonView()
        updateHotlineInfoView()
        updateVersionInfoView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        binding.btnLogin.setOnClickListener {
            attemptLogin()
        }

        // Both watchers only act after text changes; each edit, including setText calls made in
        // code, re-validates and the verdict returns through the inputIsValid flow.
        binding.txtAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnForgot.setOnClickListener {
            showForgotPasswordBottomSheet(requireActivity())
        }

        binding.btnSwitchAccount.setOnClickListener {
            // The picked account comes back to onSelectedAccount on this fragment, tagged with
            // this result key.
            showSwitchAccountBottomSheet(
                requireActivity(),
                this,
                "FORM_SELECT_ACCOUNT"
            )
        }

        binding.btnScanLogin.setOnClickListener {
            PermissionUtils.askForPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) { }
        }

        binding.btnHotline.setOnClickListener {
            handleHotlineButtonTapped(requireContext())
        }
    }

    /**
     * Each view model stream gets its own coroutine on the view's lifecycle scope;
     * repeatOnLifecycle(STARTED) stops collecting when the view drops below STARTED and starts a
     * new collection when it returns.
     */
    override fun bindViewModel() {
        val error = viewModel.error
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect { toaster.display(it) }
                }
            }
        }

        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { showLoading(it) }
                }
            }
        }

        val snackbarMessageId = viewModel.snackbarMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }

        val toastMessageId = viewModel.toastMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toastMessageId.collect { displayToast(it) }
                }
            }
        }

        val inputIsValid = viewModel.inputIsValid
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    inputIsValid.collect { displayUiValidInput(it) }
                }
            }
        }

        val wait2FACode = viewModel.isWait2FACode
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only true values open the sheet, and false is ignored; the code the user
                    // enters comes back through onConfirmCode.
                    wait2FACode.collect { isWaiting ->
                        if (isWaiting) {
                            showEmailConfirmBottomSheet(requireActivity(), this@LoginOneFragment)
                        }
                    }
                }
            }
        }

        val lastLoginList = viewModel.lastLoginList
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    lastLoginList.collect { handleLoginListResult(it) }
                }
            }
        }

        val userProfile = viewModel.userProfile
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null profile is skipped. For a real one, the cached login list is cleared
                    // first so the next onResume reloads it, permissions are parsed with an empty
                    // string when the profile has none, and AppState and the shared profile
                    // LiveData are updated before the activity hears of the success. The activity
                    // is notified only if it implements AuthListener.
                    userProfile.collect { value ->
                        value?.let { profile ->
                            activitySharedViewModel.lastLoginList.postValue(null)
                            PermissionHelper.parsePermissionFromProfile(profile.permission ?: "")
                            AppState.getInstance().saveProfileOnMemory(profile)
                            activitySharedViewModel.profileLiveData.postValue(profile)
                            (activity as? AuthListener)?.onAuthEvent(AuthEvent.OnLoginSuccess(profile))
                        }
                    }
                }
            }
        }
    }

    /**
     * Called both with the cached list from onResume and with the view model's list. The
     * switch-account button shows only when the list has entries. Example: list [A, B] with
     * nothing selected fills A and auto-logs in if A allows it; after the user picked B, a later
     * call fills B and never auto-logs in; an empty list with nothing selected leaves the form
     * untouched.
     */
    private fun handleLoginListResult(loginList: List<Login>) {
        showLoading(false)
        LogHelper.logDebug(javaClass, "Login List: Already loaded from cache")
        binding.btnSwitchAccount.visibility =
            if (loginList.isEmpty()) View.GONE else View.VISIBLE

        if (selectedLogin != null) {
            LogHelper.logDebug(javaClass, "already found selected login")
            updateUILoginForm(selectedLogin, false)
        } else {
            val last = loginList.firstOrNull()
            LogHelper.logDebug(javaClass, "no selected login found")
            LogHelper.logDebug(javaClass, "Login List: last item: $last")
            updateUILoginForm(last, true)
        }
    }

    /**
     * A null login changes nothing. setText fires the TextWatchers, so validation re-runs, and
     * attemptLogin then reads the values just written. Auto-login needs both the caller's flag and
     * the stored entry's own isAutoLogin to be true.
     */
    private fun updateUILoginForm(selectedLogin: Login?, isAutoLogin: Boolean) {
        LogHelper.logDebug(javaClass, "updateUI selectedLogin $selectedLogin")
        selectedLogin?.let { selected ->
            binding.txtAccount.setText(selected.username)
            binding.txtPassword.setText(selected.password)
            if (isAutoLogin && selected.isAutoLogin) {
                attemptLogin()
            }
        }
    }

    private fun updateScanButtonView() {
        /*
        * Hidden button scan
        * */
        val scanStyle = ThemeHelper.getLoginScanStyle()

        val loginScanStyle = scanStyle
        // Only LoginScanMode.NONE hides the scan button; every other mode shows it.
        binding.btnScanLogin.visibility =
            if (loginScanStyle == LoginScanMode.NONE) View.GONE else View.VISIBLE
    }

    private fun updateHotlineInfoView() {
        /*
        * Hidden button hotline
        * */
        val hotline = requireContext().getString(R.string.app_customer_care_phone_number)
        // The whole hotline section is hidden when the phone-number string resource is empty.
        binding.hotlineSection.visibility =
            if (hotline.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateVersionInfoView() {
        binding.textViewVersion.text = OtherUtils.getVersionName(requireContext())
    }

    private fun showLoading(isLoading: Boolean) {
        // Only sets the data-binding variable; what it shows or hides is decided in the layout.
        binding.isLoading = isLoading
    }

    /**
     * Sends trimmed values, so leading and trailing spaces never reach the view model's check.
     */
    private fun validateInputs() {
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()
        viewModel.validateInputs(username, password)
    }


    /**
     * Reads the same trimmed field values that validation used, hides the keyboard, and hands the
     * request to the view model. Results arrive through the flows collected in bindViewModel, not
     * as a return value.
     */
    private fun attemptLogin() {
        val username = binding.txtAccount.text.toString().trim()
        val password = binding.txtPassword.text.toString().trim()

        hideKeyBoard()

        // Falls back to an empty app id when the package name lookup returns null.
        val appId = AndroidHelper.getPackageName(requireActivity()) ?: ""

        // A new object each attempt drops any emailConfirmCode left from an earlier 2FA round, so
        // only onConfirmCode can add one.
        formData = LoginFormData()
        formData.appId = appId
        formData.username = username
        formData.password = password
        viewModel.login(formData)
    }


    private fun displayUiValidInput(isValid: Boolean) {
        binding.btnLogin.isEnabled = isValid
    }

    /**
     * resultKey is only logged; any confirmation result resubmits the current form.
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onConfirmCode for key: $resultKey")
        // The same formData from the last attemptLogin is resent, now carrying the code, so
        // username, password and appId are those of that attempt.
        formData.emailConfirmCode = code

        viewModel.login(formData)
    }

    /**
     * Filling the fields re-runs validation through the TextWatchers but does not log in. Keeping
     * the item makes later handleLoginListResult calls, such as on resume, keep this account
     * instead of the list's first entry.
     */
    override fun onSelectedAccount(item: Login, resultKey: String?) {
        binding.txtAccount.setText(item.username)
        binding.txtPassword.setText(item.password)
        this.selectedLogin = item
    }

    /**
     * This and the other contact and phone overrides pass their arguments unchanged to
     * loginHandler.
     */
    override fun handleHotlineButtonTapped(context: Context) {
        loginHandler.handleHotlineButtonTapped(context)
    }

    override fun handleHotlineTechnicalButtonTapped(context: Context) {
        loginHandler.handleHotlineTechnicalButtonTapped(context)
    }

    override fun handlePhoneNumberButtonTapped(context: Context, phoneNumber: String) {
        loginHandler.handlePhoneNumberButtonTapped(context, phoneNumber)
    }

    override fun handleTaxiButtonTapped(context: Context, phoneNumber: String) {
        loginHandler.handleTaxiButtonTapped(context, phoneNumber)
    }

    override fun handleWebsiteButtonTapped(context: Context, url: String) {
        loginHandler.handleWebsiteButtonTapped(context, url)
    }

    override fun makeAPhoneCall(context: Context, phoneNumber: String) {
        loginHandler.makeAPhoneCall(context, phoneNumber)
    }

    /**
     * The picker overrides from here on forward unchanged to baseReportHandler; the listener or
     * callback passed in gets the result, not this fragment.
     */
    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Long) -> Unit
    ) {
        baseReportHandler.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String?
    ) {
        baseReportHandler.openDateRangePicker(activity, listener, resultKey)
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        baseReportHandler.openDepartmentPicker(activity, listener)
    }

    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        baseReportHandler.openDocumentTypePicker(activity, listener)
    }

    override fun openDriverPicker(
        activity: FragmentActivity,
        listener: DriverPickerModalBottomSheetFragment.DriverDialogListener,
        resultKey: String?
    ) {
        baseReportHandler.openDriverPicker(activity, listener, resultKey)
    }

    override fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String?
    ) {
        baseReportHandler.openEnumPicker(activity, listener, enumPickerType, resultKey)
    }

    override fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String?
    ) {
        baseReportHandler.openItemPicker(activity, listener, itemPickerType, resultKey)
    }

    override fun openLicenseRankPicker(
        activity: FragmentActivity,
        listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener
    ) {
        baseReportHandler.openLicenseRankPicker(activity, listener)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        baseReportHandler.openReminderTypePicker(activity, listener)
    }

    override fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String?
    ) {
        baseReportHandler.openServicePackagePicker(activity, listener, resultKey)
    }

    override fun openTimePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (hour: Int, minute: Int) -> Unit
    ) {
        baseReportHandler.openTimePicker(activity, titleResourceId, currentMillis, callback)
    }

    /**
     * Goes to loginHandler, unlike the picker overrides around it.
     */
    override fun openWebsiteButtonTapped(context: Context, url: String) {
        loginHandler.openWebsiteButtonTapped(context, url)
    }

    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) {
        baseReportHandler.showAppPrivacyBottomSheet(activity)
    }

    override fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        // Arguments are passed through in the same order, including the starting device list and
        // filter.
        baseReportHandler.showDevicePickerMulti(
            activity,
            listener,
            startListDevices,
            includeSubAccount,
            deviceFilterParameter
        )
    }

    override fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        baseReportHandler.showDevicePickerSingle(
            activity,
            listener,
            includeSubAccount,
            deviceFilterParameter
        )
    }

    /**
     * Reached from the isWait2FACode collector with this fragment as listener; the only override
     * that uses emailConfirmHandler.
     */
    override fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
    ) {
        emailConfirmHandler.showEmailConfirmBottomSheet(activity, listener)
    }

    /**
     * Opened from the forgot-password button; this fragment gets no result back.
     */
    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        baseReportHandler.showForgotPasswordBottomSheet(activity)
    }

    /**
     * Forwards to loginHandler, but nothing in this fragment calls it; the scan button only
     * requests camera permission.
     */
    override fun showScanCodeLoginBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: ScanCodeLoginModalBottomSheet.LoginScanCodeListener
    ) {
        loginHandler.showScanCodeLoginBottomSheet(resultKey, activity, listener)
    }

    /**
     * Reached from the switch-account button with this fragment as listener and
     * "FORM_SELECT_ACCOUNT" as the key.
     */
    override fun showSwitchAccountBottomSheet(
        activity: FragmentActivity,
        listener: SwitchAccountModalBottomSheet.AccountClickedListener,
        resultKey: String
    ) {
        baseReportHandler.showSwitchAccountBottomSheet(activity, listener, resultKey)
    }
}
