package vn.pelrevex.domain.models.scheduleDownload

// Model for pagination result
data class DownloadFileListResult(
    val content: List<DownloadFile>?,
    val totalRecord: Int?
)
