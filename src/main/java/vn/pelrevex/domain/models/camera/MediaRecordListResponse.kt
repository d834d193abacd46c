/*
 * Wraps a record-list API reply carrying a nullable list of video records.
 */
package vn.pelrevex.domain.models.camera

import vn.pelrevex.domain.models.BaseAPIResponse

data class MediaRecordListResponse(
    val result: List<MediaVideoRecord>?
) : BaseAPIResponse()
