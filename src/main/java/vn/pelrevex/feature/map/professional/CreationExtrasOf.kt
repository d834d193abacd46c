/*
 * Builds a deferred producer of ViewModel creation extras.
 */
package vn.pelrevex.feature.map.professional

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private fun creationExtrasOf(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras {
    return {
        // Tries the given producer, then the owner's default extras if it has a default factory,
        // then CreationExtras.Empty.
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
