/*
 * Returns the lazily resolved owner's view model store; the first call forces that owner to
 * resolve.
 */
package vn.pelrevex.feature.device.device_command

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CommandSendViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
