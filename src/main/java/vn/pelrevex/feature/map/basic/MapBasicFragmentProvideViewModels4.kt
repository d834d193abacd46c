/*
 * Chooses CreationExtras for ViewModel creation, preferring the caller's producer over defaults
 * from the lazily resolved owner.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class MapBasicFragmentProvideViewModels4(
    public val extrasProducer: (() -> CreationExtras?)?,
    public val ownerDelegate: Lazy<ViewModelStoreOwner>,
) {
    /**
     * A missing producer or a null result falls through, and only then is the Lazy owner forced.
     */
    public operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
