/*
 * Describes one notification event as a required type string with an optional active flag and
 * integer value.
 */
package vn.pelrevex.domain.models.device

data class DeviceNotificationEvent(
    val active: Boolean?,
    val type: String,
    val value: Int?
)
