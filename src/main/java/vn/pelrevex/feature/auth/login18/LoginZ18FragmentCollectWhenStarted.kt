package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Chỉ thu thập flow khi lifecycle đang ở trạng thái STARTED. */
private suspend fun <T> LifecycleOwner.collectWhenStarted(
    flow: Flow<T>,
    fragment: LoginZ18Fragment,
) {
    // Collection is cancelled when the lifecycle drops below STARTED and restarts from scratch
    // each time it returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoginZ18FragmentFlowCollector(fragment))
    }
}
