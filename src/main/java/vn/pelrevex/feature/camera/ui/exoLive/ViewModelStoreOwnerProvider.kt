/*
 * Delegates to the given producer on every call and keeps no cached owner.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
