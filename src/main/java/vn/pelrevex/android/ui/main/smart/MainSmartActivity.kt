/*
 * Hosts the main screen's bottom navigation and the callbacks that its tabs and modals make back
 * to the activity. onCreate registers the sign-out receiver and runs the update check. initViews
 * wires the bar to the ViewModel's current tab, and setupObservers registers the locale receiver
 * and reacts to notice and profile state. viewDidLoad acts on the notificationType,
 * notificationKey and notificationTs values, then asks the ViewModel for active notices. Tab
 * changes go through selectTab, which records the tab in the ViewModel before pushing its
 * fragment. Most interface methods forward unchanged to MainActivityHandlerImpl or
 * BaseDeviceHandlerImpl, and both receivers are unregistered in onDestroy.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityMainSmartBinding
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.ui.main.BottomBarTab
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.ui.main.MainActivityHandlerImpl
import vn.pelrevex.android.ui.main.MainActivityUIEvent
import vn.pelrevex.android.ui.main.MainActivityViewModel
import vn.pelrevex.android.util.LocaleChangedReceiver
import vn.pelrevex.common.broadcast.BroadcastAuthReceiver
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.checkNewVersionUpdate
import vn.pelrevex.common.utils.showAppUpdateDialog
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarkerPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceType.DeviceTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.scanImei.ScanImeiModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * Implements the modal, broadcast, navigation and view-action listener interfaces so that bottom
 * sheets and fragments can call back into this activity, while the two handler fields do the
 * actual work.
 */
