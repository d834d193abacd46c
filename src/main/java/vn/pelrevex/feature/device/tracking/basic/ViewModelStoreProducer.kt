package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value here defers resolving the owner until the store is first
        // requested.
        return ownerDelegate.value.viewModelStore
    }
}
