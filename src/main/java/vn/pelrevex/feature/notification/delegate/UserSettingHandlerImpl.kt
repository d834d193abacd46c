/*
 * Opens the event option picker and the weekday picker as bottom sheets through the activity's
 * support fragment manager, each under a fixed tag. Both methods follow the same steps. They begin
 * a transaction and look up an existing sheet by its tag. They then either build a new picker from
 * the given list and listener, or remove and re-show the existing one. Calling show commits the
 * transaction.
 */
package vn.pelrevex.feature.notification.delegate

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.feature.notification.eventOptionPicker.EventOptionPickerBottomSheetFragment
import vn.pelrevex.feature.notification.weekDayPicker.WeekDayPickerBottomSheetFragment

class UserSettingHandlerImpl : UserSettingHandler{
    override fun showSelectEventOptionBottomSheet(
        activity: FragmentActivity
        , eventList: List<NotificationEvent>
        , listener: EventOptionPickerBottomSheetFragment.EventOptionPickerDialogListener) {

        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // The cast throws ClassCastException if the fragment under this tag is not a
        // BottomSheetDialogFragment. If no fragment has the tag, the result is null.
        val prev: BottomSheetDialogFragment? =
            activity.supportFragmentManager.findFragmentByTag("EventOptionPickerBottomSheetFragment") as BottomSheetDialogFragment?
        if (prev == null) {
            val fragment: EventOptionPickerBottomSheetFragment =
                EventOptionPickerBottomSheetFragment(listener, eventList)
            fragment.show(transaction, "EventOptionPickerBottomSheetFragment")
        } else {
            // Removing and showing in one transaction re-adds the same instance under the tag.
            // eventList and listener are not used in this branch, so the sheet keeps the ones it
            // was built with.
            transaction.remove(prev)
            prev.show(transaction, "EventOptionPickerBottomSheetFragment")
        }
    }

    override fun showSelectWeekDayBottomSheet(
        activity: FragmentActivity
        , weekDaySelectList: List<ScheduleWeekdaySelect>
        , listener: WeekDayPickerBottomSheetFragment.WeekDayPickerDialogListener) {
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev: BottomSheetDialogFragment? =
            activity.supportFragmentManager.findFragmentByTag("WeekDayPickerBottomSheetFragment") as BottomSheetDialogFragment?
        if (prev == null) {
            val fragment: WeekDayPickerBottomSheetFragment =
                WeekDayPickerBottomSheetFragment(listener, weekDaySelectList)
            fragment.show(transaction, "WeekDayPickerBottomSheetFragment")
        } else {
            // This is the same reuse as for the event picker, so the existing sheet keeps its
            // original weekday list and listener.
            transaction.remove(prev)
            prev.show(transaction, "WeekDayPickerBottomSheetFragment")
        }
    }
}
