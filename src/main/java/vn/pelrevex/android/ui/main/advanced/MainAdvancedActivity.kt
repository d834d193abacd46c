/*
 * Hosts the main screen with a five-tab bottom bar. Tab choices go through selectTab, which tells
 * the view model about the new tab and then pushes that tab's fragment. On creation the activity
 * registers a sign-out broadcast receiver and checks for an app update. The view model's values
 * drive the force-logout, popup notice, profile, service and device dialogs, which run as a chain
 * where each finished check starts the next. A notification type carried by the launch intent can
 * open a ticket or GPS detail sheet.
 */
package vn.pelrevex.android.ui.main.advanced

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityMainAdvancedBinding
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.ui.main.BottomBarTab
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.ui.main.MainActivityHandlerImpl
import vn.pelrevex.android.ui.main.MainActivityUIEvent
import vn.pelrevex.android.ui.main.MainActivityViewModel
import vn.pelrevex.android.util.LocaleChangedReceiver
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.broadcast.BroadcastAuthReceiver
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.listeners.ReportViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.checkNewVersionUpdate
import vn.pelrevex.common.utils.showAppUpdateDialog
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * The handler and device-handler interfaces are delegated to their Impl objects, so pushFragment,
 * the modal helpers and handledOnClickMenu come from those objects.
 */
