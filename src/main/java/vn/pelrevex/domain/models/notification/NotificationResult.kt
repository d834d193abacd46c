package vn.pelrevex.domain.models.notification

/**
 * content may still be null despite its empty default; totalRecord starts at 0.
 */
data class NotificationResult(
    val content: List<Notification>? = emptyList(),                  // Danh sách các thông báo
    val totalRecord: Int = 0                                              //Số lượng record tổng
)
