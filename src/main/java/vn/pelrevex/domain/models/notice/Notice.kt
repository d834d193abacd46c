/*
 * Holds one notice, with every field nullable, and turns its raw integer type into a NoticeType.
 */
package vn.pelrevex.domain.models.notice

data class Notice (
    val id: Int?,
    val title: String?,
    var content: String?,
    val active: Int?,
    val userId: Int?,
    val isPopup: Int?,
    val timeStart: String?,
    val timeEnd: String?,
    val createdAt: String?,
    val text: String?,
    val type: Int?,
    val key: String?,
    val images: List<NoticeImage>?,
    val imageUrls: List<NoticeImage>?,
    val pushNotifi: NoticePushNotification?,
    var markAsRead: Boolean?
) {
    /**
     * Checks type against each listed enum value in turn. Null, unknown codes and the NOTICE (1)
     * and TICKET (4) codes all fall back to COMMON, so a type of 4 returns COMMON.
     */
    fun getNoticeType() : NoticeType {
        return when(type) {
            NoticeType.COMMON.value -> NoticeType.COMMON
            NoticeType.GPS.value -> NoticeType.GPS
            NoticeType.TRANSACTION.value -> NoticeType.TRANSACTION
            NoticeType.REMIND.value -> NoticeType.REMIND
            NoticeType.DOCUMENT.value -> NoticeType.DOCUMENT
            else -> NoticeType.COMMON
        }
    }
}
