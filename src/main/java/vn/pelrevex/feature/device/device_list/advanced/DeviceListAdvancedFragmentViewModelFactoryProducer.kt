package vn.pelrevex.feature.device.device_list.advanced

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * It will first try to query [HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory]
 * from the [ownerDelegate] [Lazy], and if that returns null, it will query
 * [HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory] from
 * the [fragment] object.
 */
class DeviceListAdvancedFragmentViewModelFactoryProducer(private val fragment: Fragment,
                                                              private val ownerDelegate: Lazy<ViewModelStoreOwner>,

) : () -> ViewModelProvider.Factory {
    /**
     * Unlike the extras producer, this always resolves ownerDelegate. The fragment's own factory
     * is used only when the owner does not implement HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory  =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
}
