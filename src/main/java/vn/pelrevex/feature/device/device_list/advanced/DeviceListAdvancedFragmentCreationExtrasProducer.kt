package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The [extrasProducer] will be first checked if it is not null and returns a [CreationExtras].
 * Otherwise, if the owner from [ownerDelegate] is a [HasDefaultViewModelProviderFactory],
 * [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras] is returned.
 * Otherwise, this will return the *default empty* [CreationExtras].
 */
class DeviceListAdvancedFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
/**
 * A non-null result from extrasProducer wins. A null result or a missing producer falls through to
 * the owner, and ownerDelegate is only resolved in that case.
 */
public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value
    .let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    })
}
