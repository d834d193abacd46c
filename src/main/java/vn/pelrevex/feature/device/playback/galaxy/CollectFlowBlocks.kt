package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.playback.PlaybackSetting

// The bodies the collectFlowWhenStartedN helpers run while the owner is STARTED: N is the N-th
// bindTo call of DevicePlaybackFragment.setupMapObservers, and each does what that call's block does.

/** 3: the traffic flag, straight onto the map. */
internal suspend fun DevicePlaybackFragment.collectFlowBlock3(flow: Flow<*>) =
    flow.collect { mMap.isTrafficEnabled = it as Boolean }

/** 4: a loaded playback result. */
internal suspend fun DevicePlaybackFragment.collectFlowBlock4(flow: Flow<*>) =
    flow.collect { handlePlaybackResult(it as PlaybackResult) }

/** 5: the play or pause state. */
internal suspend fun DevicePlaybackFragment.collectFlowBlock5(flow: Flow<*>) =
    flow.collect { handlePlayState(it as Boolean) }

/** 6: the playback setting. */
internal suspend fun DevicePlaybackFragment.collectFlowBlock6(flow: Flow<*>) =
    flow.collect { handlePlaybackSetting(it as PlaybackSetting?) }
