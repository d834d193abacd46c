/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when the owner offers one, else
 * the fragment's own default factory.
 */
package vn.pelrevex.feature.map.advanced

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelProviderFactoryFrom(
    fragment: Fragment,
    ownerLazy: Lazy<ViewModelStoreOwner>,
): ViewModelProvider.Factory {
    // Unlike the extras lookup, this always forces the owner lazy.
    val owner = ownerLazy.value
    val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return defaultFactory ?: fragment.defaultViewModelProviderFactory
}
