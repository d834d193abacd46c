package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.notification.NotificationSetting

/**
 * Domain model for user settings
 *
 * @property userId User ID
 * @property notification Notification settings
 * @property remindSendGov GOV reminder mode
 * @property createdAt Creation timestamp
 * @property updatedAt Last update timestamp
 */
data class UserSetting(
    val userId: Int,
    val createdAt: String?,
    val updatedAt: String?,
    var notification: NotificationSetting?,
    var remindSendGov: Int?,
)
