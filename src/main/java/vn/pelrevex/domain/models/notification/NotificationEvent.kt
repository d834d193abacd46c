package vn.pelrevex.domain.models.notification

/**
 * One event type in a user's notification settings and the channels it is delivered on. type is
 * the event's name (matched case-insensitively against NotificationType and EventType.key); the
 * option picker toggles app in place.
 */
data class NotificationEvent(
    var type: String? = null,
    var app: Boolean? = null,
    var email: Boolean? = false,
    var sms: Boolean? = false,
)
