package vn.pelrevex.domain.models.notice

/**
 * An image attached to a notice; the detail screens show the first one's url.
 */
data class NoticeImage(
    val url: String? = null,
)
