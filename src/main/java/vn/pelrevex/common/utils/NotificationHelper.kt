/*
 * Turns notification event types into display values: an icon colour, a drawable, a title string
 * and a weekday label, plus a default weekday selection list and a check of whether a type is
 * enabled under the current app style. Event types arrive as raw strings on Notification,
 * NotificationDetail or NotificationEvent. The public overloads pull out the string, and the
 * private String? overloads upper-case it and resolve it to a NotificationType, falling back to
 * NONE. The private NotificationType overloads hold the actual mapping tables. The colour lookup
 * and the enable check skip that path and match strings directly, and nothing is kept between
 * calls apart from the global ThemeHelper.appStyle.
 */
package vn.pelrevex.common.utils

import java.util.Locale

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.pelrevex.common.R
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationType
import vn.pelrevex.domain.models.notification.ScheduleWeekday
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect

/**
 * All members live in the companion, so callers use NotificationHelper.x without an instance, and
 * the class holds no state of its own.
 */
class NotificationHelper {
    companion object {
        /**
         * Picks a colour resource by matching the upper-cased event type against string literals
         * rather than NotificationType, so only the listed types get a status colour. Everything
         * else gets color_gray_dark, including a null type, which is turned into "NONE" and
         * matches no branch. Example: "geofence_out" upper-cases to "GEOFENCE_OUT" and yields
         * notification_warning.
         */
        fun getIconColorByType(notification: Notification): Int {
            val eventType = notification.eventType ?: "NONE"
            // Kotlin's uppercase() with no locale argument is locale-invariant, so this matches
            // the same way as the Locale.ROOT conversions below; both the OVER_SPEED and OVERSPEED
            // spellings are accepted.
            return when (eventType.uppercase()) {
                "EXTERNAL_POWER_CUT" -> R.color.notification_warning
                "EXTERNAL_POWER_CONNECTED" -> R.color.notification_on
                "GEOFENCE_IN" -> R.color.notification_on
                "GEOFENCE_OUT" -> R.color.notification_warning
                "MOVING" -> R.color.notification_on
                "OVER_SPEED", "OVERSPEED" -> R.color.notification_warning
                "IGNITION_ON" -> R.color.notification_on
                "TURN_ON_ENGINE" -> R.color.notification_warning
                "TURN_OFF_ENGINE" -> R.color.notification_on
                "SENSOR_DISCONNECTED" -> R.color.notification_warning
                "SENSOR_CONNECTED" -> R.color.notification_on
                "DEVICE_ONLINE" -> R.color.notification_on
                "DEVICE_OFFLINE" -> R.color.notification_warning
                "UNLOCK_UNAUTHORIZED" -> R.color.notification_warning
                "SMARTKEY_LOCKED" -> R.color.notification_on
                "SMARTKEY_UNLOCKED" -> R.color.notification_warning
                else -> R.color.color_gray_dark
            }
        }

        /**
         * Reads the type through event?.type, so a detail with no event or no type resolves like
         * an unknown type and gets the NONE icon.
         */
        fun getIconResourceIdByEventType(notification: NotificationDetail): Int =
            getIconResourceIdByEventType(notification.event?.type)

        /**
         * Same path for a Notification, using its eventType string directly.
         */
        fun getIconResourceIdByEventType(notification: Notification): Int =
            getIconResourceIdByEventType(notification.eventType)

        /**
         * Upper-cases the string and finds the constant whose name matches it exactly. Null
         * becomes an empty string, which no constant name equals, so null and unrecognised values
         * both end as NONE instead of throwing as valueOf would.
         */
        private fun getIconResourceIdByEventType(eventType: String?): Int {
            val eventType: String =
                if (eventType == null) "" else eventType.uppercase(Locale.ROOT)
            val notificationType: NotificationType =
                NotificationType.values().find { it.name == eventType } ?: NotificationType.NONE
            return getEventTypeIconResourceId(notificationType)
        }

        @DrawableRes
        private fun getEventTypeIconResourceId(notificationType: NotificationType): Int {
            return when (notificationType) {
                NotificationType.NONE -> R.drawable.outline_info_24
                NotificationType.BATTERY_LOW -> R.drawable.ic_icons8_low_battery
                NotificationType.BATTERY_HIGH -> R.drawable.outline_info_24
                NotificationType.EXTERNAL_POWER_HIGH -> R.drawable.ic_icons8_medium_risk
                NotificationType.EXTERNAL_POWER_LOW -> R.drawable.ic_icons8_medium_risk
                NotificationType.EXTERNAL_POWER_CUT -> R.drawable.baseline_link_off_24
                NotificationType.EXTERNAL_POWER_CONNECTED -> R.drawable.baseline_link_24
                NotificationType.SOS -> R.drawable.ic_icons8_medium_risk
                NotificationType.SHOCK -> R.drawable.ic_icons8_flash_on
                NotificationType.GEOFENCE_IN -> R.drawable.ic_icons8_import
                NotificationType.GEOFENCE_OUT -> R.drawable.ic_icons8_export
                NotificationType.MOVING -> R.drawable.outline_moving_24
                NotificationType.DOOR_OPEN -> R.drawable.flaticon_car_door
                NotificationType.DOOR_CLOSE -> R.drawable.flaticon_car_door
                NotificationType.OVER_SPEED, NotificationType.OVERSPEED -> R.drawable.icons8_speed_new
                NotificationType.STOP_OVERTIME -> R.drawable.ic_icons8_medium_risk
                NotificationType.VIN_NUMBER_CHANGE -> R.drawable.outline_info_24
                NotificationType.IGNITION_STOP -> R.drawable.outline_info_24
                NotificationType.IGNITION_ON -> R.drawable.ic_ignition_status
                NotificationType.IGNITION_OFF -> R.drawable.ic_ignition_status
                NotificationType.EXTERNAL_POWER_WEAK -> R.drawable.ic_icons8_hibernate
                NotificationType.TURN_ON_ENGINE -> R.drawable.outline_shield_24
                NotificationType.TURN_OFF_ENGINE -> R.drawable.outline_shield_24
                NotificationType.SENSOR_MIN -> R.drawable.outline_info_24
                NotificationType.SENSOR_MAX -> R.drawable.outline_info_24
                NotificationType.FUEL_ADD -> R.drawable.outline_info_24
                NotificationType.FUEL_LEAK -> R.drawable.ic_icons8_medium_risk
                NotificationType.SENSOR_DISCONNECTED -> R.drawable.baseline_link_off_24
                NotificationType.SENSOR_CONNECTED -> R.drawable.baseline_link_24
                NotificationType.ENTER_LOST_GPS -> R.drawable.flaticon_satellite
                NotificationType.EXIT_LOST_GPS -> R.drawable.outline_info_24
                NotificationType.DEVICE_ONLINE -> R.drawable.outline_check_circle_24
                NotificationType.DEVICE_OFFLINE -> R.drawable.outline_remove_circle_outline_24
                NotificationType.DEVICE_ATTACHED -> R.drawable.ic_icons8_medium_risk
                NotificationType.DEVICE_UNATTACHED -> R.drawable.ic_icons8_medium_risk
                NotificationType.DEVICE_EXPIRE -> R.drawable.ic_icons8_medium_risk
                NotificationType.UNLOCK_UNAUTHORIZED -> R.drawable.ic_outline_lock_open_24
                NotificationType.SMARTKEY_LOCKED -> R.drawable.outline_shield_24
                NotificationType.SMARTKEY_UNLOCKED -> R.drawable.outline_shield_24
                NotificationType.OPEN_COVER -> R.drawable.ic_icons8_medium_risk
                NotificationType.FORGOT_IGNITION -> R.drawable.ic_ignition_status
                else -> R.drawable.ic_icons8_medium_risk
            }
        }

        /**
         * Title string for a Notification; it goes through the same string-to-NotificationType
         * conversion as the icon lookup, so the icon and the title resolve to the same type.
         */
        @StringRes
        fun getEventTypeStringResourceId(notification: Notification): Int =
            getEventTypeStringResourceId(notification.eventType)

        /**
         * A detail with a null event or a null event type resolves to NONE and so to
         * notification_type_none.
         */
        @StringRes
        fun getEventTypeStringResourceId(notification: NotificationDetail): Int =
            getEventTypeStringResourceId(notification.event?.type)

        @StringRes
        private fun getEventTypeStringResourceId(eventType: String?): Int {
            val eventType: String =
                if (eventType == null) "" else eventType.uppercase(Locale.ROOT)
            val notificationType: NotificationType =
                NotificationType.values().find { it.name == eventType } ?: NotificationType.NONE
            return getEventTypeStringResourceId(notificationType)
        }

        @StringRes
        fun getEventTypeStringResourceId(event: NotificationEvent): Int {
            val eventType: String =
                if (event.type == null) "" else event.type!!.uppercase(Locale.ROOT)
            val notificationType: NotificationType =
                NotificationType.values().find { it.name == eventType } ?: NotificationType.NONE
            return getEventTypeStringResourceId(notificationType)
        }

        @StringRes
        private fun getEventTypeStringResourceId(notificationType: NotificationType): Int {
            return when (notificationType) {
                NotificationType.NONE -> R.string.notification_type_none
                NotificationType.BATTERY_LOW -> R.string.notification_type_batteryLow
                NotificationType.BATTERY_HIGH -> R.string.notification_type_batteryHigh
                NotificationType.EXTERNAL_POWER_HIGH -> R.string.notification_type_externalPowerHigh
                NotificationType.EXTERNAL_POWER_LOW -> R.string.notification_type_externalPowerLow
                NotificationType.EXTERNAL_POWER_CUT -> R.string.notification_type_externalPowerCut
                NotificationType.EXTERNAL_POWER_CONNECTED -> R.string.notification_type_externalPowerConnected
                NotificationType.SOS -> R.string.notification_type_sos
                NotificationType.SHOCK -> R.string.notification_type_shock
                NotificationType.GEOFENCE_IN -> R.string.notification_type_geofeneIn
                NotificationType.GEOFENCE_OUT -> R.string.notification_type_geofenceOut
                NotificationType.MOVING -> R.string.notification_type_moving
                NotificationType.DOOR_OPEN -> R.string.notification_type_doorOpen
                NotificationType.DOOR_CLOSE -> R.string.notification_type_doorClose
                NotificationType.OVER_SPEED, NotificationType.OVERSPEED -> R.string.notification_type_overspeed
                NotificationType.STOP_OVERTIME -> R.string.notification_type_stopOverTime
                NotificationType.VIN_NUMBER_CHANGE -> R.string.notification_type_vinNumberChange
                NotificationType.IGNITION_STOP -> R.string.notification_type_ignitionStop
                NotificationType.IGNITION_ON -> R.string.notification_type_ignitionOn
                NotificationType.IGNITION_OFF -> R.string.notification_type_ignitionOff
                NotificationType.EXTERNAL_POWER_WEAK -> R.string.notification_type_externalPowerWeak
                NotificationType.TURN_ON_ENGINE -> R.string.notification_type_engineOn
                NotificationType.TURN_OFF_ENGINE -> R.string.notification_type_engineOff
                NotificationType.SENSOR_MIN -> R.string.notification_type_sensor_min
                NotificationType.SENSOR_MAX -> R.string.notification_type_sensor_max
                NotificationType.FUEL_ADD -> R.string.notification_type_fuel_add
                NotificationType.FUEL_LEAK -> R.string.notification_type_fuel_leak
                NotificationType.SENSOR_DISCONNECTED -> R.string.notification_type_sensor_disconnected
                NotificationType.SENSOR_CONNECTED -> R.string.notification_type_sensor_connected
                NotificationType.ENTER_LOST_GPS -> R.string.notification_type_lost_gps_enter
                NotificationType.EXIT_LOST_GPS -> R.string.notification_type_lost_gps_exit
                NotificationType.DEVICE_ONLINE -> R.string.notification_type_device_online
                NotificationType.DEVICE_OFFLINE -> R.string.notification_type_device_offline
                NotificationType.DEVICE_ATTACHED -> R.string.notification_type_device_attached
                NotificationType.DEVICE_UNATTACHED -> R.string.notification_type_device_unattached
                NotificationType.DEVICE_EXPIRE -> R.string.notification_type_device_expired
                NotificationType.UNLOCK_UNAUTHORIZED -> R.string.notification_type_unauthorized_unlock
                NotificationType.SMARTKEY_LOCKED -> R.string.notification_type_smartkey_locked
                NotificationType.SMARTKEY_UNLOCKED -> R.string.notification_type_smartkey_unlocked
                NotificationType.OPEN_COVER -> R.string.notification_type_open_cover
                NotificationType.FORGOT_IGNITION -> R.string.notification_type_forgot_ignition
                else -> R.string.notification_type_none
            }
        }

        @StringRes
        fun getWeekDayNameResourceId(weekday: ScheduleWeekday): Int {
            return when (weekday) {
                ScheduleWeekday.MONDAY -> R.string.weekday_monday
                ScheduleWeekday.TUESDAY -> R.string.weekday_tuesday
                ScheduleWeekday.WEDNESDAY -> R.string.weekday_wednesday
                ScheduleWeekday.THURSDAY -> R.string.weekday_thursday
                ScheduleWeekday.FRIDAY -> R.string.weekday_friday
                ScheduleWeekday.SATURDAY -> R.string.weekday_saturday
                ScheduleWeekday.SUNDAY -> R.string.weekday_sunday
                else -> R.string.common_empty
            }
        }

        /**
         * Builds a new list on each call, with one ScheduleWeekdaySelect per ScheduleWeekday in
         * enum declaration order, each created with false.
         */
        fun getDefaultScheduleWeekdaySelectList(): List<ScheduleWeekdaySelect> {
            return ScheduleWeekday.values()
                .map {
                    ScheduleWeekdaySelect(it, false)
                }
        }

        /**
         * Decides whether a notification type is enabled under the current app style. An event
         * type that names no NotificationType counts as enabled, and any style other than GALAXY
         * enables everything. ThemeHelper.appStyle is read on each call, so the result follows
         * style changes at runtime.
         */
        fun isEnabledByAppStyle(eventType: String): Boolean {
            val notificationType = NotificationType.entries.find {
                it.name == eventType.uppercase()
            } ?: return true
            // For the GALAXY app style these notification types (by ordinal) are disabled
            if (ThemeHelper.appStyle == AppStyle.GALAXY) {
                // Matching by ordinal ties this check to the declaration order of
                // NotificationType: inserting, removing or reordering constants changes which
                // types are disabled, with no compile error. Example: with GALAXY active, a type
                // with ordinal 9 returns false and one with ordinal 10 returns true.
                return when (notificationType.ordinal) {
                    2, 11, 3, 13, 14, 9 -> false

                    // Evaluated the same way as the branch above, and the order of values inside a
                    // branch does not matter.
                    29, 30, 39, 40, 16, 15 -> false

                    else -> true
                }
            }

            return true
        }
    }
}
