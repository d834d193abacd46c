package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun DeviceChangeServiceFragment.collectFlow(flow: Flow<*>) {
    flow.collect(bindTo4Collector(this))
}
