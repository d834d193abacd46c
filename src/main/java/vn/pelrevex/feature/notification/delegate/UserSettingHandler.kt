/*
 * Declares the two operations that open the notification pickers as bottom sheets. One picker
 * offers a list of notification events and the other a list of selectable weekdays. Each call
 * takes the hosting activity, the data to show and the picker's own listener type, which is handed
 * on to the sheet.
 */
package vn.pelrevex.feature.notification.delegate

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.feature.notification.eventOptionPicker.EventOptionPickerBottomSheetFragment
import vn.pelrevex.feature.notification.weekDayPicker.WeekDayPickerBottomSheetFragment

interface UserSettingHandler {
    fun showSelectEventOptionBottomSheet(activity: FragmentActivity
                                         , eventList :List<NotificationEvent>
                                         , listener : EventOptionPickerBottomSheetFragment.EventOptionPickerDialogListener)

    fun showSelectWeekDayBottomSheet(activity: FragmentActivity
                                     , weekDaySelectList : List<ScheduleWeekdaySelect>
                                     , listener : WeekDayPickerBottomSheetFragment.WeekDayPickerDialogListener)
}
