package vn.pelrevex.domain.models.notification

/**
 * Every field is nullable with no default, so callers must pass each one, using null when the
 * event lacks it.
 */
data class NotificationExtendedInfo(
    val name: String?,                          //Tên sự kiện
    val maxValue: Double?,                      //Giá trị ngưỡng cảm biến vượt
    val minValue: Double?,                      //Giá trị ngưỡng cảm biến dưới so với ngưỡng
    val value: Double?,                         //Giá trị của ngưỡng cảm biến
    val sensorName: String?,                    //Tên cảm biến
    val sensorType: String?,                    //Loại cảm biến
    val valueLimit: Double?,                    //Giá trị ngưỡng giới hạn (User đặt)
    val unit: String?,                           //Đơn vị của giá trị ngưỡng giới hạn (User đặt)
    val sensorChange: NotificationSensorChange?
)
