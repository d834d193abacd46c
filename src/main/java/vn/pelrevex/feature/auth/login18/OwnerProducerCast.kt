/*
 * Casts each produced value to a store owner; a non-owner or null throws.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.ViewModelStoreOwner

private fun OwnerProducerCast(ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    return { ownerProducer() as ViewModelStoreOwner }
}
