package vn.pelrevex.android.ui.main

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.GovAlertSetting

internal class GovAlertErrorHandler {

    /**
     * Any load failure cancels the calling coroutine, and no fallback setting is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<GovAlertSetting>, e: Throwable) {
        //load failed
        currentCoroutineContext().cancel() //cancel the enclosing coroutine
    }
}
