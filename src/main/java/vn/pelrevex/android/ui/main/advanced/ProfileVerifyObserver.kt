/*
 * Collects the profile-verify flow into a ProfileVerifyCollector only while STARTED or later, with
 * a fresh collector on each start.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Lifecycle.collectProfileVerifyWhenStarted(
    flow: Flow<Boolean?>, activity: MainAdvancedActivity
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ProfileVerifyCollector<Boolean?>(activity))
    }
}
