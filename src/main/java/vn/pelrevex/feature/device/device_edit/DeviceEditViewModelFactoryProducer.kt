/*
 * Chooses the ViewModelProvider.Factory. It uses the owner's default factory when the owner offers
 * one, and otherwise the fragment's default factory.
 */
package vn.pelrevex.feature.device.device_edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DeviceEditViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner. An owner that is not
        // HasDefaultViewModelProviderFactory falls through to the fragment's factory.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) (owner as? (HasDefaultViewModelProviderFactory))else null)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
