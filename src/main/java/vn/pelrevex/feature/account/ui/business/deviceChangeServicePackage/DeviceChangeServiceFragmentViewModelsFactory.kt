package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Chooses the view-model factory: the owner's default factory if it has one, otherwise the
 * fragment's.
 */
private fun DeviceChangeServiceFragment.viewModelsFactory(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): ViewModelProvider.Factory {
    // For example, an owner that is only a ViewModelStoreOwner fails the cast, so the fragment's
    // own default factory is returned.
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
