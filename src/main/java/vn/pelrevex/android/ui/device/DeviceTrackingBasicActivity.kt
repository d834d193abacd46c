/*
 * A device-tracking screen built around a NavHostFragment, whose NavController it looks up when
 * created. It reads the selected device from the shared AppState during initData. Device actions
 * are mapped to MenuType values and, like direct menu clicks, reach handledOnClickMenu. That
 * method and every other MainActivityHandler method forward their arguments unchanged to one
 * MainActivityHandlerImpl owned by this activity.
 */
package vn.pelrevex.android.ui.device

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityDeviceTrackingBasicBinding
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
class DeviceTrackingBasicActivity : Hilt_DeviceTrackingBasicActivity<ActivityDeviceTrackingBasicBinding>(), MainActivityHandler, DeviceTrackingViewActions {
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()
    /**
     * It is assigned only in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Null until initData runs, then a snapshot of AppState's selected device that is not
     * refreshed if the selection changes later.
     */
    private var device: Device? = null

    /**
     * Each read returns a reference to the generated inflate function for the
     * ActivityDeviceTrackingBasicBinding layout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceTrackingBasicBinding
        get() = ActivityDeviceTrackingBasicBinding::inflate

    /**
     * One handler per activity instance; all navigation and bottom-sheet work is delegated to it.
     */
    private val mainActivityHandler = MainActivityHandlerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lookup runs after super.onCreate, so the fragment with id nav_host must be findable
        // by then. If it is missing or is not a NavHostFragment, the unchecked cast throws and
        // creation fails.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * The base initialisation runs first, then the selected device is read.
     */
    override fun initData() {
        super.initData()
        device = AppState.getInstance().selectedDevice
    }

    /**
     * Each handled action maps to a MenuType; for example, COMMAND becomes MenuType.DEVICE_COMMAND
     * and goes to handledOnClickMenu(this, DEVICE_COMMAND). Every other DeviceActionType hits the
     * empty branch and does nothing.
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
     * The menu is logged and then handled as given, with this activity as the host.
     */
    override fun onClickDeviceMenu(menu: MenuType) {
        LogHelper.logDebug(DeviceTrackingBasicActivity::class.java, "onClickMenu : $menu")
        handledOnClickMenu(this, menu)
    }

    /**
     * The supplied activity is forwarded, not necessarily this one.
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
     * The key and timestamp are passed through unchanged, with no checks here.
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
