package vn.pelrevex.feature.map.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Thu thập Flow trạng thái loading khi ở trạng thái STARTED.
 */
suspend fun bindLoading(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: MapProfessionalFragment,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Re-collected on each return to STARTED; a replaying flow resends its last loading state.
    flow.collect { loading -> fragment.showLoading(loading) }
}
