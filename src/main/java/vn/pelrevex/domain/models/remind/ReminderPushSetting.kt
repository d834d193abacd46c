/*
 * Holds reminder delivery settings: SMS and email target lists, a push range defaulting from 7 to
 * 23, and a push flag that is on by default.
 */
package vn.pelrevex.domain.models.remind

data class ReminderPushSetting(
    val sms: List<String>? = listOf(),
    val emails: List<String>? = listOf(),
    val pushTo: Int? = 23,
    val pushFrom: Int? = 7,
    var pushNotifi: Boolean = true
)
