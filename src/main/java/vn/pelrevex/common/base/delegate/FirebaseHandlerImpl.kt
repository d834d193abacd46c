/*
 * Turns a notification's type, key and timestamp into a deep-link string. It chooses a string
 * resource by NoticeType and fills that resource's placeholders. Types it cannot match, or does
 * not list, produce null.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.notice.NoticeType

class FirebaseHandlerImpl : FirebaseHandler {

    override fun buildDeepLink(
        context: Context,
        type: String,
        key: String,
        timestamp: String
    ): String? {
        // We need to match the notice type string with NoticeType enum to decide which deep link to produce
        val typeUpper = type.trim().uppercase()
        // Matching trims whitespace and ignores case, so " ticket " becomes TICKET; a string with
        // no matching enum name leaves noticeType null.
        val noticeType = NoticeType.values().firstOrNull { it.name == typeUpper }

        // A null noticeType falls through to else and returns null.
        return when (noticeType) {
            // These five types share the notice-event link and only substitute {noticeKey}.
            NoticeType.COMMON, NoticeType.NOTICE, NoticeType.REMIND,
            NoticeType.TRANSACTION, NoticeType.DOCUMENT -> {
                // build event url with noticeKey
                val tmp = context.resources.getString(R.string.deep_link_notice_event)
                tmp.replace("{noticeKey}", key)
            }

            NoticeType.TICKET -> {
                val tmp = context.resources.getString(R.string.deep_link_ticket_event)
                tmp.replace("{ticketKey}", key)
            }

            // GPS is the only type that also uses timestamp, through {createdAtTs}.
            NoticeType.GPS -> {
                val tmp = context.resources.getString(R.string.deep_link_event)
                tmp.replace("{notificationKey}", key)
                    .replace("{createdAtTs}", timestamp)
            }

            else -> null
        }
    }
}
