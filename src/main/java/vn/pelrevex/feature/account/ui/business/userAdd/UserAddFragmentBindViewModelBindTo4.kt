/*
 * Shows a success dialog for each emission while the owner is at least STARTED, handing every
 * value to UserAddFragmentBindViewModelBindTo4Collector.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindViewModelBindTo4(
    owner: LifecycleOwner,
    item: Flow<*>,
    fragment: UserAddFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        item.collect(UserAddFragmentBindViewModelBindTo4Collector(fragment))
    }
}
