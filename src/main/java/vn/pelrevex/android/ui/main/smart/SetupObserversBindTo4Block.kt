/*
 * Drains any flow into the debug log, tagged with the activity's class.
 */
package vn.pelrevex.android.ui.main.smart

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

/**
 * The collecting step of setupObserversBindTo4: logs each value for the activity until the flow
 * completes or the collecting coroutine is cancelled.
 */
internal suspend fun Flow<*>.setupObserversBindTo4Block(activity: MainSmartActivity) {
    // The string template turns each value into text, so a null emission is logged as "null".
    collect { value -> LogHelper.logDebug(activity.javaClass, "setupObserversBindTo4: $value") }
}
