package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the bound view model flow while the owner is at least started.
 */
class BindViewModelFlow8Observer(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: MapBasicFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels collection when the owner falls below STARTED and starts a new
        // collection, with a new collector, when it returns.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(BindViewModelFlow8Collector(fragment))
        }
    }
}
