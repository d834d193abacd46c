/*
 * Returns a lambda that resolves ViewModel creation extras only when invoked, so the lazy owner is
 * not read early.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun CreationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras {
    return {
        // The caller's producer wins, then the owner's default extras, else empty extras.
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
