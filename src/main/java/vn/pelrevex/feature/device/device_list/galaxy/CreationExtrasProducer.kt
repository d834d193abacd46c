/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. A caller-given producer wins
 * whenever it returns non-null extras. Otherwise the owner's default extras are used if it offers
 * a default factory, else empty extras.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
