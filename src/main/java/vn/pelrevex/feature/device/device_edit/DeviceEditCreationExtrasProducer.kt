/*
 * Supplies CreationExtras for a view model. It uses the given producer's extras when present,
 * otherwise the owner's default extras, and otherwise CreationExtras.Empty. The owner is resolved
 * lazily and only on the fallback paths.
 */
package vn.pelrevex.feature.device.device_edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DeviceEditCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras?
        return if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            if (extras != null) extras
            else {
                // Reading value here forces the lazy owner. An owner without
                // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
                val owner = ownerDelegate.value
                (if (owner is HasDefaultViewModelProviderFactory) (owner as? HasDefaultViewModelProviderFactory?) else null)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        } else {
            val owner = ownerDelegate.value
            (if (owner is HasDefaultViewModelProviderFactory) (owner as? HasDefaultViewModelProviderFactory?) else null)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
