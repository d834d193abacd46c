/*
 * Collects the playback flow into a MapPlaybackFlowCollector for this fragment, suspending until
 * collection ends.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

internal suspend fun TripListDetailModalBottomSheetFragment.collectMapFlow(flow: kotlinx.coroutines.flow.Flow<vn.pelrevex.domain.models.playback.PlaybackResult?>) { flow.collect(MapPlaybackFlowCollector(this)) }
