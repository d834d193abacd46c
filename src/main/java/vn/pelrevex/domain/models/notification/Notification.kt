/*
 * Models one notification with nullable fields, plus derived read, rule and name values; only
 * isRead and geofence can change after construction.
 */
package vn.pelrevex.domain.models.notification

import vn.pelrevex.domain.models.fence.Fence

data class Notification(
    val id: String?,
    val key: String?,
    val eventType: String?,
    val isSeen: Int?,
    val deviceId: Int?,
    val eventKey: String?,
    val deviceName: String?,
    val isPushedSms: Int?,
    val isPushedEmail: Int?,
    val geofenceId: Int?,
    var isRead: Int = 0, // 1 when read
    val latitude: Double?,
    val createdAt: String?,
    val createdAtTs: Long?,
    val eventId: Int?,
    val nameAlert: String?,
    val longitude: Double?,
    val message: String?,
    var geofence: Fence?,
    val address: String?,
    val userId: Int?,
    val ruleId: Int?,
    val extendedInfo: NotificationExtendedInfo?
) {
    /**
     * True only when isRead is exactly 1; the default 0 or any other value gives false.
     */
    val isReadFlag: Boolean
        get() = isRead == 1

    /**
     * A null, zero or negative ruleId gives false.
     */
    val isAlertRule: Boolean
        get() = ruleId != null && ruleId > 0

    /**
     * Prefers nameAlert, then eventType, then "-", so the result is never null.
     */
    val alertRuleName: String
        get() = nameAlert ?: eventType ?: "-"
}
