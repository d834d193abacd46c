/*
 * Runs the bike-mode main screen: a bottom navigation bar whose selections go through selectTab,
 * which records the tab in MainActivityViewModel and then pushes that tab's fragment. onCreate
 * registers a sign-out broadcast receiver and checks for an app update. setupObservers registers a
 * locale receiver and starts one coroutine per view-model stream. viewDidLoad turns a notification
 * type and key into a detail bottom sheet, then loads the active popup notice. A menu sign-out
 * opens the login screen, while the auth broadcast is passed to the view model as
 * NeedAuthorizedAgain.
 */
package vn.pelrevex.android.ui.main.bike

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityMainBikeBinding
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
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * The activity is itself the listener for the bottom bar, the notice modal, the auth receiver and
 * the menu callbacks, so `this` is handed to each of them. BaseDeviceHandler and
 * MainActivityHandler are implemented by delegation to an Impl instance created with each
 * activity.
 */
@AndroidEntryPoint
class MainBikeActivity :
    Hilt_MainBikeActivity<ActivityMainBikeBinding>(),
    DeviceTrackingViewActions,
    MyAccountViewActions,
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
    BroadcastAuthReceiver.BroadcastAuthReceiverListener,
    MainActivityHandler by MainActivityHandlerImpl(),
    NavigationBarView.OnItemSelectedListener {

    override val bindingInflater: (LayoutInflater) -> ActivityMainBikeBinding
        get() = ActivityMainBikeBinding::inflate

    private var broadcastAuthReceiver: BroadcastAuthReceiver? = null
    private var broadcastLocaleReceiver: LocaleChangedReceiver? = null
    /**
     * The delegate creates the view model lazily on first access; the public viewModel override
     * below only forwards to it.
     */
    private val viewModelDelegate by viewModels<MainActivityViewModel>()
    public override val viewModel: MainActivityViewModel
        get() = viewModelDelegate

    private val broadcastLocaleFilter: IntentFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)

    /**
     * The auth receiver is registered right after super.onCreate, so it is live before any view
     * logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerAllBroadcasts()
        checkUpdateVersionIsNoticedYet()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterAllBroadcasts()
        // The locale receiver is unregistered here because unregisterAllBroadcasts only handles
        // the auth receiver.
        broadcastLocaleReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        hideSoftKeyboard()
    }

    override fun initViews() {
        super.initViews()

        binding.bottomNav.setOnItemSelectedListener(this)
        // The listener is attached first, so selecting the tab restored from currentSelectedTab
        // goes through onNavigationItemSelected and pushes its fragment.
        binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
    }

    override fun setupObservers() {
        broadcastLocaleReceiver = LocaleChangedReceiver()
        registerReceiver(broadcastLocaleReceiver, broadcastLocaleFilter)
        // Each stream gets its own launch because collecting one suspends, and a single coroutine
        // would never reach the next.
        lifecycleScope.launch { observeNeedAuthorize(lifecycle, viewModel.needAuthorizeAgain) }
        lifecycleScope.launch { observeNotice(lifecycle, viewModel.notice) }
        lifecycleScope.launch { observeVerify(lifecycle, viewModel.isCheckActiveNoticeCompleted) }
        lifecycleScope.launch { observeProfile(viewModel.profileIsValid) }
        lifecycleScope.launch { bindTo5(lifecycle, viewModel.isCheckProfileCompleted, this@MainBikeActivity) }
        lifecycleScope.launch { bindTo6(lifecycle, viewModel.isCheckServiceWarningCompleted, this@MainBikeActivity) }
    }

    override fun viewDidLoad() {
        PermissionUtils.askForNotificationPermission(this)
        LogHelper.logDebug(javaClass, "handle FCM Intent for type: $notificationType")
        LogHelper.logDebug(javaClass, "handle FCM Intent for key: $notificationKey")
        // An empty notificationType means the screen was not opened from a notification, so no
        // detail sheet is shown.
        if (notificationType.isNotEmpty()) {
            // For FCM notifications
            when(NoticeType.values().find { it.name == notificationType.trim().uppercase() }) {
                NoticeType.GPS -> {
                    showDetailGpsEventModalBottomSheet(this, notificationKey, notificationTs)
                    selectTab(BottomBarTab.NOTIFICATIONS)
                    // This keeps the bar's highlighted item in step with the tab the view model
                    // now holds after selectTab.
                    binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
                }
                // A TICKET notice only opens its sheet and leaves the current tab unchanged.
                NoticeType.TICKET -> showDetailTicketModalBottomSheet(this, notificationKey, notificationTs)
                else -> LogHelper.logDebug(javaClass, "Found UNKNOWN FCM type: $notificationType")
            }
        }
        // The popup notice is loaded whether or not a notification was handled.
        viewModel.loadActivePopupNotice()
    }

    //region BottomNav
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Timber.d("onNavigationItemSelected: for item ${item.itemId}")
        // An id not listed here changes nothing, but the method still returns true.
        when (item.itemId) {
            R.id.tab_map_bike,
            -> selectTab(BottomBarTab.MAP_ADVANCED)
            R.id.tab_device_list_bike,
            -> selectTab(BottomBarTab.DEVICES_ADVANCED)
            R.id.tab_notification,
            -> selectTab(BottomBarTab.NOTIFICATIONS)
            R.id.tab_account,
            -> selectTab(BottomBarTab.ACCOUNT)
        }
        // Returning true tells the bar to show the tapped item as selected.
        return true
    }

    private fun selectTab(tab: BottomBarTab) {
        LogHelper.logDebug(javaClass, "selectTab: $tab")
        // The view model records the tab before the fragment is pushed, so currentSelectedTab
        // already names the tab being shown.
        viewModel.handleNewTabSelected(tab)
        pushFragment(supportFragmentManager, tab)
    }

    private fun getTabResId(tab: BottomBarTab): Int {
        // Every tab other than the first three maps to the account item.
        return when (tab) {
            BottomBarTab.MAP_ADVANCED -> R.id.tab_map_bike
            BottomBarTab.DEVICES_ADVANCED -> R.id.tab_device_list_bike
            BottomBarTab.NOTIFICATIONS -> R.id.tab_notification
            else -> R.id.tab_account
        }
    }

    private fun checkUpdateVersionIsNoticedYet() {
        // The callback ignores nextEvent, so any call to it shows the update dialog.
        this.checkNewVersionUpdate({ nextEvent ->
            showAppUpdateDialog(this)
        })
    }
    //endregion

    //region DeviceTrackingViews
    internal fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // The extra tells LoginActivity that it was opened by a sign-out. finish() then removes
        // this screen from the back stack.
        intent.putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
        startActivity(intent)
        finish()
    }

    /**
     * Only sign-out is handled here; every other menu goes to handledOnClickMenu.
     */
    override fun onClickMenu(menu: MenuType) {
        when (menu) {
            MenuType.ACCOUNT_SIGN_OUT -> {
                LogHelper.logDebug(javaClass, "onSignOut: request")
                goToLogin()
            }
            else -> {
                handledOnClickMenu(this, menu)
            }
        }
    }

    override fun onClickDeviceMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }

    override fun onClickDeviceAction(action: DeviceActionType) {
        // Do nothing
    }


    /**
     * When markAsRead is true, the item, which may be null, is marked read. Otherwise the item is
     * ignored and markNoticeWithoutRead is called.
     */
    override fun onNoticeModalClosed(item: Notice?, markAsRead: Boolean) {
        when {
            markAsRead -> {
                viewModel.markNoticeAsRead(item = item)
            }

            else -> {
                viewModel.markNoticeWithoutRead()
            }
        }
    }
    //endregion

    //region BroadcastAuthReceiverListener
    private fun registerAllBroadcasts() {
        // The null check keeps a second call from registering another receiver.
        if (broadcastAuthReceiver == null) {
            LogHelper.logDebug(javaClass, "registerBroadcast: ...")
            broadcastAuthReceiver =
                BroadcastAuthReceiver().also { it.addListener(listener = this) }
            val filter = IntentFilter("vn.pelrevex.common.broadcast.SIGN-OUT")
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the sign-out
            // receiver.
            ContextCompat.registerReceiver(
                this,
                broadcastAuthReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun unregisterAllBroadcasts() {
        if (broadcastAuthReceiver != null) {
            LogHelper.logDebug(javaClass, "unregisterBroadcast: ...")
            unregisterReceiver(broadcastAuthReceiver)
        }
    }

    /**
     * The auth receiver calls this through the listener added at registration, and it hands the
     * event to the view model.
     */
    override fun unAuthorized() {
        LogHelper.logDebug(javaClass, "unAuthorized ...")
        viewModel.handleEvent(MainActivityUIEvent.NeedAuthorizedAgain)
    }
    //endregion
}
