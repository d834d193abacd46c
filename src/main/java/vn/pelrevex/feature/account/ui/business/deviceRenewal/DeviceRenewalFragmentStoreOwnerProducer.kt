/*
 * Calls the given owner producer again on every invocation and adds no caching of its own.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.ViewModelStoreOwner

internal class DeviceRenewalFragmentStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
