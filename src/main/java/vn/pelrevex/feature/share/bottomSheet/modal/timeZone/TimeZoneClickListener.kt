/*
 * Implemented by the time zone sheet, which forwards the tapped zone and closes.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import vn.pelrevex.domain.models.AppTimeZone

/** Told which time zone row was tapped. */
interface TimeZoneClickListener {
    fun onItemClicked(item: AppTimeZone)
}
