package vn.pelrevex.domain.models.notice

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of the system notice history with its total.
 */
data class NoticeListResponse(
    val result: NoticeResult? = null
) : BaseAPIResponse()
