/*
 * Forwards each call to the wrapped function, so the owner is looked up again every time.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
