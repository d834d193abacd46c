/*
 * Maps each NoticeType to its list icon in one lookup that keeps no state.
 */
package vn.pelrevex.feature.share.helper

import androidx.annotation.DrawableRes
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.feature.share.R

/** Icons of the notice list, one per notice type. */
object NoticeHelper {
    /**
     * Exhaustive when: a new NoticeType fails to compile until it has an icon. Some icons are
     * shared with other helpers; for example, TRANSACTION and a BADGE document both use the card
     * icon.
     */
    @DrawableRes
    fun getIconResourceIdByType(type: NoticeType): Int = when (type) {
        NoticeType.COMMON -> R.drawable.outline_info_24
        NoticeType.NOTICE -> R.drawable.flaticon_notification
        NoticeType.GPS -> R.drawable.flaticon_satellite
        NoticeType.TRANSACTION -> R.drawable.outline_credit_card_24
        NoticeType.TICKET -> R.drawable.flaticon_message_ticket
        NoticeType.REMIND -> R.drawable.flaticon_bell_clock
        NoticeType.DOCUMENT -> R.drawable.flaticon_document
    }
}
