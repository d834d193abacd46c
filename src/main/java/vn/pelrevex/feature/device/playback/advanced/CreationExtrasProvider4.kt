package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Provides default creation extras
fun defaultCreationExtrasProducer(
    extrasProducer: (() -> CreationExtras?)?,
    owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
