/*
 * Returns a PhotoPagination as the result of a BaseAPIResponse subtype.
 */
package vn.pelrevex.domain.models.photo

import vn.pelrevex.domain.models.BaseAPIResponse

data class PhotoPaginationResponse(
    val result: PhotoPagination
) : BaseAPIResponse()
