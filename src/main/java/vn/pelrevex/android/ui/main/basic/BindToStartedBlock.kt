/*
 * Adds to the basic main activity a suspending step that writes every value of a flow to the debug
 * log.
 */
package vn.pelrevex.android.ui.main.basic

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

/**
 * The collecting step of bindToStarted: logs each value for the activity until the flow completes
 * or the collecting coroutine is cancelled.
 */
internal suspend fun MainBasicActivity.bindToStartedBlock(flow: Flow<*>, activity: MainBasicActivity) {
    // The log tag comes from the activity argument, not from the receiver. A null value is printed
    // as "null".
    flow.collect { value -> LogHelper.logDebug(activity.javaClass, "bindToStarted: $value") }
}
