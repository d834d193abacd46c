/*
 * Shows the actions available for one device as a list and opens the chosen action's screen
 * through a deep link. The device id and name come from the fragment arguments. The device detail
 * comes from the activity-shared selection if one is cached, otherwise from the view model's load.
 * Both routes end in handleDeviceResult, which fills the IMEI and SIM fields and builds the list.
 * Item clicks return through ItemClickListener and become deep-link navigation that uses the
 * stored id and name.
 */
package vn.pelrevex.feature.device.device_action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.navigation.navigateWithDeepLink
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.feature.device.databinding.FragmentDeviceActionBinding
import vn.pelrevex.feature.device.device_action.view.DeviceActionListAdapter

@AndroidEntryPoint
class DeviceActionFragment :
    Hilt_DeviceActionFragment<FragmentDeviceActionBinding>(),
    ItemClickListener<DeviceActionType> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceActionBinding
        get() = { inflater, group, attachToParent ->
            FragmentDeviceActionBinding.inflate(inflater, group, attachToParent)
        }

    private val viewModel: DeviceActionViewModel by OverridableLazy(viewModels<DeviceActionViewModel>())

    /**
     * Both stay empty until onViewCreated reads the arguments; a missing argument becomes an empty
     * string, which is then passed into every deep link.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""

    private var deviceDetail: DeviceDetail? = null

    private var actionList: MutableList<DeviceActionType> = mutableListOf()

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        snackbarParentView = binding.contextView

        setupTopAppBarMenu()

        // The list starts marked as having items and loading; only viewModel.showLoading changes
        // the loading flag afterwards.
        binding.setHasItems(true)
        binding.setIsLoading(true)

        // The adapter property is declared further down, but property initializers run at
        // construction, so it already exists here.
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }


    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and cannot pop the stack twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }

        viewModel.showLoading.bindTo { binding.setIsLoading(it) }

        viewModel.device.bindTo { handleDeviceResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceId = arguments?.getString("deviceId").orEmpty()
        deviceName = arguments?.getString("deviceName").orEmpty()
        binding.topAppBar.title = deviceName
        // The let block returns Unit, which is non-null, so loadDeviceDetail runs only when no
        // cached device is present.
        activitySharedViewModel.deviceListSelectedDevice.value?.let { r ->
            LogHelper.logDebug(javaClass, "found data from cache")
            handleDeviceResult(r)
        } ?: viewModel.loadDeviceDetail(deviceId)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener { navController()?.popBackStack() }
    }

    private fun handleDeviceResult(result: DeviceDetail) {
        deviceDetail = result
        val appStyle = ThemeHelper.getAppStyle()

        binding.imeiView.valueText = result.imei.orEmpty()
        binding.simNoView.valueText = result.simno.orEmpty()

        // The advanced style yields five actions and the basic style four; with the command
        // permission below, the advanced list grows to six.
        actionList = if (appStyle == AppStyle.ADVANCED) {
            mutableListOf(
                DeviceActionType.TRACKING_ADVANCED,
                DeviceActionType.ROUTES,
                DeviceActionType.PLAYBACK_BASIC,
                DeviceActionType.INFO,
                DeviceActionType.NOTIFICATION
            )
        } else {
            mutableListOf(
                DeviceActionType.TRACKING_BASIC,
                DeviceActionType.PLAYBACK_BASIC,
                DeviceActionType.INFO,
                DeviceActionType.NOTIFICATION
            )
        }

        // COMMAND is always appended last and only when the user holds the command-management
        // permission.
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_command))
            actionList.add(DeviceActionType.COMMAND)

        // A fresh list is built on every result, so repeated results replace the list instead of
        // adding to it.
        adapter.submitList(actionList)
    }

    private val adapter = DeviceActionListAdapter()

    /**
     * Long clicks are deliberately ignored.
     */
    override fun onLongItemClicked(item: DeviceActionType) {}

    override fun onItemClicked(item: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onItemClicked $item")
        handleActionClick(item)
    }

    private fun handleActionClick(action: DeviceActionType) {
        when (action) {
            DeviceActionType.TRACKING_BASIC,
            DeviceActionType.TRACKING_ADVANCED,
            DeviceActionType.PLAYBACK_BASIC,
            DeviceActionType.ROUTES,
            DeviceActionType.INFO,
            DeviceActionType.NOTIFICATION,
            DeviceActionType.COMMAND -> {
                // An action with no deep link does nothing on click; otherwise its URI is built
                // from the current deviceId and deviceName.
                action.getDeepLink()?.let { deepLink ->
                    val uriString = deepLink.getDeviceUriString(requireContext(), deviceId, deviceName)
                    // If navController() returns null, the click is dropped without any message.
                    navController()?.navigateWithDeepLink(this, uriString)
                }
            }

            else -> LogHelper.logDebug(javaClass, "unknown action: $action")
        }
    }
}
