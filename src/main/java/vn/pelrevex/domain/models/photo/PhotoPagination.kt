/*
 * Holds one page of photos and a total record count, both nullable.
 */
package vn.pelrevex.domain.models.photo

class PhotoPagination(
    val content: List<Photo>?,
    val totalRecord: Int?
)
