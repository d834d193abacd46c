/*
 * Holds a list of notices with a total record count, either possibly null.
 */
package vn.pelrevex.domain.models.notice

data class NoticeResult (
    val content: List<Notice>?,
    val totalRecord: Int?
)
