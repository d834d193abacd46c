/*
 * Adds to the professional main activity a suspending collector that passes every emitted value to
 * a callback or writes it to the debug log.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

/**
 * The collecting step of bindFlowWhenStarted: hands each value to action, or only logs it when
 * no action is given; returns when the flow completes or the collecting coroutine is cancelled.
 */
internal suspend fun MainProfessionalActivity.collectFlow(flow: Flow<*>, action: ((Any?) -> Unit)? = null) {
    // Logging happens only when action is null, because a Unit result is never null. The caller
    // stays suspended until the flow completes or is cancelled.
    flow.collect { value ->
        action?.invoke(value) ?: LogHelper.logDebug(javaClass, "collectFlow: $value")
    }
}
