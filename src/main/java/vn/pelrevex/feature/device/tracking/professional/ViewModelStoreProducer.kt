/*
 * Returns the lazily resolved owner's ViewModelStore, and resolves the owner on the first call
 * rather than when this object is built.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
