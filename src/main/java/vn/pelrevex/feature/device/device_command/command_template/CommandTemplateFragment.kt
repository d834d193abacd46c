/*
 * Loads in two steps. The device detail requested on view creation yields a type id, which goes to
 * getDeviceType, and the returned type's command list fills the adapter. Loading is switched on in
 * setupView and off only when a type arrives or showLoading changes it. Picking a row writes
 * selectedCommand on the activity's shared view model before popping back.
 */
package vn.pelrevex.feature.device.device_command.command_template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.feature.device.databinding.FragmentCommandTemplateBinding
import vn.pelrevex.feature.device.device_command.command_template.view.CommandTemplateListAdapter

/**
 * Lists the command templates of the device's type. Picking one hands it to the command screen
 * (through the activity's shared view model) and goes back there.
 */
@AndroidEntryPoint
class CommandTemplateFragment :
    Hilt_CommandTemplateFragment<FragmentCommandTemplateBinding>(),
    ItemClickListener<DeviceTypeCommand> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommandTemplateBinding
        get() = FragmentCommandTemplateBinding::inflate

    private val viewModel: CommandTemplateViewModel by OverridableLazy(viewModels<CommandTemplateViewModel>())

    private val args: CommandTemplateFragmentArgs by navArgs()

    private val adapter = CommandTemplateListAdapter()

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        snackbarParentView = binding.contextView
        binding.topAppBar.title = args.deviceName
        // navController() may be null, in which case the tap does nothing.
        binding.topAppBar.setNavigationOnClickListener { navController()?.popBackStack() }

        // hasItems starts true and only becomes false once a type arrives with no commands.
        binding.hasItems = true
        binding.isLoading = true
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo { binding.isLoading = it }
        // The detail names the device's type; its templates come with the type.
        viewModel.detail.bindTo { detail -> viewModel.getDeviceType(detail.typeDevice?.toString() ?: "") }
        // A null type or a null command list gives an empty list, which clears the adapter and
        // sets hasItems to false.
        viewModel.deviceType.bindTo { type ->
            val commands = type?.command.orEmpty()
            binding.isLoading = false
            binding.hasItems = commands.isNotEmpty()
            adapter.submitList(commands)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the detail is requested here; the type request follows from the detail observer in
        // bindViewModel.
        viewModel.loadDeviceDetail(args.deviceId)
    }

    override fun onItemClicked(item: DeviceTypeCommand) {
        // Set before popBackStack, so the value is already in the shared model when this screen
        // leaves.
        activitySharedViewModel.selectedCommand.value = item
        navController()?.popBackStack()
    }

    override fun onLongItemClicked(item: DeviceTypeCommand) {}
}
