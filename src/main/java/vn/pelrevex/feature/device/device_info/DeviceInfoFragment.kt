/*
 * Reads the selected device from AppState when the view is created, asks the view model for its
 * detail and PIN code, and fills labelled rows as each result arrives. The latest detail is kept
 * in a field so the edit menu can pass its id and name, falling back to the selected device when
 * no detail has loaded. The title first shows the device's nameOrPlate, and each tracking update
 * replaces it.
 */
package vn.pelrevex.feature.device.device_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DevicePINCode
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceInfoBinding

/**
 * Shows the selected device's registration data (name, plate, IMEI, SIM, type, service dates and
 * PIN code). The edit menu item opens the device edit screen.
 */
@AndroidEntryPoint
class DeviceInfoFragment : Hilt_DeviceInfoFragment<FragmentDeviceInfoBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceInfoBinding
        get() = FragmentDeviceInfoBinding::inflate

    private val viewModel: DeviceInfoViewModel by OverridableLazy(viewModels<DeviceInfoViewModel>())

    /**
     * The edit menu reads both fields: device is set in onViewCreated, and detail in showDetail.
     */
    private var device: Device? = null
    private var detail: DeviceDetail? = null

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        // Loading stays on until a detail arrives or showLoading turns it off; the PIN code does
        // not affect it.
        binding.isLoading = true
        binding.nameView.titleText = getString(R.string.device_info_name)
        binding.plateView.titleText = getString(R.string.device_info_plate)
        binding.imeiView.titleText = getString(R.string.device_info_imei)
        binding.simNoView.titleText = getString(R.string.device_info_sim_no)
        binding.typeView.titleText = getString(R.string.device_info_type)
        binding.activeDateView.titleText = getString(R.string.device_info_active_date)
        binding.expiredDateView.titleText = getString(R.string.device_info_expired_date)
        binding.pinCodeView.titleText = getString(R.string.device_info_pin_code)

        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.topAppBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_edit) {
                // The detail's id wins over the selected device's. With neither, the click returns
                // false and nothing navigates.
                val id = (detail?.id ?: device?.id)?.toString() ?: return@setOnMenuItemClickListener false
                // A missing name is passed as an empty string.
                val name = detail?.name ?: device?.name ?: ""
                navController()?.navigate(DeviceInfoFragmentDirections.showDeviceEditScreen(id, name))
                true
            } else {
                false
            }
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.detail.bindTo(::showDetail)
        // Tracking updates overwrite the title that onViewCreated set from the selected device.
        viewModel.deviceTracking.bindTo { binding.topAppBar.title = it.nameOrPlate }
        viewModel.pinCode.bindTo(::showPinCode)
    }

    /** Reloads on every return from the edit screen, so edits show at once. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        device = AppState.instance.selectedDevice
        // With no selected device nothing is requested, and no value row is filled.
        device?.let {
            binding.topAppBar.title = it.nameOrPlate
            val id = it.id.toString()
            viewModel.loadDeviceDetail(id)
            viewModel.loadPinCode(id)
        }
    }

    private fun showDetail(detail: DeviceDetail) {
        // Stored before the rows are filled, so the edit menu uses the latest loaded detail.
        this.detail = detail
        binding.isLoading = false
        binding.nameView.valueText = detail.name.orDash()
        binding.plateView.valueText = detail.numberPlate.orDash()
        binding.imeiView.valueText = detail.imei.orDash()
        binding.simNoView.valueText = detail.simno.orDash()
        binding.typeView.valueText = detail.typeName.orDash()
        // Dates are converted from UTC strings to local time; if the conversion yields null or
        // blank, a dash shows.
        binding.activeDateView.valueText = DateTimeHelper.toLocalTimeFromDateUTCString(detail.activeDate).orDash()
        binding.expiredDateView.valueText = DateTimeHelper.toLocalTimeFromDateUTCString(detail.expiredAt).orDash()
    }

    private fun showPinCode(pinCode: DevicePINCode?) {
        // A null PIN code object or a null value shows a dash.
        binding.pinCodeView.valueText = pinCode?.pinCode.orDash()
    }

    /**
     * Example: null, "" and "  " all give "-", while "ABC" is returned unchanged.
     */
    private fun String?.orDash(): String = if (isNullOrBlank()) "-" else this
}
