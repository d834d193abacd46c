/*
 * Feeds a Boolean flow to an ActiveNoticeCollector while the lifecycle is at least STARTED. A true
 * value there can start loading the profile for verification.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class VerifyObserver(
    private val lifecycle: Lifecycle,
    private val flow: Flow<Boolean>,
    private val activity: MainSmartActivity
) {
    suspend fun observe() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(ActiveNoticeCollector(activity))
        }
    }
}
