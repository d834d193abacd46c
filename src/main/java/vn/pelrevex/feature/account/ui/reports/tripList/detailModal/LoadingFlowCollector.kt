/*
 * Copies each emitted value into the fragment binding's isLoading flag. Values must be Boolean, or
 * the cast throws.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingFlowCollector<T>(
    private val fragment: TripListDetailModalBottomSheetFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.binding.isLoading = value as Boolean
    }
}
