/*
 * Supplies CreationExtras for building a ViewModel. It takes them from an optional producer first,
 * then from a lazily resolved owner's defaults, and otherwise returns an empty set.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved only when no explicit extras were produced.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
