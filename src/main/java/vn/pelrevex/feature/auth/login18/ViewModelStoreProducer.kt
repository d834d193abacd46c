/*
 * Returns a lambda that reads the owner's ViewModel store, resolving the lazy owner on its first
 * call.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun ViewModelStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    return { ownerDelegate.value.viewModelStore }
}
