/*
 * Picks the ViewModelProvider.Factory for a ViewModel. It uses the lazily resolved owner's default
 * factory when the owner offers one, and otherwise falls back to the given fragment's default
 * factory.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProducer(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call and reuses it on later
        // calls.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return viewModelsFragment.defaultViewModelProviderFactory
    }
}
