/*
 * Builds creation extras for a view model lookup, trying the caller's producer first, then the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationDetailModalBottomSheetFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The lazy owner is only resolved when the caller's producer is missing or returns null.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

}
