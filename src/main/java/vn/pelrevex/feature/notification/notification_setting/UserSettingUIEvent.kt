package vn.pelrevex.feature.notification.notification_setting

import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect

/**
 * Sealed, so a `when` over these events can be exhaustive and a new event forces every handler to
 * deal with it.
 */
sealed class UserSettingUIEvent {
    /**
     * Carries no data, so a single shared object is enough.
     */
    data object SaveSetting: UserSettingUIEvent()

    /** Receive-notification toggle */
    class DidChangeIsReceived(val isReceived: Boolean): UserSettingUIEvent()

    /** Receive all-day alerts */
    class ReceivedAllDay(val isReceivedAllDay: Boolean): UserSettingUIEvent()

    /** Weekly window — weekdays */
    class DidChangeWeeklyDays(val weekDays: List<ScheduleWeekdaySelect>): UserSettingUIEvent()

    /** Weekly window — start time */
    class DidChangeWeeklyTimeStart(val timeStart: Int): UserSettingUIEvent()

    /** Weekly window — end time */
    class DidChangeWeeklyTimeEnd(val timeEnd: Int): UserSettingUIEvent()

    /** Remind-send-government toggle */
    class DidChangeRemindSendGov(val isRemind: Boolean): UserSettingUIEvent()

    /** Selected notification events */
    class DidChangeEventOptions(val eventList: List<NotificationEvent>): UserSettingUIEvent()
}
