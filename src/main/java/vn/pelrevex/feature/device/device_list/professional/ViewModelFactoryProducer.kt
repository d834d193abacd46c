package vn.pelrevex.feature.device.device_list.professional

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Uses the owner's default ViewModel factory when it has one,
 * otherwise falls back to the fragment's default factory.
 */
internal class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner at this point, when a factory is first needed.
        val owner: ViewModelStoreOwner? = ownerDelegate.value
        val defaultFactory = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // An owner without a default factory gives null, so the fragment's own default factory is
        // used instead.
        return defaultFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
