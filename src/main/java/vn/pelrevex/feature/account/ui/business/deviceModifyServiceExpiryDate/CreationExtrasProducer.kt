/*
 * Supplies CreationExtras for a view model: an explicit producer wins, otherwise the extras come
 * from a lazily resolved store owner.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls back to the owner, and only then is
        // ownerDelegate.value read, resolving the lazy owner.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory gets no extras.
                CreationExtras.Empty
            }
        } as CreationExtras
    }
}
