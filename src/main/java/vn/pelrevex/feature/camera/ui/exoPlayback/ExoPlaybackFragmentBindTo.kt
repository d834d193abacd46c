package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collection restarts each time the owner reaches STARTED and stops below it.
private inline fun <T> LifecycleOwner.bindTo(
   flow: Flow<T>,
   fragment: ExoPlaybackFragment,
   crossinline action: suspend ExoPlaybackFragment.(T) -> Unit,
): Unit {
   // Launching in lifecycleScope ties the whole restart loop to the owner's destruction.
   lifecycleScope.launch {
      // Each return to STARTED collects the flow again from the start, so a cold flow re-runs.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
         fragment.bindTo(flow, action)
      }
   }
}
