/*
 * Holds flags for how a notice is delivered, each false by default.
 */
package vn.pelrevex.domain.models.notice

data class NoticePushNotification (
    val alwaysDisplay: Boolean = false,
    val email: Boolean = false,
    val notification: Boolean = false
)
