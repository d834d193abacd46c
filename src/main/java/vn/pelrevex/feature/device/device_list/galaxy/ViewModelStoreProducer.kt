/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving the Lazy on the first call.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
