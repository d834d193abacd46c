/*
 * Groups per-task channel ids with device and file scan interval, maximum and timeout values, all
 * defaulted.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class DownloadTaskExtension(
    val channelIds: List<String> = emptyList(),
    val deviceScanInterval: Int = 60,
    val deviceScanMax: Int = 1,
    val deviceScanTimeOut: Int = 4320,
    val fileScanInterval: Int = 60,
    val fileScanMax: Int = 1,
    val fileScanTimeOut: Int = 60
)
