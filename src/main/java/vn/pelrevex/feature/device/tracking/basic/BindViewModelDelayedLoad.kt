/*
 * Waits five seconds, then asks the fragment to load tracking detail.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import vn.pelrevex.common.log.LogHelper

internal suspend fun CoroutineScope.bindViewModelDelayedLoad(fragment: DeviceTrackingBasicFragment) {
    // The message is logged under the receiver scope's class before the wait begins.
    LogHelper.logDebug(javaClass, "fire load device list")
    // If the scope is cancelled during this delay, loadTrackingDetail is never called.
    delay(5_000L)
    fragment.loadTrackingDetail()
}
