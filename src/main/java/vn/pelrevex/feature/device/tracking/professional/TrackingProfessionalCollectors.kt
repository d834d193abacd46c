package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.Device

/** One entry of the tracking screen's action list, as the action adapter shows it. */
typealias DeviceActionModel = DeviceActionType

/**
 * The sixth binding of bindViewModel: the map-traffic flag drives the layer control's traffic icon
 * and the map (through [BindViewModelEmit6]).
 */
internal suspend fun Flow<*>.collectBoundFlow(fragment: DeviceTrackingProfessionalFragment) =
    collect(BindViewModelEmit6(fragment))

/**
 * The block [observeMapWhenStarted] runs while STARTED: the first map observer, each device state
 * (null included) handed to handleDeviceResult.
 */
internal fun mapObserverBlock(
    flow: Flow<*>,
    fragment: DeviceTrackingProfessionalFragment,
): suspend CoroutineScope.() -> Unit = {
    flow.collect { fragment.handleDeviceResult(it as Device?) }
}
