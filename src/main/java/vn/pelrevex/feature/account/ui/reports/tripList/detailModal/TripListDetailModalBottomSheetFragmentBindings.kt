/*
 * Extension functions that tie a flow to one of the fragment's collectors through
 * repeatOnLifecycle. It cancels collection when the owner stops and starts it again when the owner
 * returns to STARTED.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

// Each binding collects its flow only while the owner is at least STARTED.

internal suspend fun <T> TripListDetailModalBottomSheetFragment.bindToastFlow(
    owner: LifecycleOwner,
    flow: Flow<T>
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Each call suspends until the owner is destroyed, so each binding needs its own coroutine.
    flow.collect(ToastFlowCollector(this@bindToastFlow))
}

internal suspend fun <T> TripListDetailModalBottomSheetFragment.bindLoadingFlow(
    owner: LifecycleOwner,
    flow: Flow<T>
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // A new collector is created on every restart.
    flow.collect(LoadingFlowCollector(this@bindLoadingFlow))
}

internal suspend fun <T> TripListDetailModalBottomSheetFragment.bindProfileFlow(
    owner: LifecycleOwner,
    flow: Flow<T>
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(ProfileFlowCollector(this@bindProfileFlow))
}
