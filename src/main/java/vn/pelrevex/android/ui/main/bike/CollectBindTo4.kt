/*
 * Writes every count from an Int flow to the debug log under the bike activity's class.
 */
package vn.pelrevex.android.ui.main.bike

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

/**
 * The collecting step of bindTo4: the bike screen has no government-alert dialog, so each count
 * is only logged.
 */
internal suspend fun Flow<Int>.collectBindTo4(activity: MainBikeActivity) {
    // Suspends until the flow ends. A count of zero is logged like any other value.
    collect { count -> LogHelper.logDebug(activity.javaClass, "alertSendGov: $count") }
}
