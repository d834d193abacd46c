/*
 * Supplies CreationExtras for a view model lookup, preferring a caller's producer, then the
 * owner's default extras, else CreationExtras.Empty.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    // A null producer or a null result falls through to the owner.
    extrasProducer?.invoke()?.let { return@invoke it }
    return ((ownerDelegate.value) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
  }
}
