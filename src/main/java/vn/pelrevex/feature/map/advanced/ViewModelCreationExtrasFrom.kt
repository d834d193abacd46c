/*
 * Picks the CreationExtras for building a view model: a given producer wins, else the owner's
 * default extras, else an empty set.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun viewModelCreationExtrasFrom(
    extrasProducer: (() -> CreationExtras)?,
    ownerLazy: Lazy<ViewModelStoreOwner>,
): CreationExtras {
    // The owner lazy is read only when no producer is passed.
    return extrasProducer?.invoke() ?: run {
        val owner = ownerLazy.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
