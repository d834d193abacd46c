/*
 * Holds listed download tasks and a total record count, both nullable.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class DownloadTaskListResult(
    val content: List<DownloadTask>?,
    val totalRecord: Int?
)
