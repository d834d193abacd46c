/*
 * Suspends while showing each flow value as a string through the toaster, until the flow ends.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun collectToasts(flow: Flow<Any?>, toaster: Toaster) {
    flow.collect(ToastStringCollector(toaster))
}
