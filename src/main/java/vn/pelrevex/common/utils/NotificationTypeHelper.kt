/*
 * Holds a fixed catalogue of notification event types, each paired with default delivery flags:
 * in-app on, email off and SMS off. Each entry stores the NotificationType name string, so it
 * resolves back to the same enum constant through the name-matching lookups that
 * NotificationHelper uses for icons and titles.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationType

class NotificationTypeHelper {
    companion object {
        /**
         * These defaults are applied to every TYPES entry, so changing one flips that channel for
         * all eighteen entries at once.
         */
        private const val defaultApp = true
        private const val defaultEmail = false
        private const val defaultSMS = false
        /**
         * The list covers only part of NotificationType: it holds OVER_SPEED but not the OVERSPEED
         * spelling, and it has no device or sensor types. Each NotificationEvent receives the
         * three flags positionally after the name, so their order must match the constructor's
         * parameter order.
         */
        val TYPES: List<NotificationEvent> = listOf(
            NotificationEvent(NotificationType.BATTERY_LOW.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.BATTERY_HIGH.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.EXTERNAL_POWER_HIGH.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.EXTERNAL_POWER_LOW.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.EXTERNAL_POWER_CUT.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.EXTERNAL_POWER_CONNECTED.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.SOS.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.SHOCK.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.GEOFENCE_IN.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.GEOFENCE_OUT.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.MOVING.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.DOOR_OPEN.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.DOOR_CLOSE.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.OVER_SPEED.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.STOP_OVERTIME.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.VIN_NUMBER_CHANGE.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.IGNITION_ON.name, defaultApp, defaultEmail, defaultSMS),
            NotificationEvent(NotificationType.IGNITION_OFF.name, defaultApp, defaultEmail, defaultSMS),
        )
    }
}
