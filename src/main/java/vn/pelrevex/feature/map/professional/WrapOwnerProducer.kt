/*
 * Wraps an owner producer in a lambda that calls it on each invocation.
 */
package vn.pelrevex.feature.map.professional

import androidx.lifecycle.ViewModelStoreOwner

private fun wrapOwnerProducer(
    ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    return {
        ownerProducer()
    }
}