@AndroidEntryPoint
class MainSmartActivity :
    Hilt_MainSmartActivity<ActivityMainSmartBinding>(),
    NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
    BroadcastAuthReceiver.BroadcastAuthReceiverListener,
    MainActivityHandler,
    BaseDeviceHandler,
    NavigationBarView.OnItemSelectedListener,
    DeviceTrackingViewActions,
    MyAccountViewActions
{
    // Stays null until registerAllBroadcasts creates it; that null check keeps a repeated call
    // from registering a second receiver.
    private var broadcastAuthReceiver: BroadcastAuthReceiver? = null
    // Created only in setupObservers; if that never ran, unregisterAllBroadcasts skips it because
    // the field is still null.
    private var broadcastLocaleReceiver: LocaleChangedReceiver? = null
    // Each activity instance owns its own handler; every navigation and modal method below
    // forwards here.
    private val mainActivityHandler = MainActivityHandlerImpl()
    private val baseDeviceHandler = BaseDeviceHandlerImpl()

    // Scoped to the activity by viewModels(), so currentSelectedTab outlives a configuration
    // change and initViews reselects the same tab after recreation.
    public override val viewModel: MainActivityViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityMainSmartBinding =
        ActivityMainSmartBinding::inflate

    // Matches only the system locale-change action; built once per activity and used when
    // setupObservers registers the locale receiver.
    private val broadcastLocaleFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so the activity is a usable Context; onDestroy undoes
        // it.
        registerAllBroadcasts()
        // Runs on every creation, including a recreation after a configuration change.
        checkUpdateVersionIsNoticedYet()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both receivers that this class registers, so none stays tied to a destroyed
        // activity.
        unregisterAllBroadcasts()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a keyboard left open by an earlier screen or
        // modal is closed over the tabs.
        hideSoftKeyboard()
    }

    override fun initViews() {
        super.initViews()

        // The listener must be set before selectedItemId is assigned: with no reselect listener,
        // setting selectedItemId calls onNavigationItemSelected, which routes through selectTab
        // and pushes the tab's fragment.
        binding.bottomNav.setOnItemSelectedListener(this)
        binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
    }

    override fun setupObservers() {
        broadcastLocaleReceiver = LocaleChangedReceiver()
        // Registered with plain registerReceiver, unlike the auth receiver;
        // unregisterAllBroadcasts releases it.
        registerReceiver(broadcastLocaleReceiver, broadcastLocaleFilter)

        // Runs in lifecycleScope, so the coroutine is cancelled when the activity's lifecycle is
        // destroyed.
        lifecycleScope.launch { AuthorizeObserver(lifecycle, viewModel.needAuthorizeAgain, this@MainSmartActivity).observe() }
        // A null notice is ignored; a non-null one opens the detail sheet with this activity as
        // host and as listener, so its closing reaches onNoticeModalClosed.
        viewModel.notice.bindTo { notice ->
            notice?.let { showDetailNoticeModalBottomSheet(this, it, this) }
        }
        // These completion flags are only logged; no behaviour depends on them here.
        viewModel.isCheckActiveNoticeCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckActiveNoticeCompleted: $completed")
        }
        // Only false opens the profile update sheet; true does nothing.
        viewModel.profileIsValid.bindTo { isValid ->
            if (!isValid) showProfileUpdateModalBottomSheet(this)
        }
        viewModel.isCheckProfileCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckProfileCompleted: $completed")
        }
        viewModel.isCheckServiceWarningCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckServiceWarningCompleted: $completed")
        }
    }

    override fun viewDidLoad() {
        // Requested before the notification values are handled, on every run of viewDidLoad.
        PermissionUtils.askForNotificationPermission(this)

        // handle the intent
        // check if has any notification
        LogHelper.logDebug(javaClass, "handle FCM Intent for type: ${this.notificationType}")
        LogHelper.logDebug(javaClass, "handle FCM Intent for key: ${this.notificationKey}")

        // An empty type skips all notification handling and goes straight to loading active
        // notices.
        if (notificationType.isNotEmpty()) {
            // Normalised before matching enum names, e.g. " gps " becomes "GPS" and matches
            // NoticeType.GPS; a type with no matching constant yields null and falls to the else
            // branch.
            val type = notificationType.trim().uppercase()
            val fcmType = NoticeType.values().find { it.name == type }
            when (fcmType) {
                NoticeType.GPS -> {
                    showDetailGpsEventModalBottomSheet(
                        this, notificationKey, notificationTs
                    )

                    // switch tab
                    selectTab(BottomBarTab.NOTIFICATIONS)
                    // selectTab updates the ViewModel and fragment but not the bar's highlight;
                    // this line moves the highlight to the ViewModel's tab.
                    binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
                }
                // Ticket notices open their sheet without switching tabs.
                NoticeType.TICKET -> {
                    showDetailTicketModalBottomSheet(
                        this, notificationKey, notificationTs
                    )
                }
                else -> {
                    // Unknown types are only logged; the active-notice load after the when block
                    // still runs.
                    LogHelper.logDebug(javaClass, "Found UNKNOWN FCM type: ${this.notificationType}")
                }
            }
        }

        // check active notices
        viewModel.loadActivePopupNotice()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Timber.d("onNavigationItemSelected: for item ${item.itemId}")
        // Item ids not listed here change nothing, but true is still returned, which tells the bar
        // to show that item as selected.
        when(item.itemId) {
            R.id.tab_account -> {
                selectTab(BottomBarTab.ACCOUNT)
            }
            R.id.tab_map_smart -> {
                selectTab(BottomBarTab.MAP_SMART)
            }
            R.id.tab_notification -> {
                selectTab(BottomBarTab.NOTIFICATIONS)
            }
        }
        return true
    }

    // Puts the sign-out flag on the login intent and finishes this activity, so Back from login
    // does not return here.
    internal fun goToLogin() {
        val intent = Intent(this@MainSmartActivity, LoginActivity::class.java)
        intent.putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
        startActivity(intent)
        finish()
    }

    // The ViewModel is updated before the fragment is pushed, so currentSelectedTab already names
    // the new tab when the handler runs.
    private fun selectTab(tab: BottomBarTab) {
        LogHelper.logDebug(javaClass, "selectTab: $tab")
        viewModel.handleNewTabSelected(tab)
        pushFragment(supportFragmentManager, tab)
    }

    // The else branch sends any other BottomBarTab value to the map item, so a tab without its own
    // bar item shows the map tab as selected.
    private fun getTabResId(tab: BottomBarTab): Int {
        return when(tab) {
            BottomBarTab.ACCOUNT -> R.id.tab_account
            BottomBarTab.MAP_SMART -> R.id.tab_map_smart
            BottomBarTab.NOTIFICATIONS -> R.id.tab_notification
            else -> R.id.tab_map_smart
        }
    }

    private fun checkUpdateVersionIsNoticedYet() {
        // The dialog appears only if checkNewVersionUpdate invokes this callback; this method does
        // not decide whether an update exists.
        checkNewVersionUpdate({
            showAppUpdateDialog(this)
        })
    }

    // item may be null and is passed to markNoticeAsRead as received; a close without marking read
    // takes the other ViewModel path.
    override fun onNoticeModalClosed(item: Notice?, markAsRead: Boolean) {
        if (markAsRead) {
            viewModel.markNoticeAsRead(item)
        } else {
            viewModel.markNoticeWithoutRead()
        }
    }

    // MARK: - MyAccountViewActions
    override fun onClickMenu(menu: MenuType) {
        // Sign-out is handled here with the no-argument goToLogin rather than the handler's
        // goToLogin(activity); every other menu type goes to the handler.
        if (menu == MenuType.ACCOUNT_SIGN_OUT) {
            LogHelper.logDebug(javaClass, "onSignOut: request")
            goToLogin()
        } else {
            handledOnClickMenu(this, menu)
        }
    }

    private fun registerAllBroadcasts() {
        if (broadcastAuthReceiver == null) {
            LogHelper.logDebug(javaClass, "registerBroadcast: ...")
            broadcastAuthReceiver = BroadcastAuthReceiver()
            // The listener is attached before registration, so a broadcast that arrives right
            // after registering already has someone to notify.
            broadcastAuthReceiver?.addListener(this)
            val intentFilter = IntentFilter("vn.pelrevex.common.broadcast.SIGN-OUT")
            broadcastAuthReceiver?.let {
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app;
                // ContextCompat picks the right call for the running API level.
                ContextCompat.registerReceiver(this, it, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }
    }

    // Each receiver is unregistered only if its field is non-null.
    private fun unregisterAllBroadcasts() {
        broadcastAuthReceiver?.let {
            LogHelper.logDebug(javaClass, "unregisterBroadcast: ...")
            unregisterReceiver(it)
        }
        broadcastLocaleReceiver?.let {
            unregisterReceiver(it)
        }
    }

    // Called by the auth receiver this activity registered as a listener on. It does not navigate;
    // it leaves the response to the ViewModel, whose needAuthorizeAgain value is watched by the
    // AuthorizeObserver started in setupObservers.
    override fun unAuthorized() {
        LogHelper.logDebug(javaClass, "unAuthorized ...")
        viewModel.handleEvent(MainActivityUIEvent.NeedAuthorizedAgain)
    }

    // Multi inheritance
    override fun goToLogin(activity: Activity) {
        // Interface version taking an explicit activity; the no-argument goToLogin above is the
        // one used for menu sign-out.
        mainActivityHandler.goToLogin(activity)
    }

    override fun handledOnClickMenu(activity: Activity, menu: MenuType) {
        mainActivityHandler.handledOnClickMenu(activity, menu)
    }

    override fun setupSentry(context: Context) {
        // Forwarded only; nothing in this class calls it.
        mainActivityHandler.setupSentry(context)
    }

    override fun pushFragment(fragmentManager: FragmentManager, tab: BottomBarTab) {
        // Called by selectTab with supportFragmentManager.
        mainActivityHandler.pushFragment(fragmentManager, tab)
    }

    override fun showDetailGpsEventModalBottomSheet(activity: FragmentActivity, key: String, timestamp: String) {
        mainActivityHandler.showDetailGpsEventModalBottomSheet(activity, key, timestamp)
    }

    override fun showDetailTicketModalBottomSheet(activity: FragmentActivity, key: String, timestamp: String) {
        mainActivityHandler.showDetailTicketModalBottomSheet(activity, key, timestamp)
    }

    override fun showDetailNoticeModalBottomSheet(activity: FragmentActivity, item: Notice, listener: NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener?) {
        // listener may be null; setupObservers passes this activity so that closing the sheet
        // calls onNoticeModalClosed.
        mainActivityHandler.showDetailNoticeModalBottomSheet(activity, item, listener)
    }

    override fun showProfileUpdateModalBottomSheet(activity: FragmentActivity) {
        mainActivityHandler.showProfileUpdateModalBottomSheet(activity)
    }

    override fun showDeviceMarkerPickerBottomSheet(activity: FragmentActivity, listener: DeviceMarkerPickerBottomSheetFragment.DeviceMarkerPickerListener, markerList: List<Device>) {
        // From here on, device members forward their arguments unchanged to baseDeviceHandler; the
        // activity adds no state or checks of its own.
        baseDeviceHandler.showDeviceMarkerPickerBottomSheet(activity, listener, markerList)
    }

    override fun openDeviceTypePicker(resultKey: String, activity: FragmentActivity, listener: DeviceTypePickerBottomSheetFragment.DeviceTypePickerListener) {
        baseDeviceHandler.openDeviceTypePicker(resultKey, activity, listener)
    }

    override fun openScanImeiModalBottomSheet(resultKey: String, activity: FragmentActivity, listener: ScanImeiModalBottomSheet.ScanImeiListener) {
        baseDeviceHandler.openScanImeiModalBottomSheet(resultKey, activity, listener)
    }

    override fun showDevicePickerBottomSheet(resultKey: String, activity: FragmentActivity, listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener, includeSubAccount: Boolean, deviceFilterParameter: DeviceFilterParameter) {
        baseDeviceHandler.showDevicePickerBottomSheet(resultKey, activity, listener, includeSubAccount, deviceFilterParameter)
    }

    override fun showUserTreeBottomSheet(resultKey: String, activity: FragmentActivity, listener: UserTreeModalBottomSheetFragment.UserTreeDialogListener) {
        baseDeviceHandler.showUserTreeBottomSheet(resultKey, activity, listener)
    }

    override fun showTimeZoneBottomSheet(resultKey: String, activity: FragmentActivity, listener: TimeZoneModalBottomSheetFragment.TimeZoneDialogListener) {
        baseDeviceHandler.showTimeZoneBottomSheet(resultKey, activity, listener)
    }

    override fun showUserRoleBottomSheet(resultKey: String, activity: FragmentActivity, listener: UserRoleModalBottomSheetFragment.UserRoleDialogListener) {
        baseDeviceHandler.showUserRoleBottomSheet(resultKey, activity, listener)
    }

    override fun openDeviceIconPicker(resultKey: String, activity: FragmentActivity, listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener) {
        baseDeviceHandler.openDeviceIconPicker(resultKey, activity, listener)
    }

    override fun handleCommandSendResult(context: Context, result: CommandResponseStatus, command: QuickCommand?) {
        baseDeviceHandler.handleCommandSendResult(context, result, command)
    }

    // Left empty, so any device action sent to this activity is dropped.
    override fun onClickDeviceAction(action: DeviceActionType) {
        // Device actions are not handled on this screen
    }

    override fun onClickDeviceMenu(menu: MenuType) {
        // Unlike onClickMenu, ACCOUNT_SIGN_OUT gets no special case here and goes to the handler
        // like any other menu type.
        handledOnClickMenu(this, menu)
    }

    override fun getBasicActions(): List<DeviceActionType> {
        // Returns the handler's list directly; this class neither filters nor copies it.
        return baseDeviceHandler.getBasicActions()
    }

    override fun getExtendedActions(): List<DeviceActionType> {
        return baseDeviceHandler.getExtendedActions()
    }

    override fun handleDeviceAction(device: Device, context: Context, action: DeviceActionType, viewActions: DeviceTrackingViewActions?) {
        // viewActions may be null and is passed through as received.
        baseDeviceHandler.handleDeviceAction(device, context, action, viewActions)
    }

    override fun handleDirectionButtonClick(context: Context, position: LatLng) {
        baseDeviceHandler.handleDirectionButtonClick(context, position)
    }

    override fun handleCreateFence(context: Context, device: Device?, callback: (LatLng) -> Unit) {
        baseDeviceHandler.handleCreateFence(context, device, callback)
    }

    override fun handleStreetViewButtonClick(context: Context, position: LatLng) {
        baseDeviceHandler.handleStreetViewButtonClick(context, position)
    }

    override fun showDriverDetail(activity: FragmentActivity, driver: VehicleDriver?, listener: DriverDetailModalBottomSheetFragment.OnSaveDriverDoneListener?) {
        baseDeviceHandler.showDriverDetail(activity, driver, listener)
    }

    override fun handleSendSMSAction(context: Context, device: Device, command: QuickCommand) {
        baseDeviceHandler.handleSendSMSAction(context, device, command)
    }

    override fun sendDefenceCommand(context: Context, device: Device, command: QuickCommand, positiveAction: () -> Unit) {
        // positiveAction is handed to the handler unchanged; this class never calls it itself.
        baseDeviceHandler.sendDefenceCommand(context, device, command, positiveAction)
    }

    override fun getCameraActions(cameras: List<Camera>): List<DeviceActionType> {
        return baseDeviceHandler.getCameraActions(cameras)
    }

    override fun getDefenceActions(device: Device): MutableList<DeviceActionType> {
        // The mutable list comes straight from the handler, so a caller changing it changes
        // whatever list the handler returned.
        return baseDeviceHandler.getDefenceActions(device)
    }

    override fun openQCVNStandardAlertDeviceBottomSheet(resultKey: String, activity: FragmentActivity) {
        baseDeviceHandler.openQCVNStandardAlertDeviceBottomSheet(resultKey, activity)
    }

    override fun handleDefenceAction(context: Context, device: Device, isTurnOff: Boolean, callback: () -> Unit) {
        baseDeviceHandler.handleDefenceAction(context, device, isTurnOff, callback)
    }

    override fun handleDeviceExpiredWarning(context: Context, device: Device, callback: () -> Unit) {
        // callback is passed through; when it runs depends entirely on the handler.
        baseDeviceHandler.handleDeviceExpiredWarning(context, device, callback)
    }
}
