/*
 * Runs ObserveServiceFlowCollect each time the lifecycle reaches STARTED and cancels it on stop;
 * returns only once destroyed.
 */
package vn.pelrevex.android.ui.main.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ObserveServiceFlow(lifecycle: Lifecycle, flow: kotlinx.coroutines.flow.Flow<Boolean>, activity: MainProfessionalActivity){
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ObserveServiceFlowCollect(flow, activity)
    }
}
