/*
 * Produces the owner's ViewModelStore on demand, resolving the lazy owner only when the producer
 * is invoked.
 */
package vn.pelrevex.feature.map.professional

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private fun viewModelStoreOf(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    return {
        ownerDelegate.value.viewModelStore
    }
}
