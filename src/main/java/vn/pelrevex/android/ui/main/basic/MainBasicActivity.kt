/*
 * Hosts the basic bottom-navigation screen: tab taps go through onNavigationItemSelected into the
 * view model and a fragment push, and view model streams drive re-login, notice sheets and the
 * profile-update sheet. Lifecycle hooks manage two receivers. onCreate registers a sign-out
 * receiver whose unAuthorized callback forwards an event to the view model, and setupObservers
 * registers a locale receiver; onDestroy unregisters both. viewDidLoad turns a push notification's
 * type into a detail sheet, then loads the active popup notice. Members not declared here, such as
 * pushFragment, notificationType and the show-sheet helpers, come from the base class or the two
 * delegated handler implementations.
 */
package vn.pelrevex.android.ui.main.basic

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
import vn.pelrevex.android.databinding.ActivityMainBasicBinding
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
import vn.pelrevex.common.utils.checkNewVersionUpdate
import vn.pelrevex.common.utils.showAppUpdateDialog
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

@AndroidEntryPoint
class MainBasicActivity : Hilt_MainBasicActivity<ActivityMainBasicBinding>(),
    NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
    BroadcastAuthReceiver.BroadcastAuthReceiverListener,
    MainActivityHandler by MainActivityHandlerImpl(),
    NavigationBarView.OnItemSelectedListener,
    DeviceTrackingViewActions,
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    MyAccountViewActions {

    /**
     * Nullable so registerAllBroadcasts can tell whether it has already registered, and so
     * unregisterAllBroadcasts skips the call when nothing was registered.
     */
    private var broadcastAuthReceiver: BroadcastAuthReceiver? = null
    /**
     * Created and registered in setupObservers, and unregistered directly in onDestroy rather than
     * through unregisterAllBroadcasts.
     */
    private var broadcastLocaleReceiver: LocaleChangedReceiver? = null

    override val bindingInflater: (LayoutInflater) -> ActivityMainBasicBinding =
        ActivityMainBasicBinding::inflate
    public override val viewModel: MainActivityViewModel by viewModels()

    private val broadcastLocaleFilter = IntentFilter("android.intent.action.LOCALE_CHANGED")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerAllBroadcasts()
        checkUpdateVersionIsNoticedYet()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterAllBroadcasts()
        broadcastLocaleReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        hideSoftKeyboard()
    }

    override fun initViews() {
        super.initViews()
        // The listener is attached before selectedItemId is assigned, so restoring the view
        // model's current tab is meant to go through onNavigationItemSelected and push that tab's
        // fragment.
        binding.bottomNav.setOnItemSelectedListener(this)

        // update BottomNav selected tab
        binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
    }

    override fun setupObservers() {
        broadcastLocaleReceiver = LocaleChangedReceiver()
        registerReceiver(broadcastLocaleReceiver, broadcastLocaleFilter)

        // Only a true value opens login; false is ignored.
        viewModel.needAuthorizeAgain.bindTo { needAuthorize ->
            if (needAuthorize) goToLogin()
        }
        // A null notice is skipped, so clearing the value does not close an open sheet.
        viewModel.notice.bindTo { notice ->
            notice?.let {
                showDetailNoticeModalBottomSheet(this@MainBasicActivity, it, this@MainBasicActivity)
            }
        }
        viewModel.isCheckActiveNoticeCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckActiveNoticeCompleted: $completed")
        }
        // The sheet appears only on an invalid profile; a valid one does nothing.
        viewModel.profileIsValid.bindTo { isValid ->
            if (!isValid) showProfileUpdateModalBottomSheet(this@MainBasicActivity)
        }
        viewModel.isCheckProfileCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckProfileCompleted: $completed")
        }
        viewModel.isCheckServiceWarningCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckServiceWarningCompleted: $completed")
        }
    }

    override fun viewDidLoad() {
        PermissionUtils.askForNotificationPermission(this)

        // check notice FCM handle
        LogHelper.logDebug(javaClass, "handle FCM Intent for type: $notificationType")
        // An empty type means no notification is being handled; routing is skipped, but the popup
        // notice still loads at the end.
        if (notificationType.isNotEmpty()) {
            // Normalising lets " gps " become "GPS" and match NoticeType.GPS by name. A type with
            // no matching enum leaves noticeType null, which falls to the else branch.
            val enumVal = notificationType.trim().uppercase()
            val noticeType: NoticeType? = NoticeType.values().find {
                it.name == enumVal
            }
            when (noticeType) {
                NoticeType.GPS -> {
                    showDetailGpsEventModalBottomSheet(
                        this,
                        notificationKey,
                        notificationTs
                    )
                    // selectTab updates the view model and pushes the fragment. The next line then
                    // sets the bottom bar highlight from the view model's current tab.
                    selectTab(BottomBarTab.NOTIFICATIONS)
                    binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
                }

                // Unlike GPS, a ticket notice opens its sheet without switching tabs.
                NoticeType.TICKET -> {
                    showDetailTicketModalBottomSheet(
                        this,
                        notificationKey,
                        notificationTs
                    )
                }

                else -> {
                    // no-thing
                    LogHelper.logDebug(javaClass, "Found UNKNOWN FCM type: $notificationType")
                }
            }
        }

        // Runs whether or not a notification was handled.
        viewModel.loadActivePopupNotice()
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Bottom Navigation tab, tick/untick related
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Timber.d("onNavigationItemSelected: for item ${item.itemId}")
        // An unknown item id pushes no fragment, but the method still returns true.
        when (item.itemId) {
            R.id.tab_account -> {
                selectTab(BottomBarTab.ACCOUNT)
            }

            R.id.tab_device_list_basic -> {
                selectTab(BottomBarTab.DEVICES_BASIC)
            }

            R.id.tab_map_basic -> {
                selectTab(BottomBarTab.MAP_BASIC)
            }

            R.id.tab_notification -> {
                selectTab(BottomBarTab.NOTIFICATIONS)
            }

            else -> {
                // no-thing
            }
        }
        // Returning true tells NavigationBarView to show the tapped item as selected.
        return true
    }

    internal fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Tells LoginActivity it was opened by a sign-out, not a fresh launch.
        intent.putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from login does not return to
        // it.
        finish()
    }

    private fun selectTab(tab: BottomBarTab) {
        LogHelper.logDebug(javaClass, "selectTab: $tab")
        // The view model records the tab before the fragment is pushed for it.
        viewModel.handleNewTabSelected(tab)
        pushFragment(supportFragmentManager, tab)
    }

    /**
     * The reverse of the tab mapping in onNavigationItemSelected; any tab not listed, ACCOUNT
     * included, maps to tab_account.
     */
    private fun getTabResId(tab: BottomBarTab): Int {
        return when (tab) {
            BottomBarTab.DEVICES_BASIC -> R.id.tab_device_list_basic
            BottomBarTab.MAP_BASIC -> R.id.tab_map_basic
            BottomBarTab.NOTIFICATIONS -> R.id.tab_notification
            else -> R.id.tab_account
        }
    }

    private fun checkUpdateVersionIsNoticedYet() {
        // The update dialog is shown only through the callback passed to checkNewVersionUpdate.
        checkNewVersionUpdate({ showAppUpdateDialog(this@MainBasicActivity) })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // MenuType click handling
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onClickMenu(menu: MenuType) {
        when (menu) {
            // Sign-out from the menu goes straight to login. Every other menu type is passed to
            // the shared handler.
            MenuType.ACCOUNT_SIGN_OUT -> {
                LogHelper.logDebug(javaClass, "onSignOut: request")
                goToLogin()
            }

            else -> {
                handledOnClickMenu(this, menu)
            }
        }
    }

    /**
     * Device menus have no special case; each one goes to the shared handler.
     */
    override fun onClickDeviceMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }

    override fun onNoticeModalClosed(item: Notice?, markAsRead: Boolean) {
        // Both paths end the notice flow in the view model; only markAsRead true passes the item
        // on to be marked read.
        when (markAsRead) {
            true -> viewModel.markNoticeAsRead(item)
            else -> viewModel.markNoticeWithoutRead()
        }
    }

    private fun registerAllBroadcasts() {
        // The null check stops a second registration of the sign-out receiver if this runs again.
        if (broadcastAuthReceiver == null) {
            LogHelper.logDebug(javaClass, "registerBroadcast: ...")
            broadcastAuthReceiver = BroadcastAuthReceiver()
            broadcastAuthReceiver?.addListener(this)
            val filter = IntentFilter("vn.pelrevex.common.broadcast.SIGN-OUT")
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. ContextCompat
            // applies the flag only on platform versions that support it.
            ContextCompat.registerReceiver(
                this as Context,
                broadcastAuthReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun unregisterAllBroadcasts() {
        // The field is not cleared after unregistering.
        broadcastAuthReceiver?.let {
            LogHelper.logDebug(javaClass, "unregisterBroadcast: ...")
            unregisterReceiver(it)
        }
    }

    /**
     * Called by BroadcastAuthReceiver through the listener added in registerAllBroadcasts. It does
     * not open login itself; that happens only if the view model then emits true on
     * needAuthorizeAgain.
     */
    override fun unAuthorized() {
        LogHelper.logDebug(javaClass, "unAuthorized ...")
        viewModel.handleEvent(MainActivityUIEvent.NeedAuthorizedAgain)
    }

    override fun onClickDeviceAction(action: DeviceActionType) {
    }
}