@AndroidEntryPoint
class MainAdvancedActivity :
    Hilt_MainAdvancedActivity<ActivityMainAdvancedBinding>(),
    NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
    BroadcastAuthReceiver.BroadcastAuthReceiverListener,
    MainActivityHandler by MainActivityHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    NavigationBarView.OnItemSelectedListener,
    DeviceTrackingViewActions,
    MyAccountViewActions,
    ReportViewActions {

    override val bindingInflater: (LayoutInflater) -> ActivityMainAdvancedBinding =
        ActivityMainAdvancedBinding::inflate
    /**
     * Public override so the base activity can use the same Hilt-provided view model.
     */
    public override val viewModel: MainActivityViewModel by viewModels()
    /**
     * Stays null until registerAllBroadcasts runs, which lets that method skip a second
     * registration.
     */
    private var broadcastAuthReceiver: BroadcastAuthReceiver? = null
    private var broadcastLocaleReceiver: LocaleChangedReceiver? = null
    /**
     * Matches only the system locale-change action; used when registering broadcastLocaleReceiver
     * in setupObservers.
     */
    private val broadcastLocaleFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)

    override fun initViews() {
        super.initViews()
        binding.bottomNav.setOnItemSelectedListener(this)
        // The listener is attached first so this assignment runs onNavigationItemSelected and
        // pushes the restored tab's fragment; in the other order the bar would highlight a tab
        // with no fragment shown.
        binding.bottomNav.selectedItemId = viewModel.currentSelectedTab.getTabResId()
    }

    override fun setupObservers() {
        // locale changed
        broadcastLocaleReceiver = LocaleChangedReceiver()
        // Created and registered here and unregistered in onDestroy, so it lasts as long as the
        // activity.
        registerReceiver(broadcastLocaleReceiver, broadcastLocaleFilter)

        // force logout
        viewModel.needAuthorizeAgain.bindTo { needAuthorize ->
            if (needAuthorize) goToLogin()
        }

        // bind active popup
        viewModel.notice.bindTo { notice ->
            notice?.let { showDetailNoticeModalBottomSheet(this, it, this) }
        }
        // each completed check starts the next: profile, then service notice
        lifecycleScope.launch { lifecycle.collectProfileVerifyWhenStarted(viewModel.isCheckActiveNoticeCompleted, this@MainAdvancedActivity) }
        // A false value opens the profile update sheet, which is part of the chain started above.
        viewModel.profileIsValid.bindTo { isValid ->
            if (!isValid) showProfileUpdateModalBottomSheet(this)
        }
        // Waits for isCheckProfileCompleted before checking the service notice.
        lifecycleScope.launch { bindServiceNoticeVerifier(this@MainAdvancedActivity, lifecycle, viewModel.isCheckProfileCompleted) }
        // The device notice dialog comes last and waits for the service warning check to finish.
        lifecycleScope.launch { bindDeviceNoticeDialog(this@MainAdvancedActivity, lifecycle, viewModel.isCheckServiceWarningCompleted) }
        // Shows the government-alert dialog when alertSendGov emits, separate from the chain
        // above.
        lifecycleScope.launch { bindAlertSendGovDialog(this@MainAdvancedActivity, lifecycle, viewModel.alertSendGov) }
    }

    override fun viewDidLoad() {
        // Asks for notification permission before any notification payload is handled.
        PermissionUtils.askForNotificationPermission(this)
        // handle notification data
        LogHelper.logDebug(javaClass, "handle FCM Intent for type: ${notificationType}")
        LogHelper.logDebug(javaClass, "handle FCM Intent for key: ${notificationKey}")
        // An empty type means the activity was not opened from a notification, so only the popup
        // load below runs.
        if (notificationType.isNotEmpty()) {
            val typeName = notificationType.trim().uppercase()
            // unknown types resolve to null instead of throwing
            when (NoticeType::class.java.enumConstants?.firstOrNull { it.name == typeName }) {
                NoticeType.TICKET -> {
                    showDetailTicketModalBottomSheet(this, notificationKey, notificationTs)
                }

                NoticeType.GPS -> {
                    showDetailGpsEventModalBottomSheet(this, notificationKey, notificationTs)
                    selectTab(BottomBarTab.NOTIFICATIONS)
                    // Makes the bottom bar highlight the tab the view model now holds, so the bar
                    // matches the fragment just pushed.
                    binding.bottomNav.selectedItemId = viewModel.currentSelectedTab.getTabResId()
                }

                else -> {
                    LogHelper.logDebug(javaClass, "Found UNKNOWN FCM type: $notificationType")
                }

            }
        }
        // get popup
        viewModel.loadActivePopupNotice()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Timber.d("onNavigationItemSelected: for item ${item.itemId}")
        // Any other item id changes nothing, but the method still returns true.
        when (item.itemId) {
            R.id.tab_device_list_advanced -> selectTab(BottomBarTab.DEVICES_ADVANCED)
            R.id.tab_map_advanced -> selectTab(BottomBarTab.MAP_ADVANCED)
            R.id.tab_notification -> selectTab(BottomBarTab.NOTIFICATIONS)
            R.id.tab_report -> selectTab(BottomBarTab.REPORTS)
            R.id.tab_account -> selectTab(BottomBarTab.ACCOUNT)
        }
        // Returning true lets the bar show the item as selected.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerAllBroadcasts()
        // When checkNewVersionUpdate reports a newer version, its callback shows the update
        // dialog.
        checkUpdateVersionIsNoticedYet()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterAllBroadcasts()
        // The locale receiver is unregistered here rather than in unregisterAllBroadcasts because
        // it is registered in setupObservers.
        broadcastLocaleReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // close soft keyboard if exist from last screen
        hideSoftKeyboard()
    }

    /**
     * The sign-out extra is passed to LoginActivity, and finish removes this screen so Back cannot
     * return to it once the session has ended.
     */
    internal fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
        }
        startActivity(intent)
        finish()
    }

    private fun selectTab(tab: BottomBarTab) {
        LogHelper.logDebug(javaClass, "selectTab: $tab")
        viewModel.handleNewTabSelected(tab)
        val fm = this.supportFragmentManager
        pushFragment(fm, tab)
    }

    /**
     * Maps a tab to its bottom bar item id. Any tab without its own case falls back to the map
     * tab, which matches the map branch in onNavigationItemSelected.
     */
    private fun BottomBarTab.getTabResId(): Int {
        return when (this) {
            BottomBarTab.REPORTS -> R.id.tab_report
            BottomBarTab.NOTIFICATIONS -> R.id.tab_notification
            BottomBarTab.DEVICES_ADVANCED -> R.id.tab_device_list_advanced
            BottomBarTab.MAP_ADVANCED -> R.id.tab_map_advanced
            BottomBarTab.ACCOUNT -> R.id.tab_account
            else -> R.id.tab_map_advanced
        }
    }

    private fun checkUpdateVersionIsNoticedYet() {
        this.checkNewVersionUpdate(
            onHasNewVersion = { showAppUpdateDialog(this) }
        )
    }

    override fun onClickMenu(menu: MenuType) {
        // Sign-out is handled here because it has to leave this activity, while every other
        // account menu goes to the shared handler.
        if (menu == MenuType.ACCOUNT_SIGN_OUT) {
            LogHelper.logDebug(javaClass, "onSignOut: request")
            goToLogin()
        } else {
            handledOnClickMenu(this, menu)
        }
    }

    override fun onClickDeviceMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }

    override fun onClickReportMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }

    // device actions are not handled on this screen
    override fun onClickDeviceAction(action: DeviceActionType) {
    }

    /**
     * The close event chooses between marking the notice as read and the view model's other close
     * path, based on the flag.
     */
    override fun onNoticeModalClosed(item: Notice?, markAsRead: Boolean) {
        if (markAsRead) {
            viewModel.markNoticeAsRead(item)
        } else {
            viewModel.markNoticeWithoutRead()
        }
    }

    private fun registerAllBroadcasts() {
        // The elvis-run guard registers the receiver only once, even if this method is called
        // again.
        broadcastAuthReceiver ?: run {
            LogHelper.logDebug(javaClass, "registerBroadcast: ...")
            broadcastAuthReceiver = BroadcastAuthReceiver().also { receiver ->
                // listen for sign-out events
                receiver.addListener(this)
                // register this broadcast
                val filter = IntentFilter("vn.pelrevex.common.broadcast.SIGN-OUT")
                // Android 8.0 and above registers with a not-exported flag, and older versions use
                // the plain call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Register with receiver flags for Android 8.0 and above
                    registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    // Use regular receiver for older versions
                    registerReceiver(receiver, filter)
                }
            }
        }
    }

    /**
     * Only the auth receiver is released here; a null receiver means nothing was registered, so
     * nothing is done.
     */
    private fun unregisterAllBroadcasts() {
        broadcastAuthReceiver?.let {
            LogHelper.logDebug(javaClass, "unregisterBroadcast: ...")
            unregisterReceiver(it)
        }
    }

    // broadcast listener
    override fun unAuthorized() {
        LogHelper.logDebug(javaClass, "unAuthorized ...")
        // The sign-out broadcast becomes a view model event rather than a direct goToLogin call,
        // so the needAuthorizeAgain observer in setupObservers decides whether to navigate.
        viewModel.handleEvent(MainActivityUIEvent.NeedAuthorizedAgain)
    }
}
