/*
 * Maps reminder type codes to ReminderType constants, and maps the constants to their label and
 * icon resources.
 */
package vn.pelrevex.feature.share.helper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R

/** Names and icons of reminder types; types are looked up by their code, never by ordinal. */
object ReminderHelper {
    /**
     * Searches the constants one by one; a code that no constant carries yields null, so the
     * caller chooses the fallback.
     */
    fun getType(typeId: Int?): ReminderType? = ReminderType.entries.find { it.type == typeId }

    fun getType(item: Reminder): ReminderType? = getType(item.typeId)

    /**
     * Exhaustive when: a new ReminderType needs a label before the code compiles.
     */
    @StringRes
    fun getTextResourceIdByType(type: ReminderType): Int = when (type) {
        ReminderType.NONE -> R.string.reminder_type_none
        ReminderType.OTHER -> R.string.reminder_type_other
        ReminderType.MAINTENANCE -> R.string.reminder_type_maintenance
    }

    @DrawableRes
    fun getIconResourceIdByType(type: ReminderType): Int = when (type) {
        // NONE shares the bell-clock icon with the REMIND notice type in NoticeHelper.
        ReminderType.NONE -> R.drawable.flaticon_bell_clock
        ReminderType.OTHER -> R.drawable.icon_other
        ReminderType.MAINTENANCE -> R.drawable.flaticon_setting_nice
    }
}
