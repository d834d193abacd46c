/*
 * Returns the ViewModelStore of the lazily resolved owner; reading the store forces that owner's
 * lookup if it hasn't already happened.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer<VM : ViewModel>(
  private val `ownerDelegate`: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
