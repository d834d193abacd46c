/*
 * A device-tracking screen that takes the currently selected device from the shared AppState
 * during initData and turns the user's device actions and menu taps into menu handling. Action
 * clicks are first mapped to a MenuType; menu clicks skip that step. Both then reach
 * handledOnClickMenu, which, like every other MainActivityHandler method here, forwards its
 * arguments unchanged to one privately held MainActivityHandlerImpl.
 */
package vn.pelrevex.android.ui.device

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceTrackingAdvancedBinding
import vn.pelrevex.android.ui.main.BottomBarTab
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.ui.main.MainActivityHandlerImpl
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

@AndroidEntryPoint
class DeviceTrackingAdvancedActivity : Hilt_DeviceTrackingAdvancedActivity<ActivityDeviceTrackingAdvancedBinding>(), MainActivityHandler, DeviceTrackingViewActions {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()
    /**
     * Null until initData runs. After that it holds the reference AppState had at that moment and
     * is not refreshed if the selection changes later.
     */
    private var device: Device? = null

    /**
     * Each read returns a reference to the generated inflate function, which ties this activity to
     * the ActivityDeviceTrackingAdvancedBinding layout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceTrackingAdvancedBinding
        get() = ActivityDeviceTrackingAdvancedBinding::inflate

    /**
     * One handler per activity instance, created at construction. All navigation and bottom-sheet
     * behaviour lives behind it, so changes belong in MainActivityHandlerImpl rather than in these
     * overrides.
     */
    private val mainActivityHandler = MainActivityHandlerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.logDebug(DeviceTrackingAdvancedActivity::class.java, "onCreate ..")
    }

    /**
     * The base initialisation runs first, then the selected device is read.
     */
    override fun initData() {
        super.initData()
        device = AppState.getInstance().selectedDevice
    }

    /**
     * Each handled action becomes a MenuType with the same meaning; for example, INFO becomes
     * MenuType.DEVICE_INFO and goes to handledOnClickMenu(this, DEVICE_INFO). Any other
     * DeviceActionType falls into the empty branch and is ignored, so a new action needs its own
     * branch here.
     */
    override fun onClickDeviceAction(action: DeviceActionType) {
        when (action) {
            DeviceActionType.PLAYBACK_BASIC -> handledOnClickMenu(this, MenuType.DEVICE_PLAYBACK_BASIC)
            DeviceActionType.INFO -> handledOnClickMenu(this, MenuType.DEVICE_INFO)
            DeviceActionType.NOTIFICATION -> handledOnClickMenu(this, MenuType.DEVICE_NOTIFICATION)
            DeviceActionType.COMMAND -> handledOnClickMenu(this, MenuType.DEVICE_COMMAND)
            else -> {}
        }
    }

    /**
     * The menu is logged and then handled exactly as given, with this activity as the host.
     */
    override fun onClickDeviceMenu(menu: MenuType) {
        LogHelper.logDebug(DeviceTrackingAdvancedActivity::class.java, "onClickMenu : $menu")
        handledOnClickMenu(this, menu)
    }

    /**
     * The activity argument is passed through as given, so the caller chooses which activity the
     * handler works on.
     */
    override fun goToLogin(activity: Activity) {
        mainActivityHandler.goToLogin(activity)
    }

    override fun handledOnClickMenu(activity: Activity, menu: MenuType) {
        mainActivityHandler.handledOnClickMenu(activity, menu)
    }

    override fun pushFragment(fragmentManager: FragmentManager, tab: BottomBarTab) {
        mainActivityHandler.pushFragment(fragmentManager, tab)
    }

    override fun setupSentry(context: Context) {
        mainActivityHandler.setupSentry(context)
    }

    /**
     * The key and timestamp are passed through unchanged; this class does not check or parse them.
     */
    override fun showDetailGpsEventModalBottomSheet(
        activity: FragmentActivity,
        key: String,
        timestamp: String
    ) {
        mainActivityHandler.showDetailGpsEventModalBottomSheet(activity, key, timestamp)
    }

    /**
     * The listener may be null and is forwarded as is.
     */
    override fun showDetailNoticeModalBottomSheet(
        activity: FragmentActivity,
        item: Notice,
        listener: NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener?
    ) {
        mainActivityHandler.showDetailNoticeModalBottomSheet(activity, item, listener)
    }

    override fun showDetailTicketModalBottomSheet(
        activity: FragmentActivity,
        key: String,
        timestamp: String
    ) {
        mainActivityHandler.showDetailTicketModalBottomSheet(activity, key, timestamp)
    }

    override fun showProfileUpdateModalBottomSheet(activity: FragmentActivity) {
        mainActivityHandler.showProfileUpdateModalBottomSheet(activity)
    }
}
