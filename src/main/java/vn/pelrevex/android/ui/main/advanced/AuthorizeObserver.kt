/*
 * Collects the authorize-again flow into an AuthorizeCollector only while the lifecycle is at
 * least STARTED.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Lifecycle.collectAuthorizeAgain(
    flow: Flow<Boolean?>, activity: MainAdvancedActivity
) {
    // Collection is cancelled on stop and restarts on the next start, with a new collector each
    // time.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(AuthorizeCollector<Boolean?>(activity))
    }
}
