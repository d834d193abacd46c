/*
 * Works out what the document list shows for each vehicle document: its type from the numeric
 * typeId, a label and an icon for that type, a filter status from a chip, and whether the end date
 * has passed or is near. isExpiredSoon calls isExpired first, so the two states never overlap.
 * getStatusColor checks both against the current clock, and a null colour means a plain date.
 */
package vn.pelrevex.feature.share.helper

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.concurrent.TimeUnit
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.views.filterView.FilterItem

/**
 * Names, icons and expiry state of vehicle documents. Document dates are UTC seconds.
 */
object DocumentHelper {
    /** Days before the end date a document counts as expiring soon when it sets no reminder. */
    const val DEFAULT_DAYS_NOTIFY_BEFORE = 30

    /** The type of [item] by its typeId; null for an unknown or missing id. */
    fun getType(item: Document): DocumentType? = DocumentType.entries.find { it.id == item.typeId }

    /**
     * Exhaustive over DocumentType, so a new type needs a label here before the code compiles;
     * getType returns null for an unknown typeId, so callers must pick their own fallback.
     */
    @StringRes
    fun getTextResourceIdByType(type: DocumentType): Int = when (type) {
        DocumentType.REGISTRATION -> R.string.document_type_registration
        DocumentType.INSPECTION -> R.string.document_type_inspection
        DocumentType.INSURANCE -> R.string.document_type_insurance
        DocumentType.BADGE -> R.string.document_type_badge
        DocumentType.DRIVER_LICENSE -> R.string.document_type_driver_license
        DocumentType.OTHER -> R.string.document_type_other
    }

    /**
     * The same exhaustive rule applies to icons: each new type needs a drawable here.
     */
    @DrawableRes
    fun getIconResourceIdByType(type: DocumentType): Int = when (type) {
        DocumentType.REGISTRATION -> R.drawable.flaticon_document
        DocumentType.INSPECTION -> R.drawable.outline_gpp_good_24
        DocumentType.INSURANCE -> R.drawable.outline_shield_24
        DocumentType.BADGE -> R.drawable.outline_credit_card_24
        DocumentType.DRIVER_LICENSE -> R.drawable.outline_account_circle_24
        DocumentType.OTHER -> R.drawable.icons8_report_file
    }

    /** The filter status a chip stands for; an unknown key means no filter (ALL). */
    fun getStatusFromFilter(filterItem: FilterItem): DocumentStatus =
        DocumentStatus.entries.find { it.name == filterItem.key } ?: DocumentStatus.ALL

    /** True once the end date has passed; a document without an end date never expires. */
    fun isExpired(item: Document, nowMillis: Long = System.currentTimeMillis()): Boolean {
        val endDate = item.endDate ?: return false
        // The end date is in seconds and now is in milliseconds, so the end date is scaled up.
        // Example: endDate 1_000 is 1_000_000 ms, which counts as expired once now is 1_000_001
        // ms; equal values are not yet expired.
        return TimeUnit.SECONDS.toMillis(endDate) < nowMillis
    }

    /**
     * True when not yet expired but the end date is within the document's reminder window
     * (daysNotifyBefore, [DEFAULT_DAYS_NOTIFY_BEFORE] when unset). Example: ending in 10 days with a
     * 15-day window is expiring soon.
     */
    fun isExpiredSoon(item: Document, nowMillis: Long = System.currentTimeMillis()): Boolean {
        // With no end date there is nothing to count down to, so no warning.
        val endDate = item.endDate ?: return false
        // Expired documents are excluded here, so the red state and the warning state never apply
        // together.
        if (isExpired(item, nowMillis)) return false
        // A negative setting becomes 0, and then only an end date exactly equal to now would
        // qualify.
        val days = (item.daysNotifyBefore ?: DEFAULT_DAYS_NOTIFY_BEFORE).coerceAtLeast(0)
        // Example: 10 days left is 864_000_000 ms, within a 15-day window of 1_296_000_000 ms, so
        // true; 20 days left gives false. The bound is inclusive.
        return TimeUnit.SECONDS.toMillis(endDate) - nowMillis <= TimeUnit.DAYS.toMillis(days.toLong())
    }

    /** Colour of the end date: red when expired, the warning colour when expiring soon, else null. */
    @ColorRes
    fun getStatusColor(item: Document): Int? = when {
        // Both checks use the default nowMillis, so the colour follows the device clock at the
        // moment the row is bound.
        isExpired(item) -> R.color.common_red
        isExpiredSoon(item) -> R.color.status_warning
        else -> null
    }
}
