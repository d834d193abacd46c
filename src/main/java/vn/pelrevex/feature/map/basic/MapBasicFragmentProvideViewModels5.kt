/*
 * Chooses the ViewModelProvider.Factory, taking the lazily resolved owner's default factory when
 * it offers one.
 */
package vn.pelrevex.feature.map.basic

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class MapBasicFragmentProvideViewModels5(
    public val fragment: Fragment,
    public val ownerDelegate: Lazy<ViewModelStoreOwner>,
) {
    public operator fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory borrow the fragment's, so both branches return a
            // factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
