/*
 * Keeps the form's state in WriteDriverCardViewModel (isNewDriver, selectedDevice,
 * selectedDriver), and every view event writes into those fields. The view model decides
 * canWriteCard and runs createCommandWriteToCard. Results come back through showLoading,
 * toastMessageId and isCreateCommandSuccess. The two pickers report back through the listener
 * callbacks this fragment implements. BaseReportHandler and BaseDeviceHandler are delegated to
 * Impl instances created with each fragment.
 */
package vn.pelrevex.android.ui.account.write_driver_card.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.FragmentWriteDriverCardBinding
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Writes a driver card through a device: pick the device, then either a saved driver or (new
 * driver mode) a typed name and licence number; the write is sent as a device command. After a
 * new driver's card is written, the user is asked whether to save that driver.
 */
@AndroidEntryPoint
class WriteDriverCardFragment : Hilt_WriteDriverCardFragment<FragmentWriteDriverCardBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    DriverPickerModalBottomSheetFragment.DriverDialogListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWriteDriverCardBinding
        get() = FragmentWriteDriverCardBinding::inflate

    private val viewModel by provideViewModels<WriteDriverCardViewModel>()

    override fun setupView() {
        super.setupView()
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Restored from the view model so a recreated view matches the kept mode.
        binding.checkBoxNewDriver.isChecked = viewModel.isNewDriver
        updateInputMode(viewModel.isNewDriver)
        // Only the device label is restored; a null device name shows as empty.
        viewModel.selectedDevice?.let { binding.deviceSpinner.valueText = it.name ?: "" }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.deviceSpinner.setOnClickListener {
            // Passing this makes the picker answer through onDevicePickerSingleSelected.
            showDevicePickerSingle(requireActivity(), this)
        }
        binding.driverSpinner.setOnClickListener {
            // The chosen driver comes back through onSelectDriver.
            openDriverPicker(requireActivity(), this)
        }
        binding.checkBoxNewDriver.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isNewDriver = isChecked
            // Switching on takes whatever is typed now; switching off clears the selection, so a
            // saved driver must be picked again. The spinner label is cleared in both cases.
            viewModel.selectedDriver = if (isChecked) typedDriver() else null
            binding.driverSpinner.valueText = ""
            updateInputMode(isChecked)
        }
        binding.etDriverName.addTextWatcher {
            // Every edit replaces selectedDriver with a fresh VehicleDriver built from both
            // fields; in picker mode typing changes nothing.
            if (viewModel.isNewDriver) viewModel.selectedDriver = typedDriver()
        }
        binding.etDriverLicenseNumber.addTextWatcher {
            if (viewModel.isNewDriver) viewModel.selectedDriver = typedDriver()
        }
        binding.btnCreateCommand.setOnClickListener {
            // The outcome arrives only through the flows bound in bindViewModel.
            viewModel.createCommandWriteToCard()
        }
    }

    override fun bindViewModel() {
        viewModel.showLoading.bindTo {
            binding.loadingBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.toastMessageId.bindTo { toaster.display(it) }
        // The button follows canWriteCard, so its enabled state is decided entirely in the view
        // model.
        viewModel.canWriteCard.bindTo { binding.btnCreateCommand.isEnabled = it }
        viewModel.isCreateCommandSuccess.bindTo { success ->
            if (success) askToSaveDriver()
        }
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        binding.deviceSpinner.valueText = item.name ?: ""
        // A picked device replaces any earlier one.
        viewModel.selectedDevice = item
    }

    override fun onSelectDriver(item: VehicleDriver, resultKey: String) {
        binding.driverSpinner.valueText = item.name ?: ""
        viewModel.selectedDriver = item
    }

    private fun typedDriver() = VehicleDriver(
        name = binding.etDriverName.inputText.trim(),
        licenseNumber = binding.etDriverLicenseNumber.inputText.trim()
    )

    /**
     * New driver mode shows the name and licence inputs; otherwise the saved-driver picker.
     */
    private fun updateInputMode(isNewDriver: Boolean) {
        binding.driverSpinner.visibility = if (isNewDriver) View.GONE else View.VISIBLE
        binding.etDriverName.visibility = if (isNewDriver) View.VISIBLE else View.GONE
        binding.etDriverLicenseNumber.visibility = if (isNewDriver) View.VISIBLE else View.GONE
    }

    private fun askToSaveDriver() {
        // With no selected driver, nothing is asked; a picked driver and a typed one are both
        // offered.
        val driver = viewModel.selectedDriver ?: return
        // The confirm action opens the driver's detail with the written driver; the close button
        // has no action.
        AlertDialogHelper.showCustomConfirmDialog(
            requireContext(),
            getString(R.string.common_notice),
            getString(R.string.driver_management_save_driver_success),
            getString(R.string.common_save),
            getString(R.string.common_status_closed),
            { showDriverDetail(requireActivity(), driver) },
            null,
            false
        )
    }
}
