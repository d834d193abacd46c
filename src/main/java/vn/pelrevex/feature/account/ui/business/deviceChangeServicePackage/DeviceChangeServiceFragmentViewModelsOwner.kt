/*
 * Resolves a store owner by calling the given producer directly.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.lifecycle.ViewModelStoreOwner

private fun DeviceChangeServiceFragment.viewModelsOwner(ownerProducer: () -> ViewModelStoreOwner): ViewModelStoreOwner {
    // The producer runs on every call; nothing is cached here.
    return ownerProducer()
}
