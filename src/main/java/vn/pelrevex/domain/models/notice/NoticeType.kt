/*
 * Gives integer codes that Notice.getNoticeType matches against a notice's raw type.
 */
package vn.pelrevex.domain.models.notice

/**
 * Type of notice
 * */
enum class NoticeType(val value: Int) {
    COMMON(0),
    NOTICE(1),
    GPS(2),
    TRANSACTION(3),
    TICKET(4),
    REMIND(5),
    DOCUMENT(6)
}
