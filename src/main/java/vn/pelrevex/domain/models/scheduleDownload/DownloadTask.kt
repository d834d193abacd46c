/*
 * Holds a scheduled download task: owner, device and group ids, push, upload and schedule
 * settings, scan extension, and who created or updated it and when. Every field is nullable with a
 * null default.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class DownloadTask(
    val id: Long? = null,
    val name: String? = null,
    val userId: Long? = null,
    val active: Long? = null,
    val description: String? = null,
    val deviceIds: List<Long>? = null,
    val groupIds: List<Any>? = null,
    val pushSetting: PushSetting? = null,
    val schedule: Schedule? = null,
    val extension: DownloadTaskExtension? = null,
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
    val createdBy: Long? = null,
    val updatedBy: Long? = null,
    val uploadSetting: UploadSetting? = null,
    val userName: String? = null,
    val updatedByName: String? = null,
    val createdByName: String? = null
)
