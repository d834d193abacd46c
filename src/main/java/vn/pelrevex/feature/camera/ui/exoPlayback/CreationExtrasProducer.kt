/*
 * Picks the CreationExtras used to build a ViewModel from three sources, in priority order.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer<VM : ViewModel>(
  private val `extrasProducer`: (() -> CreationExtras)?,
  private val `ownerDelegate`: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  /**
   * A given producer always wins; otherwise the owner's default extras apply, and owners without
   * defaults get Empty.
   */
  public override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
      CreationExtras.Empty
}
