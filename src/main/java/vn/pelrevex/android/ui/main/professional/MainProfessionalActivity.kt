/*
 * Runs the main screen for professional users: a bottom navigation bar whose choice is stored in
 * the view model and shown by pushing a fragment for that tab. onCreate registers the sign-out
 * receiver and starts the update check. setupObservers registers the locale receiver and binds
 * view-model streams to either login navigation or modal sheets. viewDidLoad then reads the
 * notification type and key to open a ticket or GPS sheet, and loads any active popup notice. Menu
 * clicks from child screens go to handledOnClickMenu, except account sign-out, which goes straight
 * to login.
 */
package vn.pelrevex.android.ui.main.professional

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityMainProfessionalBinding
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
import vn.pelrevex.common.utils.checkNewVersionUpdate
import vn.pelrevex.common.utils.showAppUpdateDialog
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

@AndroidEntryPoint
class MainProfessionalActivity : Hilt_MainProfessionalActivity<ActivityMainProfessionalBinding>(),
    NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
    BroadcastAuthReceiver.BroadcastAuthReceiverListener,
    MainActivityHandler by MainActivityHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    NavigationBarView.OnItemSelectedListener,
    MyAccountViewActions, DeviceTrackingViewActions, ReportViewActions {
    override val bindingInflater: (LayoutInflater) -> ActivityMainProfessionalBinding
        get() = ActivityMainProfessionalBinding::inflate

    /**
     * Scoped to the activity by viewModels(), so currentSelectedTab survives configuration changes
     * and initViews can restore the same tab.
     */
    public override val viewModel: MainActivityViewModel by viewModels()

    /**
     * Nullable so registerBroadcast can tell whether the receiver has already been created and
     * registered.
     */
    private var broadcastAuthReceiver: BroadcastAuthReceiver? = null
    private var broadcastLocaleReceiver: LocaleChangedReceiver? = null
    private val broadcastLocaleFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)

    private fun registerBroadcast() {
        // Guard so a second call does not register another receiver for the same action.
        if (broadcastAuthReceiver == null) {
            LogHelper.logDebug(javaClass, "registerBroadcast: ...")
            broadcastAuthReceiver = BroadcastAuthReceiver()
            // The listener is attached before registering, so the first sign-out broadcast already
            // reaches unAuthorized.
            broadcastAuthReceiver?.addListener(this)
            val intentFilter = IntentFilter("vn.pelrevex.common.broadcast.SIGN-OUT")
            // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within the app,
            // so other apps cannot trigger a sign-out.
            ContextCompat.registerReceiver(
                this,
                broadcastAuthReceiver!!,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun unregisterBroadcast() {
        // Does nothing if registerBroadcast never created the receiver.
        broadcastAuthReceiver?.let {
            LogHelper.logDebug(javaClass, "unregisterBroadcast: ...")
            unregisterReceiver(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate and released in onDestroy, so sign-out broadcasts still arrive
        // while the activity is stopped.
        registerBroadcast()
        checkUpdateVersionIsNoticedYet()
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterBroadcast()
        // The locale receiver is created in setupObservers; this is its only matching unregister.
        broadcastLocaleReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()

        hideSoftKeyboard()
    }

    override fun initViews() {
        LogHelper.logDebug(javaClass, "initViews: ")
        super.initViews()

        // The listener is set before selectedItemId is assigned, so the assignment fires
        // onNavigationItemSelected and pushes the fragment for the restored tab.
        binding.bottomNav.setOnItemSelectedListener(this)
        binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
    }

    override fun setupObservers() {
        // Register the receiver
        broadcastLocaleReceiver = LocaleChangedReceiver()
        // A new receiver is created each time setupObservers runs; the field holds the latest one
        // for onDestroy to unregister.
        registerReceiver(broadcastLocaleReceiver, broadcastLocaleFilter) // Register Broadcast Receiver to Start Listening to Locale Change

        // A true value ends the session here: goToLogin opens login and finishes this activity.
        viewModel.needAuthorizeAgain.bindTo { needAuthorizeAgain ->
            if (needAuthorizeAgain) goToLogin()
        }

        // A null notice means there is nothing to show. The activity is passed as the listener, so
        // closing the sheet calls onNoticeModalClosed.
        viewModel.notice.bindTo { notice ->
            notice?.let { showDetailNoticeModalBottomSheet(this, it, this) }
        }

        // This flag and the three streams below are only logged; no UI reacts to them.
        viewModel.isCheckActiveNoticeCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckActiveNoticeCompleted: $completed")
        }

        // The explicit false check means a null value (not yet known) does not open the profile
        // sheet.
        viewModel.profileIsValid.bindTo { isValid ->
            if (isValid == false) showProfileUpdateModalBottomSheet(this)
        }

        viewModel.isCheckProfileCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckProfileCompleted: $completed")
        }

        viewModel.isCheckServiceWarningCompleted.bindTo { completed ->
            LogHelper.logDebug(javaClass, "isCheckServiceWarningCompleted: $completed")
        }

        viewModel.alertSendGov.bindTo { alert ->
            LogHelper.logDebug(javaClass, "alertSendGov: $alert")
        }
    }

    override fun viewDidLoad() {
        // config sentry
        setupSentry(this)

        PermissionUtils.askForNotificationPermission(this)

        LogHelper.logDebug(javaClass, "handle FCM Intent for type: $notificationType")
        LogHelper.logDebug(javaClass, "handle FCM Intent for key: $notificationKey")

        // An empty type means there is no notification payload to act on.
        if (notificationType.isNotEmpty()) {
            // Normalizes the type before matching, e.g. " gps " becomes "GPS". Locale.ROOT keeps
            // the case mapping independent of the device language.
            val typeForMatch = notificationType.trim().uppercase(Locale.ROOT)
            val matchedNotificationType =
                NoticeType.values().find { noticeType -> noticeType.name == typeForMatch }
            when (matchedNotificationType) {
                NoticeType.TICKET -> {
                    showDetailTicketModalBottomSheet(this, notificationKey, notificationTs)
                }

                NoticeType.GPS -> {
                    showDetailGpsEventModalBottomSheet(this, notificationKey, notificationTs)
                    // Records NOTIFICATIONS as the current tab; the next line moves the bottom bar
                    // to match the view model.
                    selectTab(BottomBarTab.NOTIFICATIONS)
                    binding.bottomNav.selectedItemId = getTabResId(viewModel.currentSelectedTab)
                }

                else -> {
                    LogHelper.logDebug(javaClass, "Found UNKNOWN FCM type: $notificationType")
                }
            }
        }

        // Runs after any notification handling; a loaded notice arrives through the notice
        // observer in setupObservers.
        viewModel.loadActivePopupNotice()
    }

    /**
     * Always returns true so the bar shows the tapped item as selected. An unlisted id selects no
     * tab but is still accepted.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Timber.d("onNavigationItemSelected: for item ${item.itemId}")
        when (item.itemId) {
            R.id.tab_account -> selectTab(BottomBarTab.ACCOUNT)
            R.id.tab_device_list_professional -> selectTab(BottomBarTab.DEVICES_PROFESSIONAL)
            R.id.tab_map_professional -> selectTab(BottomBarTab.MAP_PROFESSIONAL)
            R.id.tab_notification -> selectTab(BottomBarTab.NOTIFICATIONS)
            R.id.tab_report -> selectTab(BottomBarTab.REPORTS)
        }

        return true
    }

    fun goToLogin() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        // Tells LoginActivity that it was opened because of a sign-out.
        loginIntent.putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
        startActivity(loginIntent)
        // Finishing removes this screen from the back stack, so Back from login does not return to
        // a signed-out session.
        finish()
    }

    private fun selectTab(selectedTab: BottomBarTab) {
        LogHelper.logDebug(javaClass, "selectTab: $selectedTab")

        // The view model is updated before the fragment is pushed, so currentSelectedTab already
        // names the tab being shown.
        viewModel.handleNewTabSelected(selectedTab)
        pushFragment(supportFragmentManager, selectedTab)
    }

    private fun getTabResId(tab: BottomBarTab): Int {
        return when (tab) {
            BottomBarTab.ACCOUNT -> R.id.tab_account
            BottomBarTab.NOTIFICATIONS -> R.id.tab_notification
            BottomBarTab.DEVICES_PROFESSIONAL -> R.id.tab_device_list_professional
            BottomBarTab.MAP_PROFESSIONAL -> R.id.tab_map_professional
            // Tabs with no item on this bar fall back to the account tab.
            BottomBarTab.REPORTS -> R.id.tab_report
            else -> R.id.tab_account
        }
    }

    /**
     * The lambda runs only when checkNewVersionUpdate reports a newer version, and then shows the
     * update dialog.
     */
    private fun checkUpdateVersionIsNoticedYet() = checkNewVersionUpdate({
        showAppUpdateDialog(this)
    })

    //region Implement DeviceTrackingViewActions
    override fun onClickDeviceAction(action: DeviceActionType) {
        // Not implemented yet
    }

    override fun onClickDeviceMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }
    //endregion

    //region Implement MyAccountViewActions
    override fun onClickMenu(menu: MenuType) {
        // Sign-out is handled here instead of in the shared menu handler, so it leads to the same
        // login path as an expired session.
        if (menu == MenuType.ACCOUNT_SIGN_OUT) {
            LogHelper.logDebug(javaClass, "onSignOut: request")
            goToLogin()
        } else {
            handledOnClickMenu(this, menu)
        }
    }
    //endregion

    //region Implement ReportViewActions
    override fun onClickReportMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }
    //endregion

    //region Implement NoticeDetailModalDialogListener
    override fun onNoticeModalClosed(item: Notice?, markAsRead: Boolean) {
        // Only a read close passes the notice to be marked; any other close is reported without
        // the item.
        if (markAsRead) {
            viewModel.markNoticeAsRead(item)
        } else {
            viewModel.markNoticeWithoutRead()
        }
    }
    //endregion

    //region Implement BroadcastAuthReceiver.BroadcastAuthReceiverListener
    override fun unAuthorized() {
        LogHelper.logDebug(javaClass, "unAuthorized ...")
        // Sends the event to the view model instead of navigating directly; navigation happens in
        // the needAuthorizeAgain observer.
        viewModel.handleEvent(MainActivityUIEvent.NeedAuthorizedAgain)
    }
    //endregion
}
