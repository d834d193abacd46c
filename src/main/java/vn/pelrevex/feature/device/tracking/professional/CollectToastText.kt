/*
 * Collects the string flow and hands each emitted text to the toaster through a
 * ToastStringCollector.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun collectToastText(flow: Flow<String>, toaster: Toaster) = flow.collect(ToastStringCollector(toaster))
