/*
 * Calls the wrapped producer afresh on each invoke, returning its owner without caching.
 */
package vn.pelrevex.feature.device.device_command

import androidx.lifecycle.ViewModelStoreOwner

internal class CommandSendOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
