/*
 * Declares the main screen's actions, so the activity can hand off login navigation, Sentry setup,
 * detail sheets, tab fragments and menu clicks.
 */
package vn.pelrevex.android.ui.main

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

interface MainActivityHandler {
    fun goToLogin(activity: Activity)
    fun setupSentry(context: Context)

    fun showDetailNoticeModalBottomSheet(
        activity: FragmentActivity,
        item: Notice,
        listener: NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener?
    )

    /**
     * Ticket and GPS-event sheets are opened from a key and a timestamp passed as strings, not
     * from a loaded model.
     */
    fun showDetailTicketModalBottomSheet(
        activity: FragmentActivity,
        key: String,
        timestamp: String
    )

    fun showDetailGpsEventModalBottomSheet(
        activity: FragmentActivity,
        key: String,
        timestamp: String
    )

    /**
     * Takes a BottomBarTab rather than a BottomBarItem, so every enum constant, including the
     * professional tiers, is a valid argument.
     */
    fun pushFragment(fragmentManager: FragmentManager, tab: BottomBarTab)

    fun showProfileUpdateModalBottomSheet(activity: FragmentActivity)

    fun handledOnClickMenu(activity: Activity, menu: MenuType)
}
