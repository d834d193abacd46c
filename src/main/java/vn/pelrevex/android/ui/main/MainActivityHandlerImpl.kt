/*
 * Implements MainActivityHandler, the main screen's handler for its side jobs. It starts Sentry
 * with the DSN from resources and attaches the current profile as its user. It swaps bottom-bar
 * tab fragments inside R.id.container and opens modal bottom sheets for detail and profile views.
 * It also maps each menu entry to an activity launch with a slide animation. The class holds no
 * fields of its own: tab fragments are found again through the fragment manager by the tab's name,
 * and each sheet by a fixed tag. Because of that, repeated calls reuse or replace what is already
 * attached instead of stacking duplicates.
 */
package vn.pelrevex.android.ui.main

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import io.sentry.Sentry
import timber.log.Timber
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.contactSupplier.ContactSupplierActivity
import vn.pelrevex.android.ui.account.distributor_tracking.DistributorTrackingActivity
import vn.pelrevex.android.ui.account.driver_manager.ManagementDriverActivity
import vn.pelrevex.android.ui.account.fence.ManagementFenceActivity
import vn.pelrevex.android.ui.account.landmark.ManagementLandmarkActivity
import vn.pelrevex.android.ui.account.notice.NoticeActivity
import vn.pelrevex.android.ui.account.profileEdit.ProfileEditActivity
import vn.pelrevex.android.ui.account.setting.ManagementSettingActivity
import vn.pelrevex.android.ui.account.ticket.TicketActivity
import vn.pelrevex.android.ui.account.ticket.bottomSheet.TicketDetailModalBottomSheetFragment
import vn.pelrevex.android.ui.account.write_driver_card.WriteDriverCardActivity
import vn.pelrevex.android.ui.account.write_driver_card_nfc.WriteDriverCardNfcActivity
import vn.pelrevex.android.ui.business.BusinessActivity
import vn.pelrevex.android.ui.device.DeviceCameraLiveBabelActivity
import vn.pelrevex.android.ui.device.DeviceCameraLiveExoActivity
import vn.pelrevex.android.ui.device.DeviceCameraPhotosActivity
import vn.pelrevex.android.ui.device.DeviceCameraVideosActivity
import vn.pelrevex.android.ui.device.DeviceCommandActivity
import vn.pelrevex.android.ui.device.DeviceHistoryRoutesActivity
import vn.pelrevex.android.ui.device.DeviceInfoActivity
import vn.pelrevex.android.ui.device.DeviceNotificationActivity
import vn.pelrevex.android.ui.device.DevicePlaybackAdvancedActivity
import vn.pelrevex.android.ui.device.DevicePlaybackBasicActivity
import vn.pelrevex.android.ui.device.DeviceTrackingAdvancedActivity
import vn.pelrevex.android.ui.device.DeviceTrackingBasicActivity
import vn.pelrevex.android.ui.device.DeviceTrackingProfessionalActivity
import vn.pelrevex.android.ui.features.serviceNotice.DeviceServiceNoticeActivity
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.ui.notification.setting.NotificationSettingActivity
import vn.pelrevex.android.ui.report.ReportFuelChartActivity
import vn.pelrevex.android.ui.report.ReportPhotoActivity
import vn.pelrevex.android.ui.report.ReportSpeedChartActivity
import vn.pelrevex.android.ui.report.ReportSummaryByDaysActivity
import vn.pelrevex.android.ui.report.ReportSummaryByDeviceActivity
import vn.pelrevex.android.ui.report.ReportTemperatureChartActivity
import vn.pelrevex.android.ui.report.ReportTripDetailActivity
import vn.pelrevex.android.ui.report.ReportTripListActivity
import vn.pelrevex.android.ui.utility.document.ManagementDocumentActivity
import vn.pelrevex.android.ui.utility.remind.ManagementRemindActivity
import vn.pelrevex.android.ui.utility.videoDownload.VideoDownloadActivity
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.account.ui.account.accountMenu.AccountFragment
import vn.pelrevex.feature.account.ui.reportMenu.ReportMenuFragment
import vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedFragment
import vn.pelrevex.feature.device.device_list.basic.DeviceListBasicFragment
import vn.pelrevex.feature.device.device_list.professional.DeviceListProfessionalFragment
import vn.pelrevex.feature.map.advanced.MapAdvancedFragment
import vn.pelrevex.feature.map.basic.MapBasicFragment
import vn.pelrevex.feature.map.professional.MapProfessionalFragment
import vn.pelrevex.feature.map.smart.MapSmartFragment
import vn.pelrevex.feature.notification.notification_list.NotificationListFragment
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.ui.notificationDetail.NotificationDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.ui.profileUpdate.ProfileUpdateModalBottomSheetFragment

