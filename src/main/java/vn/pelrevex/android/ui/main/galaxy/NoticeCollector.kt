/*
 * A Boolean flow collector for the galaxy activity whose only effect is a debug log line for each
 * value.
 */
package vn.pelrevex.android.ui.main.galaxy

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper

/**
 * Collector of collectNoticeFlow: records each active-notice check result; the next step of the
 * chain (profile verification) is started by the activity's own observer.
 */
class NoticeCollector(private val activity: MainGalaxyActivity) : FlowCollector<Boolean> {
    /**
     * Called once per emitted value. It neither suspends nor throws, so collection goes on until
     * the flow ends.
     */
    override suspend fun emit(value: Boolean) {
        LogHelper.logDebug(activity.javaClass, "isCheckActiveNoticeCompleted: $value")
    }
}
