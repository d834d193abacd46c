package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Collects the map flow only while the owner is at least STARTED.
internal suspend fun TripListDetailModalBottomSheetFragment.collectMapFlowWhenStarted(owner: LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<vn.pelrevex.domain.models.playback.PlaybackResult?>) {
        // Collection is cancelled below STARTED and restarts from the flow's beginning on each
        // return.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectMapFlow(flow) }
    }
