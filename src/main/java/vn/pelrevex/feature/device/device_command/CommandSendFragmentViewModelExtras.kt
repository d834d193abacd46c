/*
 * Acts as a function object that a view-model lookup calls to get the CreationExtras for creating
 * a view model.
 */
package vn.pelrevex.feature.device.device_command

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras: the custom producer's result, else the owner's defaults, else empty extras.
class CommandSendFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer's result is returned as is, and the owner is never resolved.
        extrasProducer?.let { producer ->
            producer().let { return it }
        }
		// The lazy owner is initialised only on this fallback path.
		val owner = ownerDelegate.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
    }
}
