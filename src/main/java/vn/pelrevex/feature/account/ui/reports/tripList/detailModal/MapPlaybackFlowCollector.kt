/*
 * Receives playback results from a flow, logs each summary, and passes each non-null result to the
 * fragment's handlePlaybackResult.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.playback.PlaybackResult

internal class MapPlaybackFlowCollector<T>(
    private val fragment: TripListDetailModalBottomSheetFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as PlaybackResult?
        LogHelper.logDebug(fragment::class.java, "playbackResult: ${result?.summary}")

        // A null emission is still logged, as a null summary, but nothing is handed to the
        // fragment.
        result?.let { fragment.handlePlaybackResult(it) }
    }
}
