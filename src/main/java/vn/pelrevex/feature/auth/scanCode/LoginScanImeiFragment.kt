/*
 * Each decoded barcode passes a throttle in the camera callback, is split into tokens and, by the
 * configured scan mode, goes either to LoginScanImeiViewModel for an IMEI lookup or straight to
 * attemptLogin. A lookup's answer returns on loginModel and, if it carries both a user name and a
 * password, also ends in attemptLogin, so both paths meet at loginViewModel.login with the
 * formData field. When LoginViewModel asks for a second factor, the email-confirm sheet collects a
 * code that onConfirmCode sends with that same formData. Both view models drive binding.isLoading,
 * which also stops new scans while a request runs.
 */
package vn.pelrevex.feature.auth.scanCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.listener.AuthListener
import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginFormData
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginScanImeiBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.EmailConfirmHandler
import vn.pelrevex.feature.share.handler.EmailConfirmHandlerImpl

/**
 * Login by scanning a code (reached through deep_link_auth_scan_code). As in
 * ScanCodeLoginModalBottomSheet, a single token is an IMEI that the server turns into an account
 * (IMEI modes) and "user password" is an account (ACCOUNT modes). The account found is signed in at
 * once through LoginViewModel and success goes to the host activity through AuthListener.
 */
@AndroidEntryPoint
class LoginScanImeiFragment : Hilt_LoginScanImeiFragment<FragmentLoginScanImeiBinding>(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener,
    EmailConfirmHandler by EmailConfirmHandlerImpl() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginScanImeiBinding
        get() = FragmentLoginScanImeiBinding::inflate

    private val viewModel: LoginScanImeiViewModel by OverridableLazy(viewModels<LoginScanImeiViewModel>())
    private val loginViewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    /**
     * Set in onCreate only when the host activity implements AuthListener and cleared in
     * onDestroy; while it is null, a successful login is not reported.
     */
    private var authListener: AuthListener? = null
    /**
     * Kept between attemptLogin and onConfirmCode so the confirmation code is sent with the same
     * app id and credentials.
     */
    private var formData: LoginFormData = LoginFormData()

    /** Scans less than a second after the last accepted one are dropped. */
    private var lastScan = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authListener = activity as? AuthListener
    }

    override fun onDestroy() {
        super.onDestroy()
        authListener = null
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        binding.barcodeView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                val now = System.currentTimeMillis()
                // For example, with lastScan at 10000, a scan at 10500 is dropped and one at 11000
                // is accepted, since 1000 is not below the limit; dropped scans leave lastScan
                // unchanged, and so do scans ignored while loading.
                if (result == null || binding.isLoading || now - lastScan < 1000L) return
                lastScan = now
                // A result without text becomes an empty string, which yields no tokens and ends
                // in the failure toast.
                handleFoundCode(result.text ?: "")
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
        })
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.loginModel.bindTo(::handleLoginImeiResult)

        loginViewModel.error.bindTo(toaster::display)
        loginViewModel.showLoading.bindTo(::showLoading)
        loginViewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        loginViewModel.toastMessageId.bindTo(::displayToast)
        loginViewModel.isWait2FACode.bindTo { isWaiting ->
            if (isWaiting) showEmailConfirmBottomSheet(requireActivity(), this)
        }
        loginViewModel.userProfile.bindTo { profile ->
            profile?.let {
                activitySharedViewModel.lastLoginList.postValue(null)
                authListener?.onAuthEvent(AuthEvent.OnLoginSuccess(it))
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun handleFoundCode(text: String) {
        // Newlines count as spaces, and runs of spaces leave empty pieces that the filter removes:
        // user, a newline, two spaces and pass splits into user, "", "", pass and leaves [user,
        // pass].
        val values = text.replace("\n", " ").trim().split(" ").filter { it.isNotEmpty() }
        val scanMode = ThemeHelper.getLoginScanStyle()
        LogHelper.logDebug(javaClass, "found code in scan mode $scanMode")
        when {
            // One token needs an IMEI mode and two or more need an account mode, IMEI_ACCOUNT
            // allowing both; tokens after the second are ignored, and a single token in ACCOUNT
            // mode or zero tokens in any mode gets the failure toast.
            values.size == 1 && (scanMode == LoginScanMode.IMEI || scanMode == LoginScanMode.IMEI_ACCOUNT) ->
                viewModel.signInWithImei(AndroidHelper.getPackageName(requireActivity()).orEmpty(), values[0])

            values.size >= 2 && (scanMode == LoginScanMode.ACCOUNT || scanMode == LoginScanMode.IMEI_ACCOUNT) ->
                attemptLogin(values[0], values[1])

            else -> displayToast(R.string.login_scan_bar_qr_code_failed)
        }
    }

    private fun handleLoginImeiResult(result: LoginImeiModel?) {
        // A failed lookup has already shown its message; scanning simply goes on.
        result ?: return
        val userName = result.userName.orEmpty()
        val password = result.passDefault.orEmpty()
        if (userName.isEmpty() || password.isEmpty()) {
            displayToast(R.string.login_error_imei_invalid)
        } else {
            attemptLogin(userName, password)
        }
    }

    private fun attemptLogin(userName: String, password: String) {
        // A new LoginFormData per attempt drops any confirmation code left from an earlier
        // attempt.
        formData = LoginFormData()
        formData.appId = AndroidHelper.getPackageName(requireActivity()).orEmpty()
        formData.username = userName
        formData.password = password
        loginViewModel.login(formData)
    }

    override fun onConfirmCode(code: String, resultKey: String) {
        formData.emailConfirmCode = code
        loginViewModel.login(formData)
    }
}
