/*
 * Collects the flow into the fragment whenever the owner is at least STARTED, cancelling below it
 * and restarting on return.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend inline fun <T> Flow<T>.bindToLifecycle(owner: LifecycleOwner, fragment: UserAddFragment) {
  owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectBoundFlow(fragment) }
}
