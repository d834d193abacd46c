/*
 * Resolves the view-model store from a lazily produced store owner.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private fun DeviceChangeServiceFragment.viewModelStore(ownerDelegate: Lazy<ViewModelStoreOwner>): ViewModelStore {
    // Reading the value runs the owner producer on the first call only; later calls reuse that
    // owner.
    return ownerDelegate.value.viewModelStore
}
