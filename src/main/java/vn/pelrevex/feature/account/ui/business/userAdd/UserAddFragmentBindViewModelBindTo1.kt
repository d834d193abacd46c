/*
 * Shows each emitted string through the toaster, collecting only while the owner is at least
 * STARTED and restarting collection when it returns there.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun bindViewModelBindTo1(
    owner: LifecycleOwner,
    item: Flow<*>,
    toaster: Toaster
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        item.collect { toaster.display(it as String) }
    }
}
