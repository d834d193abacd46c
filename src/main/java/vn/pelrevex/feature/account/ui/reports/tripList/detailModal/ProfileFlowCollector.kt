/*
 * Logs only when a non-null UserProfile arrives. Nothing is written to the fragment, and null
 * emissions do nothing. A value of another type fails the cast.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

internal class ProfileFlowCollector<T>(
    private val fragment: TripListDetailModalBottomSheetFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as UserProfile?
        if (data != null) {
            LogHelper.logDebug(fragment::class.java, "update profile from API response ...")
        }
    }
}