class MainActivityHandlerImpl : MainActivityHandler {
    /**
     * Sentry.init runs first so that the user context set afterwards lands on an initialized SDK.
     * When AppState has no profile, the user step is skipped and Sentry runs without a user.
     */
    override fun setupSentry(context: Context) {
        LogHelper.logDebug(javaClass, "setupSentry ...")

        val sentryDNS =
            context.resources.getString(R.string.app_sentry_dsn)

        Sentry.init(
            sentryDNS
        )

        val profile = AppState.instance.profile
        profile?.let {
            SentryHelper.setContextUser(it)
        }
    }

    /**
     * Starts LoginActivity with the extra INTENT_LOGIN_IS_SIGN_OUT set to true, then finishes the
     * calling activity so it is no longer on the back stack behind the login screen.
     */
    override fun goToLogin(activity: Activity) {
        Intent(activity, LoginActivity::class.java).run {
            putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
            activity.startActivity(this)
        }
        activity.finish()
    }

    /**
     * Any sheet already attached under the tag "NotificationDetailModalBottomSheetFragment" is
     * removed in the same transaction that will add the new one, so at most one such sheet is
     * attached at a time. The open transaction is handed to show together with the tag. Because
     * the transaction is added to the back stack, pressing back reverses it as a whole.
     */
    override fun showDetailGpsEventModalBottomSheet(
        activity: FragmentActivity,
        key: String,
        timestamp: String
    ) {
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag("NotificationDetailModalBottomSheetFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        // Create and show the dialog
        val newFragment = NotificationDetailModalBottomSheetFragment()
        // The key and timestamp are set through setup before show, so the sheet has them by the
        // time it is attached.
        newFragment.setup(key, timestamp)
        newFragment.show(ft, "NotificationDetailModalBottomSheetFragment")
    }

    /**
     * Uses the same replace-by-tag pattern as the GPS event sheet, under the tag
     * "TicketDetailModalBottomSheetFragment". Here the key and timestamp go in through the sheet's
     * constructor instead of a setup call.
     */
    override fun showDetailTicketModalBottomSheet(
        activity: FragmentActivity,
        key: String,
        timestamp: String
    ) {
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag("TicketDetailModalBottomSheetFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        // Create and show the dialog
        val newFragment =
            TicketDetailModalBottomSheetFragment(key, timestamp)
        newFragment.show(ft, "TicketDetailModalBottomSheetFragment")
    }

    /**
     * Uses the same replace-by-tag pattern, but the whole sequence sits inside try/catch. Any
     * exception from the transaction, setup or show is only logged at debug level, and no sheet
     * appears. The listener may be null, and it is passed through to the sheet unchanged.
     */
    override fun showDetailNoticeModalBottomSheet(
        activity: FragmentActivity,
        item: Notice,
        listener: NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener?
    ) {
        try {
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            val prev =
                fm.findFragmentByTag("NoticeDetailModalBottomSheetFragment")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)

            // Create and show the dialog
            val newFragment = NoticeDetailModalBottomSheetFragment()
            newFragment.setup(item, listener)
            newFragment.show(ft, "NoticeDetailModalBottomSheetFragment")
        } catch (e: Exception) {
            LogHelper.logDebug(javaClass, "ex: ${e.message}")
        }
    }

    /**
     * Opens the profile update sheet with no arguments, replacing any earlier one attached under
     * the same tag in a single back-stack transaction.
     */
    override fun showProfileUpdateModalBottomSheet(
        activity: FragmentActivity
    ) {
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag("ProfileUpdateModalBottomSheetFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        // Create and show the dialog
        val newFragment = ProfileUpdateModalBottomSheetFragment()
        newFragment.show(ft, "ProfileUpdateModalBottomSheetFragment")
    }

    /**
     * Creates each tab's fragment lazily on its first visit, tagged with tab.name, and keeps it
     * added afterwards. Switching tabs only hides and shows fragments, so a fragment that was left
     * stays in the manager. Everything happens in one transaction, committed with
     * commitAllowingStateLoss. That commit does not throw when called after the activity has saved
     * its state, but a change made at that point can be lost if the state is later restored.
     */
    override fun pushFragment(fragmentManager: FragmentManager, tab: BottomBarTab) {
        LogHelper.logDebug(javaClass, "pushFragment for tab ${tab.name}")

        val ft: FragmentTransaction
        ft = fragmentManager.beginTransaction()

        // For example, the first call with MAP_BASIC adds a new MapBasicFragment tagged
        // "MAP_BASIC". A second call finds that tag, skips creation and goes straight to
        // hide/show.
        if (fragmentManager.findFragmentByTag(tab.name) == null) {
            when (tab) {
                BottomBarTab.DEVICES_BASIC -> {
                    ft.add(
                        R.id.container,
                        DeviceListBasicFragment(),
                        tab.name
                    )
                }

                BottomBarTab.DEVICES_ADVANCED -> {
                    ft.add(
                        R.id.container,
                        DeviceListAdvancedFragment(),
                        tab.name
                    )
                }

                BottomBarTab.DEVICES_PROFESSIONAL -> {
                    ft.add(
                        R.id.container,
                        DeviceListProfessionalFragment(),
                        tab.name
                    )
                }

                BottomBarTab.MAP_BASIC -> {
                    ft.add(
                        R.id.container,
                        MapBasicFragment(),
                        tab.name
                    )
                }

                BottomBarTab.MAP_SMART -> {
                    ft.add(
                        R.id.container,
                        MapSmartFragment(),
                        tab.name
                    )
                }

                BottomBarTab.MAP_ADVANCED -> {
                    ft.add(
                        R.id.container,
                        MapAdvancedFragment(),
                        tab.name
                    )
                }

                BottomBarTab.MAP_PROFESSIONAL -> {
                    ft.add(
                        R.id.container,
                        MapProfessionalFragment(),
                        tab.name
                    )
                }

                BottomBarTab.NOTIFICATIONS -> {
                    ft.add(
                        R.id.container,
                        NotificationListFragment(),
                        tab.name
                    )
                }

                BottomBarTab.REPORTS -> {
                    ft.add(
                        R.id.container,
                        ReportMenuFragment(),
                        tab.name
                    )
                }

                BottomBarTab.ACCOUNT -> {
                    ft.add(
                        R.id.container,
                        AccountFragment(),
                        tab.name
                    )
                }

                else -> {
                    // A tab with no branch here gets no fragment. The lookup below then returns
                    // null, so every existing fragment is hidden and none is shown.
                    Timber.tag("MainHandlerImpl").e("Unknown tab: %s", tab)
                }
            }
        }

        // Hides every fragment currently added to this manager, then shows only the requested tab.
        fragmentManager.fragments.forEach { f -> ft.hide(f) }
        // This lookup sees only fragments that were added before this transaction. On a tab's
        // first visit, the fragment added above is still pending, so the lookup returns null and
        // show is skipped. That fragment is still visible, because it was never hidden.
        val visibleTab = fragmentManager.findFragmentByTag(tab.name)
        visibleTab?.let {
            ft.show(it)
        }
        ft.commitAllowingStateLoss()

    }

    /**
     * Maps each handled MenuType to an explicit Intent for its activity, with no extras. Types
     * without a branch log "unknown menu" and yield null, and then nothing is started. Every
     * launch uses slide_in_right for the incoming screen and slide_stay for the calling one.
     */
    override fun handledOnClickMenu(activity: Activity, menu: MenuType) {
        LogHelper.logDebug(javaClass, "handledOnClickMenu: $menu")
        // decide goto activity
        val intent: Intent? = when (menu) {
            MenuType.DEVICE_TRACKING_BASIC -> Intent(activity, DeviceTrackingBasicActivity::class.java)
            MenuType.DEVICE_TRACKING_ADVANCED -> Intent(
                activity,
                DeviceTrackingAdvancedActivity::class.java
            )

            MenuType.DEVICE_TRACKING_PROFESSIONAL -> Intent(
                activity,
                DeviceTrackingProfessionalActivity::class.java
            )

            MenuType.DEVICE_PLAYBACK_BASIC -> Intent(activity, DevicePlaybackBasicActivity::class.java)
            MenuType.DEVICE_PLAYBACK_ADVANCED -> Intent(
                activity,
                DevicePlaybackAdvancedActivity::class.java
            )

            MenuType.DEVICE_INFO -> Intent(activity, DeviceInfoActivity::class.java)
            MenuType.DEVICE_NOTIFICATION -> Intent(activity, DeviceNotificationActivity::class.java)
            MenuType.DEVICE_COMMAND -> Intent(activity, DeviceCommandActivity::class.java)
            MenuType.DEVICE_ROUTES -> Intent(activity, DeviceHistoryRoutesActivity::class.java)
            MenuType.DEVICE_LIVESTREAM -> Intent(activity, DeviceCameraLiveExoActivity::class.java)
            MenuType.DEVICE_LIVESTREAM_CMSV -> Intent(
                activity,
                DeviceCameraLiveBabelActivity::class.java
            )

            MenuType.DEVICE_VIDEOS -> Intent(activity, DeviceCameraVideosActivity::class.java)
            MenuType.DEVICE_PHOTOS -> Intent(activity, DeviceCameraPhotosActivity::class.java)

            // notification menu
            MenuType.NOTIFICATION_SETTING -> Intent(
                activity,
                NotificationSettingActivity::class.java
            )

            // report menu
            MenuType.REPORT_SUMMARY_BY_DAYS -> Intent(
                activity,
                ReportSummaryByDaysActivity::class.java
            )

            MenuType.REPORT_SUMMARY_BY_DEVICE -> Intent(
                activity,
                ReportSummaryByDeviceActivity::class.java
            )

            MenuType.REPORT_PHOTO -> Intent(activity, ReportPhotoActivity::class.java)
            MenuType.REPORT_CHART_SPEED -> Intent(activity, ReportSpeedChartActivity::class.java)

            MenuType.REPORT_MOVEMENT_TRIPS -> Intent(
                activity,
                ReportTripListActivity::class.java
            )

            MenuType.REPORT_MOVEMENT_TRIP_DETAIL -> Intent(
                activity,
                ReportTripDetailActivity::class.java
            )

            MenuType.REPORT_CHART_FUEL -> Intent(activity, ReportFuelChartActivity::class.java)
            MenuType.REPORT_CHART_TEMPERATURE -> Intent(
                activity,
                ReportTemperatureChartActivity::class.java
            )

            MenuType.DISTRIBUTOR_STATUS_REPORT -> Intent(
                activity,
                DistributorTrackingActivity::class.java
            )

            MenuType.DISTRIBUTOR_BUSINESS -> Intent(
                activity,
                BusinessActivity::class.java
            )

            MenuType.ACCOUNT_EDIT_PROFILE -> Intent(
                activity,
                ProfileEditActivity::class.java
            )

            MenuType.ACCOUNT_LANDMARK -> Intent(
                activity,
                ManagementLandmarkActivity::class.java
            )

            MenuType.ACCOUNT_MANAGEMENT_DRIVER -> Intent(
                activity,
                ManagementDriverActivity::class.java
            )

            MenuType.ACCOUNT_FENCE -> Intent(
                activity,
                ManagementFenceActivity::class.java
            )

            MenuType.ACCOUNT_SETTING -> Intent(
                activity,
                ManagementSettingActivity::class.java
            )

            MenuType.ACCOUNT_WRITE_DRIVER_CARD -> Intent(
                activity,
                WriteDriverCardActivity::class.java
            )

            MenuType.ACCOUNT_WRITE_DRIVER_CARD_BY_NFC -> Intent(
                activity,
                WriteDriverCardNfcActivity::class.java
            )

            MenuType.ACCOUNT_DOCUMENT -> Intent(
                activity,
                ManagementDocumentActivity::class.java
            )

            MenuType.ACCOUNT_REMINDER -> Intent(
                activity,
                ManagementRemindActivity::class.java
            )

            MenuType.UTILITY_DOWNLOAD_VIDEO -> Intent(
                activity,
                VideoDownloadActivity::class.java
            )

            MenuType.ACCOUNT_NOTICE -> Intent(
                activity,
                NoticeActivity::class.java
            )

            MenuType.ACCOUNT_TICKET -> Intent(
                activity,
                TicketActivity::class.java
            )

            MenuType.ACCOUNT_CONTACT_SUPPLIER -> Intent(
                activity,
                ContactSupplierActivity::class.java
            )

            MenuType.FEATURE_DEVICE_SERVICE_NOTICE -> Intent(
                activity,
                DeviceServiceNoticeActivity::class.java
            )

            else -> {
                LogHelper.logDebug(javaClass, "unknown menu: $menu")
                null
            }
        }

        // From API level 34 the animation goes into the start call as an ActivityOptions bundle.
        // Below that, the activity is started plainly and overridePendingTransition is called
        // right after it. That call must follow startActivity to apply to this transition.
        intent?.run {
            if (Build.VERSION.SDK_INT >= 34) {
                LogHelper.logDebug(this@MainActivityHandlerImpl.javaClass, "startActivity: 1")
                activity.startActivity(
                    this,
                    ActivityOptions
                        .makeCustomAnimation(
                            activity,
                            R.anim.slide_in_right,
                            R.anim.slide_stay
                        ).toBundle()
                )
            } else {
                LogHelper.logDebug(this@MainActivityHandlerImpl.javaClass, "startActivity: 2")
                @Suppress("DEPRECATION")
                activity.startActivity(
                    this
                )
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_stay)
            }
        }
    }
}
