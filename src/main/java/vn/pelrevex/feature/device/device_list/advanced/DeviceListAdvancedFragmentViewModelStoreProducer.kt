package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the [ViewModelStoreOwner] held by [ownerDelegate].
 */
class DeviceListAdvancedFragmentViewModelStoreProducer( private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is created on the first call, not when this producer is built.
     */
    public override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
