/*
 * Returns the view model store of the lazily held owner, forcing that owner to resolve on the
 * first call.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DeviceRenewalFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
