package vn.pelrevex.domain.models.remind

/**
 * A maintenance or other reminder for one device. typeId is a ReminderType.type, status 1 is
 * active; activeFrom and activeTo are UTC seconds.
 */
data class Reminder(
    val id: Int? = null,
    val name: String? = null,
    val typeId: Int? = null,
    val status: Int? = null,
    val userId: Int? = null,
    val deviceId: Int? = null,
    val deviceName: String? = null,
    val activeFrom: Long? = null,
    val activeTo: Long? = null,
    val description: String? = null,
    val parameter: ReminderParam? = null,
    val pushSetting: ReminderPushSetting? = null,
)
