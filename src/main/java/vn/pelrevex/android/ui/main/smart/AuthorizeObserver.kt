/*
 * Feeds a Boolean flow to a NeedAuthorizeAgainCollector, collecting only while the lifecycle is at
 * least STARTED.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class AuthorizeObserver(
    private val lifecycle: Lifecycle,
    private val flow: Flow<Boolean>,
    private val activity: MainSmartActivity
) {
    suspend fun observe() {
        // Collection is cancelled below STARTED and restarted on return, so observe suspends until
        // the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(NeedAuthorizeAgainCollector(activity))
        }
    }
}
