/*
 * Runs a screen that reads, writes and erases an NFC-V driver card. Taps, typed text and drivers
 * chosen in the picker become NfcVUiEvent values sent to NfcVViewModel, and the view model's state
 * comes back through bindTo to refresh the fields, toasts, dialogs and the instruction sheet.
 * NfcVHelper reader mode is switched on when the instruction bottom sheet opens. It is switched
 * off on pause or when the sheet is dismissed. Tags found by the reader reach onTagDiscovered and
 * go to the view model only while it accepts requests. driverCard is this fragment's own editable
 * copy of the card.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import android.animation.Animator
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.StringRes

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.BottomSheetNfcConfirmBinding
import vn.pelrevex.android.databinding.FragmentNfcVBinding
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.NfcVHelper
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.foundation.extension.removeAccents

/**
 * The report and device handler interfaces are each delegated to one implementation instance,
 * created along with the fragment.
 */
@AndroidEntryPoint
class NfcVFragment : Hilt_NfcVFragment<FragmentNfcVBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DriverPickerModalBottomSheetFragment.DriverDialogListener,
    NfcAdapter.ReaderCallback {
    internal val viewModel by provideViewModels<NfcVViewModel>()
    /**
     * Set only once, in bindViewModel, from the view model's card. After that the text watchers
     * change it in place and send copies of it, so the view model never gets this instance itself.
     */
    internal lateinit var driverCard: DriverCard
    /**
     * Holds the latest instruction sheet. Every read is guarded by isInitialized, because the
     * field stays unset until the first sheet is shown.
     */
    internal lateinit var dialog: BottomSheetDialog
    /**
     * The result-animation callback of the most recent sheet. It is replaced only when
     * showInstructionBottomSheet returns a non-null callback.
     */
    internal lateinit var showAnimation: (Boolean) -> Unit

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNfcVBinding
            get() = FragmentNfcVBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the NFC adapter cannot be set up, the host activity is finished right away.
        if (!NfcVHelper.initNfcAdapter(requireContext())) {
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.isNewDriver = viewModel.isNewDriver
        // Turns reader mode back on after a pause only while a sheet is still open, undoing the
        // teardown done in onPause.
        if (::dialog.isInitialized && dialog.isShowing) {
            NfcVHelper.setupNFC(requireActivity(), this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Reader mode is turned off on pause, and it is turned on again on resume while an
        // instruction sheet is showing, or when one is shown.
        NfcVHelper.tearDownNFC(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        NfcVHelper.destroy()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBar()
    }

    private fun setupTopAppBar() {
        binding.topAppBar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_erase_nfc_memory -> {
                    // Returning true marks the erase menu item as handled. Any other item returns
                    // false.
                    viewModel.handleUiEvent(NfcVUiEvent.FormatCard)
                    true
                }

                else -> false
            }
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Switch mode receive button between add new driver or use old driver
        binding.checkBoxNewDriver.setOnCheckedChangeListener { _, isChecked ->
            binding.isNewDriver = isChecked
            viewModel.handleUiEvent(NfcVUiEvent.SwitchInputAction(isNewDriver = isChecked))
        }

        // Handle click on driver spinner: open driver picker to choose saved driver
        binding.driverSpinner.setOnClickListener {
            openDriverPicker(requireActivity(), this)
        }

        // Handle user button write card click events
        binding.btnWriteCard.setOnClickListener {
            viewModel.handleUiEvent(NfcVUiEvent.WriteCard)
        }
        // Handle user button read card click events
        binding.btnReadCard.setOnClickListener {
            // Reading always switches to new-driver mode, first on the binding and then in the
            // view model, before ReadCard is sent. Because the events run in this order, the mode
            // is already set when the read is handled.
            binding.isNewDriver = true
            viewModel.handleUiEvent(NfcVUiEvent.SwitchInputAction(isNewDriver = true))
            viewModel.handleUiEvent(NfcVUiEvent.ReadCard)
        }
        // Handle user change information card by inputting driver name
        binding.etDriverName.addTextWatcher { value ->
            driverCard.driverName = value
            // The same mutable driverCard is changed on every keystroke, so a copy is sent to keep
            // each event's value fixed.
            viewModel.handleUiEvent(NfcVUiEvent.ChangeInformation(driver = driverCard.copy()))
        }
        // Handle user change information card by inputting driver license number
        binding.etDriverLicenseNumber.addTextWatcher { value ->
            driverCard.driverLicenseNumber = value
            viewModel.handleUiEvent(NfcVUiEvent.ChangeInformation(driver = driverCard.copy()))
        }
    }

    override fun bindViewModel() {
        // Only the first call copies the card from the view model. Later calls, such as after the
        // view is recreated, keep the values the user has typed.
        if (!::driverCard.isInitialized) {
            driverCard = viewModel.driverCard.value.copy()
        }
        // Fills the fields once before the bindings start, so they show the card before any state
        // is emitted.
        updateUi(driverCard)
        // Bind loading state
        viewModel.showLoading.bindTo { binding.showLoading = it }
        // Bind message state
        viewModel.toastMessageId.bindTo {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // Bind show instruction dialog state
        viewModel.showInstructionDialog.bindTo { (show, reset) ->
            if (show) showInstructionBottomSheet(viewModel.getInstructionTitle())?.let { showAnimation = it }
            else if (::showAnimation.isInitialized) showAnimation(reset ?: false)
        }
        // Bind show alert dialog to ask user to save driver
        viewModel.showAskerSaveDriverDialog.bindTo {
            if (it) showDialogAskToSaveDriver()
        }
        // Bind data card state to update ui
        viewModel.driverCard.bindTo { updateUi(it) }
    }

    internal fun updateUi(driver: DriverCard) {
        // Driver names are shown with accents removed, in both the spinner and the text field. The
        // license number is shown unchanged.
        binding.driverSpinner.valueText = driver.driverName.removeAccents()
        binding.etDriverName.inputText = driver.driverName.removeAccents()
        binding.etDriverLicenseNumber.inputText = driver.driverLicenseNumber
    }

    internal fun showInstructionBottomSheet(@StringRes topAppBarTitleResId: Int): ((Boolean) -> Unit)? {
        // Set up NFC reading with this fragment as the tag callback
        NfcVHelper.setupNFC(requireActivity(), this)
        // When the bottom sheet is showed, return null to stop.
        if (::dialog.isInitialized && dialog.isShowing) {
            // A null return tells the caller to keep its existing animation callback.
            return null
        }
        // Init bottom sheet
        dialog = BottomSheetDialog(requireContext())
        val bindingBottomSheet =
            BottomSheetNfcConfirmBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(bindingBottomSheet.root)
        // Init layout behavior
        val parent = bindingBottomSheet.root.parent as? ViewGroup
        // The sheet's container is stretched to full height. Combined with skipCollapsed and
        // STATE_EXPANDED, the sheet opens fully expanded and never stops halfway.
        parent?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        parent?.requestLayout()
        val behavior = BottomSheetBehavior.from(parent as FrameLayout)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Handle cancel request
        bindingBottomSheet.topAppBar.setTitle(topAppBarTitleResId)
        bindingBottomSheet.topAppBar.setNavigationOnClickListener { dialog.dismiss() }
        bindingBottomSheet.btnCancel.setOnClickListener { dialog.dismiss() }
        // Bind animation done event
        bindingBottomSheet.instructionAnimation.repeatCount = LottieDrawable.INFINITE
        bindingBottomSheet.resultAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            // When the result animation finishes, the sheet closes itself, which runs the dismiss
            // listener below.
            override fun onAnimationEnd(animation: Animator) {
                dialog.dismiss()
            }

            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        // Callback that plays the result animation of the outcome (success or failure)
        val showAnimation: (Boolean) -> Unit = ResultAnimationUpdater(bindingBottomSheet)
        // Handle dismiss event
        dialog.setOnDismissListener {
            // Every way of closing the sheet runs this listener: the back arrow, the cancel
            // button, or the end of the animation. Each one sends CancelRequest and turns reader
            // mode off.
            viewModel.handleUiEvent(NfcVUiEvent.CancelRequest)
            NfcVHelper.tearDownNFC(requireActivity())
        }
        // Show bottom sheet flow
        dialog.show()
        return showAnimation
    }

    /**
     * Open dialog to ask user want to save driver to server.
     */
    internal fun showDialogAskToSaveDriver() {
        // Choosing save opens the driver detail screen. The VehicleDriver is built from the view
        // model's card at the moment of the tap, not from the local driverCard.
        AlertDialogHelper.showCustomConfirmDialog(
            requireContext(),
            getString(R.string.common_notice),
            getString(R.string.driver_management_save_driver_success),
            getString(R.string.common_save),
            getString(R.string.common_status_closed),
            {
                showDriverDetail(
                    requireActivity(),
                    VehicleDriver(
                        name = viewModel.driverCard.value.driverName,
                        licenseNumber = viewModel.driverCard.value.driverLicenseNumber
                    )
                )
            },
            null,
            false
        )
    }

    /**
     * A picked driver whose name or license number is null is sent as an empty string. resultKey
     * is not used.
     */
    override fun onSelectDriver(item: VehicleDriver, resultKey: String) {
        viewModel.handleUiEvent(
            NfcVUiEvent.ChangeInformation(
                DriverCard(
                    item.name ?: "",
                    item.licenseNumber ?: ""
                )
            )
        )
    }

    override fun onTagDiscovered(tag: Tag?) {
        // Android calls this reader callback off the main thread. A tag that arrives while the
        // view model is not accepting requests is dropped without notice.
        if (viewModel.canReceiverRequest()) {
            viewModel.handleUiEvent(
                NfcVUiEvent.RequestHandleCard(
                    tag
                )
            )
        }
    }
}
