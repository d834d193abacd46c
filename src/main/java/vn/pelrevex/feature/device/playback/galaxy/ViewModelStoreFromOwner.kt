/*
 * Returns the owner's viewModelStore, resolving the Lazy owner on first invoke rather than at
 * construction.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreFromOwner(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
