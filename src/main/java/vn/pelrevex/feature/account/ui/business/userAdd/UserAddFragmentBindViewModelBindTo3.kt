/*
 * Shows each emitted string as a toast through the fragment, collecting only while the owner is at
 * least STARTED and stopping below it.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindViewModelBindTo3(
    owner: LifecycleOwner,
    item: Flow<*>,
    fragment: UserAddFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        item.collect {
            fragment.displayToast(it as String)
        }
    }
}
