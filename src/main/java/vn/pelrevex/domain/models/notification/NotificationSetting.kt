package vn.pelrevex.domain.models.notification

/**
 * Defaults to active with empty lists; sms is val, so only copy() can change it.
 */
data class NotificationSetting(
    var active: Boolean = true,                             //Bật/Tắt thông báo
    var email: List<String>? = emptyList(),                  // Kênh mà user nhận được thông báo
    var events: List<NotificationEvent>? = emptyList(),      // Các loại sự kiện mà user gửi đến
    var schedule: NotificationSchedule? = NotificationSchedule(),
    val sms: List<String>? = emptyList(),
)
