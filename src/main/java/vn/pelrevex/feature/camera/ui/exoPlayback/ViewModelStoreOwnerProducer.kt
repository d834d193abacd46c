/*
 * Calls the given producer on every invoke, so the owner is never cached here.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer<VM : ViewModel>(
  private val `ownerProducer`: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
