package vn.pelrevex.domain.models.notification

/**
 * All fields are nullable; nothing here ties valueChange to valueStart and valueEnd.
 */
data class NotificationSensorChange(
    val timeStart: Long?,                       //Thời gian bắt đầu của cảm biến
    val timeEnd: Long?,                         //Thời gian kết thúc của cảm biến
    val increment: Boolean?,                    //Cảm biến tăng hay giảm
    val valueChange: Double?,                   //Giá trị thay đổi của cảm biến
    val valueStart: Double?,                    //Giá trị bắt đầu của cảm biến
    val valueEnd: Double?                      //Giá trị kết thúc của cảm biến
)
