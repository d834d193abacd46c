/*
 * Chooses the ViewModel factory, preferring the owner's default factory over the fragment's.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProducer<VM : ViewModel>(
  private val `fragment`: Fragment,
  private val `ownerDelegate`: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
  public override operator fun invoke(): Factory {
    // Reading the lazy value resolves the owner once, on first use.
    val owner = ownerDelegate.value
    val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    // An owner without a default factory falls back to the fragment's.
    return defaultFactory ?: fragment.defaultViewModelProviderFactory
  }
}
