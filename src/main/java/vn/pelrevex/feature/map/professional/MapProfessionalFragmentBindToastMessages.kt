package vn.pelrevex.feature.map.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Hiển thị toast theo message id thu từ Flow khi ở trạng thái STARTED.
 */
suspend fun bindToastMessages(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: MapProfessionalFragment,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Ids are displayed only while STARTED; the call suspends until the owner is destroyed.
    flow.collect { msgId -> fragment.displayToastMessage(msgId) }
}
