/*
 * Builds a deferred producer of ViewModel factories.
 */
package vn.pelrevex.feature.map.professional

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private fun Fragment.viewModelFactoryOf(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    return {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
    }
}
