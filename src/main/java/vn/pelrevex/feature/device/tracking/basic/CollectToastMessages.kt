/*
 * Suspends while passing each value from the flow to the fragment's toast-message display, until
 * the flow ends.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.flow.Flow

internal suspend fun collectToastMessages(flow: Flow<Any?>, fragment: DeviceTrackingBasicFragment) {
    flow.collect(ToastMessageCollector(fragment))
}
