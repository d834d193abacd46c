/*
 * Supplies the CreationExtras used to build a view model. A caller-given producer takes priority;
 * otherwise it uses the lazily resolved store owner's default extras, or empty extras when the
 * owner has no default factory.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer's result is non-null, so the owner delegate is read only when no producer
        // was passed.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
