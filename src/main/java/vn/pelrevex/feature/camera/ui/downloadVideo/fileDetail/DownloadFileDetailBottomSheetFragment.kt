/*
 * Shows a full-screen, non-draggable bottom sheet with the details of one downloaded video file
 * and lets the user open that file's download path in another app. The file and listener come in
 * through the constructor and are held in fields before any view exists. onViewCreated then sets
 * up the close button, the sheet behavior and the download button. It also starts collecting the
 * view model's toast and loading flows, and finally fills the form from the held file. The view
 * model supplies only messages and the loading flag, never file data.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.UploadStatus
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.domain.models.scheduleDownload.DownloadFile
import vn.pelrevex.feature.camera.databinding.BottomSheetDownloadFileDetailBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

@AndroidEntryPoint
class DownloadFileDetailBottomSheetFragment
(file: DownloadFile? = null, listener: EventListener? = null) :
    Hilt_DownloadFileDetailBottomSheetFragment(), BaseReportHandler by BaseReportHandlerImpl() {
    companion object {
        const val TAG = "DownloadFileDetailBottomSheetFragment"
    }
    internal lateinit var binding: BottomSheetDownloadFileDetailBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    // Stays empty when no file is passed or the file has no id.
    private var fileId: String = ""
    private var mListener: EventListener? = null
    private var downloadFile: DownloadFile? = null

    // Runs at construction, so downloadFile is already set when updateFormUI reads it in
    // onViewCreated.
    init {
        this.mListener = listener
        if (file != null) {
            downloadFile = file
            fileId = downloadFile?.fileId ?: ""
        }
    }

    // First read happens in bindViewModel, after the view has been created.
    private val viewModel: DownloadFileDetailViewModel by OverridableLazy(viewModels<DownloadFileDetailViewModel>())

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDownloadFileDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // These starting values hold until the showLoading flow emits and overwrites isLoading.
        binding.hasItems = true
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behavior lives on the sheet's parent container, not on the inflated root, so this
        // needs the view to be attached already, as it is in onViewCreated.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        // With dragging off, the sheet cannot be swiped away; the app bar's navigation button is
        // the close path set up here.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Uses the full display height in pixels, for example 2400 on a 1080x2400 screen, so the
        // expanded sheet covers the whole screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun bindViewEvents() {
        // Download
        binding.btnDownload.setOnClickListener {
            // Start external apps to handle the download
            downloadFile?.let { file ->
                file.downloadPath?.let { path ->
                    if (path.isNotEmpty()) {
                        // Hands the path to whichever installed app handles its URI scheme, rather
                        // than downloading inside this screen.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(path)
                        startActivity(intent)
                    }
                }
            }
        }

    }

    private fun bindViewModel() {
        // Toast Message
        with(viewLifecycleOwner) {
            // Uses the view's lifecycle, so collection ends when the view is destroyed. It also
            // pauses below STARTED and restarts from a fresh collect when the view returns.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect {
                        ToastHelper.showToastMessageCenter(requireContext(), it)
                    }
                }
            }
        }

        // Show Loading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: binding must exist from onCreateView, and bindViewModel runs after
        // setupViews so any emitted loading value replaces the false set there.
        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()

        updateNavTitle()
        updateFormUI()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            this@DownloadFileDetailBottomSheetFragment.dismiss()
        }
    }

    private fun updateNavTitle() {
        binding.topAppBar.title = resources.getString(R.string.download_task_file_detail)
    }

    private fun updateFormUI() {
        downloadFile?.let { file ->
            val fileStartTime = DateTimeHelper.toDateLocalFromDateUTCString(file.fileStartTime)
            val fileStartTimeFormated: String =
                DateTimeHelper.toLocalTimeHHmmssFromDate(fileStartTime)

            val fileEndTime = DateTimeHelper.toDateLocalFromDateUTCString(file.fileEndTime)
            val fileEndTimeFormated: String = DateTimeHelper.toLocalTimeHHmmssFromDate(fileEndTime)

            // A missing duration is shown as zero seconds.
            val duration: String =
                DateTimeHelper.durationFromSecondsFull(
                    requireActivity(),
                    file.fileDuration?.toFloat() ?: 0f
                )
            binding.apply {
                fileName.valueText = file.fileName ?: "-"
                vehicleName.valueText = file.deviceName ?: "-"
                // A channelId of 3 gives "CH-3"; a missing one gives "CH-0".
                channelName.valueText = "CH-${file.channelId?.toInt() ?: 0}"
                fileCreatedDate.valueText =
                    DateTimeHelper.toLocalTimeYYYYMMddFromDate(
                        fileStartTime
                    )
                fileTimeFrom.valueText = fileStartTimeFormated
                fileTimeTo.valueText = fileEndTimeFormated
                fileDuration.valueText = duration
                fileDownloadUrl.valueText = file.downloadPath ?: "-"
                // The button is shown only when the status matches DONE's id, and is hidden for
                // every other status.
                btnDownload.visibility =
                    if (file.status == UploadStatus.DONE.statusId) View.VISIBLE else View.GONE
            }
        }
    }

    interface EventListener {
        fun onDismissedWithSuccessUpdate()
    }

}
