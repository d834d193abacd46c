/*
 * Shows the fragment's toast messages only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeToastMessages(owner: LifecycleOwner, flow: Flow<Any?>, fragment: DeviceTrackingBasicFragment) {
    // The collecting block is cancelled below STARTED and restarted on return, so emissions while
    // stopped are not collected here.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectToastMessages(flow, fragment)
    }
}
