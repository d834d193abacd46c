/*
 * Wraps a download task list result in the base API response.
 */
package vn.pelrevex.domain.models.scheduleDownload

import vn.pelrevex.domain.models.BaseAPIResponse

data class DownloadTaskListResponse(
    val result: DownloadTaskListResult?
): BaseAPIResponse()
