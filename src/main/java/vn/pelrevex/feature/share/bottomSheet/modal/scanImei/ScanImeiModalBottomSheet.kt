/*
 * Shows a full-height bottom sheet that reads an IMEI either from the live camera or from a picked
 * gallery image, and hands it to a listener along with a caller-supplied result key. Camera frames
 * go through continuous decoding into a throttled callback, which takes the first word of the
 * text, reports it and closes the sheet. Gallery images are picked through an activity-result
 * launcher after a permission check, opened as a stream and passed to the view model. The sheet
 * learns the view model's outcome only from its scanResult, showLoading and error flows, which it
 * collects while the view is started. The capture manager follows the fragment's pause, resume and
 * destroy calls.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.scanImei

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import java.util.Date
import kotlinx.coroutines.launch
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalScanImeiBinding

@AndroidEntryPoint
class ScanImeiModalBottomSheet @JvmOverloads constructor(private var mListener: ScanImeiListener? = null, private var mResultKey: String = "")
    : Hilt_ScanImeiModalBottomSheet() {

    companion object {
        const val TAG = "ScanImeiModalBottomSheet"
    }

    interface ScanImeiListener {
        fun onScanImeiDone(imei: String, resultKey: String)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private lateinit var binding: BottomSheetModalScanImeiBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    private var snackbarParentView: View? = null
    val viewModel: ScanImeiViewModel by OverridableLazy(viewModels<ScanImeiViewModel>())


    lateinit var beepManager: BeepManager
    /**
     * Starts at construction time, so any code read within the first second after the sheet is
     * created is ignored by the throttle in the callback.
     */
    private var lastScan: Date = Date()
    private var captureManager: CaptureManager? = null
    private var callback: BarcodeCallback? = null

    /**
     * The capture manager is null until setUpScanner runs, so these forwards do nothing before the
     * view exists.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returning null means no view is created, so onViewCreated never runs and the lateinit
        // binding is never read.
        if (mListener == null) {
            dismiss()
            return null
        }

        binding = BottomSheetModalScanImeiBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupViewModel()
        setUpScanner(savedInstanceState)
    }

    /**
     * Each flow is collected only while the view lifecycle is at least STARTED, and collection
     * stops when the view goes below that state.
     */
    private fun setupViewModel() {
        val error = viewModel.error
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect {
                        toaster.display(it)
                    }
                }
            }
        }

        val showLoading = viewModel.showLoading
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect {
                        showLoading(it)
                    }
                }
            }
        }

        val scanResult = viewModel.scanResult
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    scanResult.collect {
                        // The pair's first value is the success flag and its second is the IMEI; a
                        // null IMEI is passed on as an empty string.
                        if (it.first) {
                            toaster.display(R.string.common_success)
                            mListener?.onScanImeiDone(it.second ?: "", mResultKey)
                            dismiss()
                        } else {
                            toaster.display(R.string.login_scan_bar_qr_code_failed)
                        }
                    }
                }
            }
        }
    }

    private fun setUpScanner(savedInstanceState: Bundle?) {
        try {
            // The manager is bound to the activity's intent and saved state, not the fragment's;
            // any failure during setup is only passed to SentryHelper, which leaves the sheet
            // without a scanner.
            captureManager = CaptureManager(requireActivity(), binding.barcodeView)
            captureManager?.initializeFromIntent(requireActivity().intent, savedInstanceState)
            beepManager = BeepManager(requireActivity())
            beepManager.setVibrateEnabled(true)

            callback = object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                    result?.let {
                        val nowDate = Date()
                        val diff = nowDate.time - lastScan.time
                        // For example, results at 0 ms, 600 ms and 1200 ms after lastScan: the 600
                        // ms one gives a diff under 1000 and is dropped, and the 1200 ms one is
                        // accepted and resets lastScan.
                        val disableScan = diff < 1000
                        if (!disableScan) {
                            lastScan = nowDate
                            beepManager.playBeepSound()
                            handleFoundCodeNew(result)
                        }
                    }
                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
            }
            binding.barcodeView.decodeContinuous(callback)
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    private fun showLoading(isShowLoading: Boolean) {
        binding.setIsLoading(isShowLoading)
    }

    private fun handleFoundCodeNew(result: BarcodeResult) {
        // For example, "  356A\nSN 9 " becomes "356A SN 9" after the replace and trim, and the
        // IMEI taken below is "356A".
        val text = (result.text ?: "").replace("\n", " ").trim()
        if (text.isEmpty()) {
            toaster.display(R.string.login_scan_bar_qr_code_failed)
            // Resumes capture after a blank read so the camera keeps looking for a code.
            captureManager?.onResume()
            return
        }
        val imei = text.split(" ").firstOrNull { it.isNotEmpty() } ?: return

        toaster.display(R.string.common_success)
        mListener?.onScanImeiDone(imei, mResultKey)
        dismiss()
    }

    /*
    * Setup Toolbar & Button Event.
    * */
    private fun setupViews(view: View) {
        setupBottomSheetBehaviour(view)
        setupTopAppBarMenu()
        setupViewEvents()
        snackbarParentView = binding.contextView
    }

    private fun setupViewEvents() {
        binding.btnUploadImgFromDevice.setOnClickListener {
            pickImageFromGallery()
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The inflated view's parent is the sheet container that BottomSheetBehavior is attached
        // to. The sheet opens expanded and cannot be dragged; it closes only through dismiss
        // calls.
        val parentView = view.parent as View
        behavior = BottomSheetBehavior.from(parentView)
        behavior.isHideable = true
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Uses the full display height from system resources rather than the window height, so the
        // sheet fills the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires. Results other than RESULT_OK are ignored without
     * any message.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {

            val imguri = result.data?.data

            imguri?.let {
                decodeQRCode(it)
            } ?: run {
                toaster.display(R.string.error_general)
            }
        }
    }

    private fun pickImageFromGallery() {
        // Android 13 and later need READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        // In both cases chooseImageGallery is passed as the callback to run.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) {
                chooseImageGallery()
            }
        } else {
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) {
                chooseImageGallery()
            }
        }
        // Only an explicit PERMISSION_DENIED result shows the snackbar, whose action opens the
        // app's system settings.
        if (hasPermission == PERMISSION_DENIED) {
            val mess = requireContext().resources.getString(R.string.common_permission_grant)
            displaySnackbarWithAction(mess) {
                PermissionUtils.showSystemSetting(requireActivity())
            }
        }
    }

    private fun displaySnackbarWithAction(
        message: String,
        durationMilliSecond: Int = 3000,
        action: (() -> Unit)? = null
    ) {
        // Does nothing while snackbarParentView is null, which is until setupViews has run. The
        // duration is passed to Snackbar as a custom length in milliseconds.
        snackbarParentView?.let {
            val snackbar = Snackbar.make(it, message, durationMilliSecond)
            action?.let { onClick ->
                snackbar.setAction(vn.pelrevex.common.R.string.common_setting) {
                    onClick()
                }
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        requireContext(), vn.pelrevex.common.R.color.common_red
                    )
                )
            }
            snackbar.show()
        }
    }

    private fun chooseImageGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        resultLauncher.launch(intent)
    }

    private fun decodeQRCode(imageUri: Uri) {
        try {
            // The stream is passed on as it is. This method returns nothing, and the sheet reacts
            // only to what the view model emits on the flows collected in setupViewModel.
            val inputStream: InputStream? = context?.getContentResolver()?.openInputStream(imageUri)
            if (inputStream != null) {
                viewModel.decodeQRCode(inputStream)
            } else {
                toaster.display(R.string.error_general)
            }
        } catch (ex: Exception) {
            // Errors while opening the image are only printed, so the user sees no message.
            ex.printStackTrace()
        }
    }
}
