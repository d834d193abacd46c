/*
 * Holds notification settings: recipient emails, a mutable push flag and a format string, all null
 * by default.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class PushSetting (
    val emails: List<String>? = null,
    var pushNotifi: Boolean? = null,
    val typeFormat : String?= null
)
