package vn.pelrevex.domain.models.notice

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One notice, looked up by its key.
 */
data class NoticeDetailResponse(
    val result: Notice? = null
) : BaseAPIResponse()
