package vn.pelrevex.domain.models.notice

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The notices active now; the app pops up those with isPopup == 1.
 */
data class NoticeActiveListResponse(
    val result: List<Notice>? = emptyList()
) : BaseAPIResponse()
