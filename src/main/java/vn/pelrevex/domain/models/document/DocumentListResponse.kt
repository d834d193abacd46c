/*
 * Both content and totalRecord are nullable. A null list means no documents on this page.
 */
package vn.pelrevex.domain.models.document

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of a user's documents with the total.
 */
data class DocumentListResponse(
    val result: DocumentListResult? = null
) : BaseAPIResponse()

data class DocumentListResult(
    val content: List<Document>? = emptyList(),
    val totalRecord: Int? = 0
)
