/*
 * Each function collects its flow until the flow ends or the collecting coroutine is cancelled,
 * casting every untyped value to the type its fragment handler takes; a value of another type ends
 * the collection with a ClassCastException.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.playback.PlaybackSetting

// The bodies the bindMapFlowN helpers run while the owner is STARTED: N is the N-th bindTo call of
// DevicePlaybackAdvancedFragment.setupMapObservers, and each does what that call's block does.

/** 3: the traffic flag drives both the layer control's icon and the map. */
internal suspend fun collectMapFlow3(flow: Flow<*>, fragment: DevicePlaybackAdvancedFragment) =
    flow.collect {
        // A hard cast, so a null value throws instead of being skipped.
        val isShow = it as Boolean
        fragment.binding.mapLayerView.toggleTrafficIcon(isShow)
        // Icon and map take the same value, so the layer control and the map layer stay in step.
        fragment.updateMapTrafficUI(isShow)
    }

/** 4: a loaded playback result. */
internal suspend fun collectMapFlow4(flow: Flow<*>, fragment: DevicePlaybackAdvancedFragment) =
    flow.collect { fragment.handlePlaybackResult(it as PlaybackResult) }

/** 5: the play or pause state. */
internal suspend fun collectMapFlow5(flow: Flow<*>, fragment: DevicePlaybackAdvancedFragment) =
    flow.collect { fragment.handlePlayState(it as Boolean) }

/** 6: the playback setting. */
internal suspend fun collectMapFlow6(flow: Flow<*>, fragment: DevicePlaybackAdvancedFragment) =
    flow.collect { fragment.handlePlaybackSetting(it as PlaybackSetting?) }
