package vn.pelrevex.domain.models.document

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One document, as read, created or updated.
 */
data class DocumentDetailResponse(
    val result: Document? = null
) : BaseAPIResponse()
