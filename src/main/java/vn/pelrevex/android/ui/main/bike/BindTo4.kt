/*
 * Collects an Int flow into the activity through collectBindTo4, only while the lifecycle is at
 * least STARTED.
 */
package vn.pelrevex.android.ui.main.bike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindTo4(
    lifecycle: Lifecycle,
    flow: Flow<Int>,
    activity: MainBikeActivity
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectBindTo4(activity)
    }
}
