/*
 * Returns the owner's ViewModelStore, resolving the lazy owner only when the producer is first
 * invoked.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = (ownerDelegate.value).viewModelStore
}
