/*
 * Chooses the view model factory: the lazily resolved store owner's default factory if it has one,
 * otherwise the fragment's own default factory.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
            // An owner that does not implement HasDefaultViewModelProviderFactory yields null
            // here, and the safe cast with the elvis operator turns that into the fragment
            // fallback.
            return ownerDelegate.value.let { owner ->
            val provider = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
        null
        }
        provider
        } as? ViewModelProvider.Factory ?: fragment.defaultViewModelProviderFactory
        }
}
