/*
 * Acts as a function object returning the ViewModelProvider.Factory used to create a view model.
 */
package vn.pelrevex.feature.device.device_command

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's own.
class CommandSendFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
		// Reading value resolves the lazy owner. An owner that does not implement
		// HasDefaultViewModelProviderFactory falls through to the fragment's own default factory.
		val owner = ownerDelegate.value
			(owner as? HasDefaultViewModelProviderFactory)?.let { return it.defaultViewModelProviderFactory }
		return fragment.defaultViewModelProviderFactory
    }
}
