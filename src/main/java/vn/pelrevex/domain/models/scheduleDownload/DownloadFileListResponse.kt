/*
 * Wraps one page of download files inside the shared API response base type.
 */
package vn.pelrevex.domain.models.scheduleDownload

import vn.pelrevex.domain.models.BaseAPIResponse

data class DownloadFileListResponse(
    val result: DownloadFileListResult?
) : BaseAPIResponse()
