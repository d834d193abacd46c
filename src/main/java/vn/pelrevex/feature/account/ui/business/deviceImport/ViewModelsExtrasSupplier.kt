/*
 * Supplies CreationExtras for a view model, preferring an explicit producer and otherwise falling
 * back to the owner's defaults.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsExtrasSupplier(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Order of fallbacks: the producer's result first, then the owner's default extras if it
        // has a default factory, then Empty. When a producer is set, the lazy owner is never
        // resolved.
        return extrasProducer?.invoke()
            ?:(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
