/*
 * Gives the ViewModelStore of a lazily resolved owner.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call here forces the lazy owner to initialize.
        return ownerDelegate.value.viewModelStore
    }
}
