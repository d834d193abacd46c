/*
 * Four suspend helpers each collect one flow while the owner is at least STARTED, and pass every
 * value to a UI sink: a toaster, the fragment's loading toggle, a Snackbar, or a resource-id
 * toast. Each call suspends until the owner is destroyed, so each helper needs its own coroutine.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

private suspend fun bindToastMessages(
    owner: LifecycleOwner,
    flow: Flow<String>,
    toaster: Toaster
) {
    // Collection stops when the owner drops below STARTED and begins again when it returns.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { message -> toaster.display(message) }
    }
}

private suspend fun bindLoading(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: LoginZ18Fragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { isLoading -> fragment.toggleLoading(isLoading) }
    }
}

private suspend fun bindSnackbarMessages(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: LoginZ18Fragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Snackbar treats the positive duration 2000 as milliseconds.
        flow.collect { rsId -> Snackbar.make(fragment.requireView(), rsId, 2000).show() }
    }
}

private suspend fun bindToastResources(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: LoginZ18Fragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { rsId -> fragment.displayToast(rsId) }
    }
}
