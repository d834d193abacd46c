/*
 * Holds upload settings: a numeric type, a push flag, and a folder key and name, all null by
 * default.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class UploadSetting (
    val type: Long? = null,
    val folderKey: String? = null,
    val pushCloud: Boolean? = null,
    val folderName: String? = null
)
