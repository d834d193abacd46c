package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner supplied by the given producer.
 */
internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer again on every invocation; nothing is cached here.
        return ownerProducer()
    }
}
