/*
 * Hosts a device screen that reads the app-wide selected device during initData and turns the
 * user's device action and menu clicks into calls to handledOnClickMenu. That method comes from
 * the MainActivityHandlerImpl delegate, so this activity adds no navigation logic of its own. The
 * delegate is always given this activity as its first argument.
 */
package vn.pelrevex.android.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceTrackingProfessionalBinding
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.ui.main.MainActivityHandlerImpl
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.domain.models.device.Device

@AndroidEntryPoint
class DeviceTrackingProfessionalActivity : Hilt_DeviceTrackingProfessionalActivity<ActivityDeviceTrackingProfessionalBinding>(),
    MainActivityHandler by MainActivityHandlerImpl(),
    DeviceTrackingViewActions{

    /**
     * Overrides the base class's inflater with the generated binding's inflate function reference.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceTrackingProfessionalBinding =
        ActivityDeviceTrackingProfessionalBinding::inflate

    /**
     * viewModels() obtains the activity-scoped BaseViewModel lazily, on first access.
     */
    override val viewModel : BaseViewModel by viewModels()

    /**
     * Stays null until initData runs.
     */
    private var device: Device? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.logDebug(this.javaClass, "onCreate ..")
    }

    override fun initData() {
        super.initData()
        // Copies the selection once, so later changes to AppState.instance.selectedDevice are not
        // seen here.
        device = AppState.instance.selectedDevice
    }

    override fun onClickDeviceAction(
        action: DeviceActionType
    ) {

        // Actions without a matching menu entry are ignored
        when (action) {
            // Action types are translated to menu types before being forwarded. For example, INFO
            // becomes MenuType.DEVICE_INFO.
            DeviceActionType.PLAYBACK_BASIC -> this.handledOnClickMenu(this, MenuType.DEVICE_PLAYBACK_BASIC)
            DeviceActionType.INFO -> this.handledOnClickMenu(this, MenuType.DEVICE_INFO)
            DeviceActionType.NOTIFICATION -> this.handledOnClickMenu(this, MenuType.DEVICE_NOTIFICATION)
            DeviceActionType.COMMAND -> this.handledOnClickMenu(this, MenuType.DEVICE_COMMAND)
            else -> {}

        }
    }

    override fun onClickDeviceMenu(menu: MenuType) {
        LogHelper.logDebug(this.javaClass, "onClickMenu : $menu")
        // Unlike onClickDeviceAction, the menu type is forwarded unchanged and any value is
        // accepted.
        this.handledOnClickMenu(this, menu)
    }
}
