/*
 * Shows a full-screen bottom sheet that reads barcodes or QR codes from the camera and turns them
 * into login credentials for the listener passed to the constructor. Once the view exists, it sets
 * up the sheet, the close button, the view-model collectors and then a continuous scanner, and the
 * scanner follows the fragment's pause, resume, destroy and dismiss. Decoded text is split into
 * tokens. A single token under an IMEI mode goes to the view model, whose answer returns through
 * handleLoginImeiResultNew. Two or more tokens under an account mode become a Login at once.
 * Success calls onLoginInfoFound and dismisses the sheet, and failures resume scanning.
 */
package vn.pelrevex.feature.auth.scanCodeBottomSheet

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.databinding.BottomSheetModalScanCodeLoginBinding

@AndroidEntryPoint
class ScanCodeLoginModalBottomSheet(
    listener: LoginScanCodeListener? = null,
    resultKey: String = "",
) : Hilt_ScanCodeLoginModalBottomSheet() {

    interface LoginScanCodeListener {
        fun onLoginInfoFound(account: Login)
    }

    /**
     * Held only in memory. A sheet that the system re-creates without constructor arguments has
     * null here, and onCreateView checks for that.
     */
    private var mListener: LoginScanCodeListener? = null
    private var mResultKey: String? = null

    init {
        mListener =  listener
        mResultKey = resultKey
    }

    private lateinit var binding: BottomSheetModalScanCodeLoginBinding
    private val viewModel : ScanCodeLoginModalViewModel by OverridableLazy(viewModels<ScanCodeLoginModalViewModel>())

    private var behavior: BottomSheetBehavior<View>? = null
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private var captureManager: CaptureManager? = null

    /**
     * These forward lifecycle events to the camera capture. The safe calls do nothing until
     * setupScanner has assigned captureManager.
     */
    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        captureManager?.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener it was given, so it closes
        // without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalScanCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state starts off, so the sheet opens without the loading view until
        // showLoading emits true.
        binding.setIsLoading(false)
        // setupBottomSheetBehaviour reads view.parent, so it must run after the view is attached.
        // The scanner starts last, after the collectors that receive its results are in place.
        setupBottomSheetBehaviour(view)
        bindViewEvents()
        bindViewModel()
        setupScanner(savedInstanceState)
    }

    private fun setupBottomSheetBehaviour(view: View) {

        // BottomSheetBehavior.from throws unless this parent carries a BottomSheetBehavior in a
        // CoordinatorLayout.
        val parent: View = view.parent as View
        behavior = BottomSheetBehavior.from(parent)

        behavior!!.isHideable = true

        // not allow drag to dismiss
        behavior!!.isDraggable = false

        //open whole screen
        behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        // Resources.getSystem() gives the whole display's height in pixels. Using it as the
        // minimum height makes the expanded sheet cover the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            //expanded, dragging, settling, collapsed
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun bindViewEvents(){
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel(){
        // Each of the four flows is collected only while the view lifecycle is at least STARTED.
        viewModel.error.collectWhileStarted(viewLifecycleOwner){
            toaster.display(it)
        }

        viewModel.showLoading.collectWhileStarted(viewLifecycleOwner){
            showLoading(it)
        }

        viewModel.snackbarMessageId.collectWhileStarted(viewLifecycleOwner){
            displayToast(stringId = it)
        }

        viewModel.loginModel.collectWhileStarted(viewLifecycleOwner){
            handleLoginImeiResultNew(it)
        }
    }

    // collects the flow each time the owner reaches STARTED
    private inline fun <T> Flow<T>.collectWhileStarted(
        owner: LifecycleOwner,
        crossinline action: (T) -> Unit
    ) {
        val flow = this
        // The job lives in the view lifecycle's scope and ends when the view is destroyed.
        // repeatOnLifecycle cancels collection on stop and collects again from the flow on each
        // new start.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
    }


    private fun setupScanner(savedInstanceState: Bundle?) {
        try {
            LogHelper.logDebug(javaClass, "setup Scanner")
            // The capture is bound to the host activity and the preview view. initializeFromIntent
            // reads scan options from the activity's intent and any saved state.
            captureManager = CaptureManager(requireActivity() as Activity, binding.barcodeView)
            captureManager?.initializeFromIntent(requireActivity().intent, savedInstanceState)
            beepManager = BeepManager(requireActivity() as Activity);
            beepManager.setVibrateEnabled(true)
            callback = object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    // ignore scans less than a second after the last one
                    result?.let {
                        // Example: with lastScan at t=0, a decode at 600 ms is dropped and
                        // lastScan is not updated, so a decode at 1000 ms passes. lastScan starts
                        // when the sheet is constructed, so codes decoded in the first second are
                        // also dropped.
                        val now = Date()
                        val timeSinceLastScan = now.time - lastScan.time
                        if(timeSinceLastScan >= 1000L) {
                            lastScan = now
                            beepManager.playBeepSound()
                            handleFoundCodeNew(result)
                        }
                    }
                }
                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
            }
            // Continuous mode calls the callback for every decode instead of stopping after the
            // first one.
            binding.barcodeView.decodeContinuous(callback)

        } catch (ex: Exception) {
            // Any setup failure is logged and reported, and the sheet stays open without a working
            // scanner.
            LogHelper.logDebug(javaClass, "Exception: ${ex.localizedMessage}")
            SentryHelper.capture(ex)
        }
    }

    lateinit var beepManager: BeepManager

    private var callback: BarcodeCallback? = null

    private var lastScan: Date = Date()

    // scan style: imei_account, imei_only, account

    private fun handleFoundCodeNew(result: BarcodeResult) {
        val itemText = result.text ?: ""
        LogHelper.logDebug(javaClass, "handleFoundCodeNew $itemText")
        // Newlines become spaces, so a code with lines "user" and "pass" splits the same way as
        // "user pass".
        val cleanedText = itemText.replace("\n", " ").trim()

        // if text empty, continue scan
        if(cleanedText.isEmpty()){
            displayToast(stringId = R.string.login_scan_bar_qr_code_failed)
            // Resuming the capture restarts camera decoding for the next attempt.
            captureManager?.onResume()
            return
        }

        // The text splits on single spaces, so repeated spaces give empty tokens. For example, "a
        // b" gives ["a", "", "b"], which has three values and an empty password.
        val values = cleanedText.split(" ")

        val packageName = AndroidHelper.getPackageName(requireActivity()) ?: ""

        val scanStyle = ThemeHelper.getLoginScanStyle()

        LogHelper.logDebug(javaClass, "found scan mode: $scanStyle")

        // The when has no else. One token under ACCOUNT mode, or several tokens under IMEI mode,
        // does nothing: no message and no resumed capture. Tokens after the second are ignored.
        when {
            values.size == 1 && (scanStyle == LoginScanMode.IMEI || scanStyle == LoginScanMode.IMEI_ACCOUNT) -> {
                val imei = values.firstOrNull()
                imei?.let { imeiValue ->
                    LogHelper.logDebug(javaClass, "found imei: $imeiValue")
                    // The result arrives later through the loginModel flow, which bindViewModel
                    // passes to handleLoginImeiResultNew.
                    viewModel.signInWithImei(packageName, imeiValue)
                }
            }

            values.size >= 2 && (scanStyle == LoginScanMode.ACCOUNT || scanStyle == LoginScanMode.IMEI_ACCOUNT) -> {
                val userName = values[0]
                val password = values[1]

                LogHelper.logDebug(javaClass, "found account: $userName")

                // Scanned credentials are always marked to be remembered and to log in
                // automatically.
                val login = Login(username = userName, password = password,
                    isRemember = true, isAutoLogin = true)

                mListener?.onLoginInfoFound(login)
                // The listener gets the login before the sheet closes.
                dismiss()
            }
        }
    }

    /**
     * Handles the view model's IMEI lookup. A null result resumes scanning silently. A missing or
     * empty userName or passDefault shows a message and resumes scanning. Otherwise the
     * credentials go to the listener and the sheet closes. Any exception is reported rather than
     * thrown.
     */
    fun handleLoginImeiResultNew(result: LoginImeiModel?) {
        try {
            result?.let { loginImeiResult ->
                LogHelper.logDebug(javaClass, "found login model $result")

                val userName = loginImeiResult.userName ?: ""

                val password = loginImeiResult.passDefault ?: ""

                if (userName.isEmpty() || password.isEmpty()) {
                    LogHelper.logDebug(javaClass, "continue scanning 1 ...")
                    displayToast(R.string.login_error_imei_invalid)
                    captureManager?.onResume()
                } else {
                    // init login
                    val login = Login(username = userName,
                        password = password,
                        isRemember = true, isAutoLogin = true)

                    // set data to parent screen
                    mListener?.onLoginInfoFound(login)
                    dismiss()
                }
            } ?: run {
                LogHelper.logDebug(javaClass, "continue scanning 2 ...")
                captureManager?.onResume()
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    companion object {
        const val TAG = "ScanCodeLoginModalBottomSheet"
    }
}
