/*
 * Hosts the main screen's bottom navigation. Tab presses and notification taps both go through
 * selectTab, which records the tab in the view model and then pushes that tab's fragment. On
 * create it registers the sign-out receiver and runs the update check. setupObservers then chains
 * the start-up checks: the active popup notice leads to loading the profile, the profile check
 * leads to the service notice check, and that leads to the send-to-government alert. An invalid
 * profile or the sign-out menu item leaves for the login screen.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.pelrevex.android.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.android.databinding.ActivityMainGalaxyBinding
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
 * The members of MainActivityHandler and BaseDeviceHandler are delegated to one implementation
 * instance each, created together with the activity.
 */
@AndroidEntryPoint
class MainGalaxyActivity :
    Hilt_MainGalaxyActivity<ActivityMainGalaxyBinding>(),
    NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
    BroadcastAuthReceiver.BroadcastAuthReceiverListener,
    MainActivityHandler by MainActivityHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    NavigationBarView.OnItemSelectedListener,
    DeviceTrackingViewActions,
    MyAccountViewActions,
    ReportViewActions {
    /**
     * Nullable so registerAllBroadcasts can tell whether the auth receiver already exists and
     * register it only once.
     */
    private var broadcastAuthReceiver: BroadcastAuthReceiver? = null
    /**
     * Created and registered in setupObservers; onDestroy unregisters it only when it is non-null.
     */
    private var broadcastLocaleReceiver: LocaleChangedReceiver? = null

    override val bindingInflater: (LayoutInflater) -> ActivityMainGalaxyBinding =
        ActivityMainGalaxyBinding::inflate

    /**
     * Scoped to the activity, so currentSelectedTab outlives configuration changes and initViews
     * can reselect the same tab.
     */
    public override val viewModel by viewModels<MainActivityViewModel>()

    private val broadcastLocaleFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sign-out receiver is registered before any start-up check runs, so a sign-out
        // broadcast sent during those checks reaches this listener.
        registerAllBroadcasts()
        checkUpdateVersionIsNoticedYet()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterAllBroadcasts()
        // Handled apart from unregisterAllBroadcasts, which covers only the auth receiver.
        broadcastLocaleReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground closes any keyboard left open.
        hideSoftKeyboard()
    }

    override fun initViews() {
        super.initViews()
        // The listener is attached before selectedItemId is assigned, so the assignment below goes
        // through onNavigationItemSelected and pushes the fragment.
        binding.bottomNav.setOnItemSelectedListener(this@MainGalaxyActivity)

        // For example, a stored REPORTS tab selects tab_report, and the listener then calls
        // selectTab(REPORTS).
        binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
    }

    override fun setupObservers() {
        broadcastLocaleReceiver = LocaleChangedReceiver()
        registerReceiver(broadcastLocaleReceiver, broadcastLocaleFilter)

        // Runs in lifecycleScope, so the collection is cancelled with the activity.
        lifecycleScope.launch { bindNeedAuthorizeFlow(lifecycle, viewModel.needAuthorizeAgain) }

        // A null notice shows nothing. A notice opens the detail sheet with this activity as
        // listener, so closing the sheet lands in onNoticeModalClosed.
        viewModel.notice.bindTo { notice ->
            notice?.let { showDetailNoticeModalBottomSheet(this, it, this) }
        }

        // First link of the chain started by loadActivePopupNotice in viewDidLoad.
        viewModel.isCheckActiveNoticeCompleted.bindTo { doneComplete ->
            if (doneComplete) {
                viewModel.loadProfileForVerify()
            }
        }

        viewModel.profileIsValid.bindTo { if (!it) goToLogin() }

        viewModel.isCheckProfileCompleted.bindTo { doneComplete ->
            if (doneComplete) {
                // Without a profile id the service check is never started, and the chain stops
                // here.
                AppState.instance.profile?.id?.let(viewModel::verifyServiceNotice)
            }
        }

        viewModel.isCheckServiceWarningCompleted.bindTo { doneComplete ->
            if (doneComplete) {
                AppState.instance.profile?.id?.let(viewModel::alertToUserSendGov)
            }
        }

        // Any positive value opens the sheet; zero or a negative value does nothing.
        viewModel.alertSendGov.bindTo { shouldAlert ->
            if (shouldAlert > 0) {
                openQCVNStandardAlertDeviceBottomSheet("alertSendGov", this)
            }
        }
    }

    override fun viewDidLoad() {
        PermissionUtils.askForNotificationPermission(this)

        // handle FCM
        LogHelper.logDebug(javaClass, "handle FCM Intent for type: $notificationType")
        LogHelper.logDebug(javaClass, "handle FCM Intent for key: $notificationKey")

        if (notificationType.isNotEmpty()) {
            // The name is trimmed and uppercased before matching, so " gps " matches GPS. An
            // unmatched name yields null and falls to the else branch.
            when (NoticeType.values().find { it.name == notificationType.trim().uppercase() }) {
                NoticeType.GPS ->
                    {
                        showDetailGpsEventModalBottomSheet(
                            this,
                            notificationKey,
                            notificationTs,
                        )
                        // MARK: Make tab is visiable while user tap a notification
                        selectTab(BottomBarTab.NOTIFICATIONS)

                        // Syncs the bar highlight with the tab just recorded by selectTab, so the
                        // notifications item appears selected.
                        binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
                    }
                NoticeType.TICKET ->
                    showDetailTicketModalBottomSheet(
                        this,
                        notificationKey,
                        notificationTs,
                    )
                else ->
                    LogHelper.logDebug(javaClass, "Found UNKNOWN FCM type: $notificationType")
            }
        }

        // Starts the notice, profile, service and alert chain observed in setupObservers.
        viewModel.loadActivePopupNotice()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Timber.d("onNavigationItemSelected: for item ${item.itemId}")
        when (item.itemId) {
            R.id.tab_device_list_galaxy -> selectTab(BottomBarTab.DEVICES_ADVANCED)
            R.id.tab_report -> selectTab(BottomBarTab.REPORTS)
            R.id.tab_account -> selectTab(BottomBarTab.ACCOUNT)
            R.id.tab_map_galaxy -> selectTab(BottomBarTab.MAP_ADVANCED)
            R.id.tab_notification -> selectTab(BottomBarTab.NOTIFICATIONS)
            else -> {
                // Do nothing
            }
        }
        // Returns true for every id, unknown ones included, so the bar always marks the pressed
        // item as selected.
        return true
    }

    internal fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from login cannot return to
        // it.
        finish()
    }

    private fun selectTab(tab: BottomBarTab) {
        LogHelper.logDebug(javaClass, "selectTab: $tab")
        viewModel.handleNewTabSelected(tab)
        pushFragment(supportFragmentManager, tab)
    }

    /**
     * ACCOUNT and any tab not listed map to the account item.
     */
    private fun getTabResId(tab: BottomBarTab): Int =
        when (tab) {
            BottomBarTab.MAP_ADVANCED -> R.id.tab_map_galaxy
            BottomBarTab.DEVICES_ADVANCED -> R.id.tab_device_list_galaxy
            BottomBarTab.REPORTS -> R.id.tab_report
            BottomBarTab.NOTIFICATIONS -> R.id.tab_notification
            else -> R.id.tab_account
        }

    /**
     * The dialog lambda is handed to checkNewVersionUpdate, which decides whether to call it.
     */
    private fun checkUpdateVersionIsNoticedYet() = checkNewVersionUpdate({ showAppUpdateDialog(this) })

    private fun registerAllBroadcasts() {
        if (broadcastAuthReceiver == null) {
            LogHelper.logDebug(javaClass, "registerBroadcast: ...")
            broadcastAuthReceiver = BroadcastAuthReceiver()
            broadcastAuthReceiver?.addListener(this)
            // Only intents carrying this exact action string reach the auth receiver.
            val signOutFilter = IntentFilter("vn.pelrevex.common.broadcast.SIGN-OUT")
            ContextCompat.registerReceiver(
                this,
                broadcastAuthReceiver,
                signOutFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }
    }

    private fun unregisterAllBroadcasts() {
        if (broadcastAuthReceiver != null) {
            LogHelper.logDebug(javaClass, "unregisterBroadcast: ...")
            unregisterReceiver(broadcastAuthReceiver)
        }
    }

    override fun onClickMenu(menu: MenuType) {
        // Sign-out goes straight to login here; every other menu type goes to the shared handler.
        if (menu == MenuType.ACCOUNT_SIGN_OUT) {
            LogHelper.logDebug(javaClass, "onSignOut: request")
            goToLogin()
        } else {
            handledOnClickMenu(this, menu)
        }
    }

    override fun onNoticeModalClosed(
        item: Notice?,
        markAsRead: Boolean,
    ) {
        // The choice comes from the notice sheet: a read close passes the notice on, any other
        // close records no read.
        if (markAsRead) {
            viewModel.markNoticeAsRead(item)
        } else {
            viewModel.markNoticeWithoutRead()
        }
    }

    override fun unAuthorized() {
        LogHelper.logDebug(javaClass, "unAuthorized ...")
        // Forwards to the view model, whose needAuthorizeAgain flow is collected in
        // setupObservers.
        viewModel.handleEvent(MainActivityUIEvent.NeedAuthorizedAgain)
    }

    override fun onClickDeviceAction(action: DeviceActionType) {
    }

    override fun onClickDeviceMenu(menu: MenuType) {
        // Device and report menus share the same handler as the account menu's non-sign-out items.
        handledOnClickMenu(this, menu)
    }

    override fun onClickReportMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }
}
