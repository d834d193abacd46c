/*
 * Runs setupObserversBindTo4Block on the flow for this activity, cancelled below STARTED and
 * restarted each time the lifecycle reaches STARTED again.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MainSmartActivity.setupObserversBindTo4(
    lifecycle: Lifecycle,
    flow: kotlinx.coroutines.flow.Flow<*>
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.setupObserversBindTo4Block(this@setupObserversBindTo4)
    }
}
